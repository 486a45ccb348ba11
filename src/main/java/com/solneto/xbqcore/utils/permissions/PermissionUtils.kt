/*
 * Checks and requests the draw-over-other-apps permission. Below Marshmallow it always counts as
 * granted. The request starts the settings screen for this package from a fragment, so the outcome
 * returns to that fragment under requestCode.
 */
package com.solneto.xbqcore.utils.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.solneto.xbqcore.utils.UtilInitial

object PermissionUtils {
    fun canDrawOverlay(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(UtilInitial.context)

    @Suppress("DEPRECATION")
    fun requestDrawOverlayPermission(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(overlaySettingsIntent(fragment.requireContext()), requestCode)
    }

    /**
     * Shared with SettingsCompat, which starts the same intent without waiting for a result.
     */
    internal fun overlaySettingsIntent(context: Context) =
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
}
