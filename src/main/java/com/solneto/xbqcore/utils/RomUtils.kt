/*
 * Tells whether the device maker reports itself as vivo, ignoring letter case.
 */
package com.solneto.xbqcore.utils

import android.os.Build

object RomUtils {
    fun isVivo() = Build.MANUFACTURER.equals("vivo", ignoreCase = true)
}
