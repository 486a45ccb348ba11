package com.solneto.screencapturecore.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * 应用的通知通道：录屏与悬浮窗服务共用一个低优先级通道。
 */
class RealNotificationChannelBuilder {

    companion object {
        const val CHANNEL_ID = "screen_capture"
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun buildChannels(): List<NotificationChannel> {
        val channel = NotificationChannel(CHANNEL_ID, "录屏服务", NotificationManager.IMPORTANCE_LOW)
        channel.setShowBadge(false)
        return listOf(channel)
    }
}
