package com.solneto.screencapturecore.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

class RealNotifications(
    private val context: Context,
    private val builder: RealNotificationChannelBuilder,
    private val notificationManager: NotificationManager
) {

    fun createChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannels(builder.buildChannels())
        }
    }

    /**
     * The foreground notification of the float-window and record services: says whether a
     * recording runs (or shows text when given) and opens activityClass when tapped.
     */
    fun createWidgetServiceNotification(
        activityClass: Class<*>,
        serviceClass: Class<*>,
        text: String,
        recording: Boolean
    ): Notification {
        val contentIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, activityClass),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val content = text.ifEmpty { if (recording) "正在录屏" else "未在录屏，点击打开应用" }
        return NotificationCompat.Builder(context, RealNotificationChannelBuilder.CHANNEL_ID)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(content)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentIntent(contentIntent)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }
}
