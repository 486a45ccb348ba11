/*
 * Reads the app's display label and its manifest meta-data values through the package manager.
 */
package com.solneto.xbqcore.utils

import android.content.pm.PackageManager

object PublicUtils {
    fun getAppName(): String {
        val context = UtilInitial.context
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    fun metadata(key: String): String? {
        val context = UtilInitial.context
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Gives null when the manifest has no meta-data block or no such key; a value of any type
        // comes back as its toString().
        return info.metaData?.get(key)?.toString()
    }
}
