/*
 * Opens the overlay settings screen without waiting for a result; NEW_TASK lets any Context start
 * it.
 */
package com.solneto.xbqcore.utils.permissions

import android.content.Context
import android.content.Intent

object SettingsCompat {
    fun manageDrawOverlays(context: Context) {
        context.startActivity(PermissionUtils.overlaySettingsIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
