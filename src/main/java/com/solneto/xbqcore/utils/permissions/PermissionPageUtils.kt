/*
 * Builds a settings intent with a package: URI for this app and starts it with NEW_TASK, which is
 * needed because the start comes from the application context.
 */
package com.solneto.xbqcore.utils.permissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.solneto.xbqcore.utils.UtilInitial

object PermissionPageUtils {
    /** Opens this app's details page in the system settings. */
    fun jumpPermissionPage() {
        val context = UtilInitial.context
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
