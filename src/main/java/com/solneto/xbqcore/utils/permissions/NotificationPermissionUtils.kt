/*
 * Offers a dialog that opens this app's notification settings, naming the package in the intent
 * extra.
 */
package com.solneto.xbqcore.utils.permissions

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object NotificationPermissionUtils {
    /** When notifications are off, asks to open this app's notification settings. */
    fun checkNotificationPermission(activity: Activity) {
        // Nothing is shown when notifications are enabled or the activity is already finishing, so
        // no dialog is attached to a closing window.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled() || activity.isFinishing) return
        // The cancel button has a null listener, so it only dismisses.
        AlertDialog.Builder(activity)
            .setTitle("通知权限")
            .setMessage("通知已关闭，开启后才能在通知栏显示录屏状态，是否前往设置？")
            .setPositiveButton("前往设置") { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                )
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
