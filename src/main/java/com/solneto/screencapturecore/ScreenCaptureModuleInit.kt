/*
 * Module hook called from SCApp that sets up preferences, the database and notification channels,
 * in that order. It also declares the permissions that StartActivity filters against the dangerous
 * list and then requests.
 */
package com.solneto.screencapturecore

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import com.solneto.screencapturecore.database.ScreenCaptureDatabase
import com.solneto.screencapturecore.notification.RealNotificationChannelBuilder
import com.solneto.screencapturecore.notification.RealNotifications
import com.solneto.screencapturecore.utils.PrefUtils
import com.solneto.xbqcore.base.ModuleInit

class ScreenCaptureModuleInit : ModuleInit {
    override fun onCreate(context: Context?) {
        PrefUtils.init(context)
        // context!! throws if the context is null, even though PrefUtils.init has already received
        // it as nullable.
        ScreenCaptureDatabase.init(context!!)
        // 创建通知通道
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This runs at every app start. Android allows creating an existing channel again, which
        // only updates it.
        RealNotifications(
            context,
            RealNotificationChannelBuilder(),
            notificationManager
        ).createChannels()
    }

    override fun requiredPermissions(): List<String> {
        // These are filtered against the device's dangerous permissions before any request, so not
        // all of them are necessarily asked for.
        return arrayListOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.CAMERA
        )
    }
}
