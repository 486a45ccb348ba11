package com.solneto.xbqcore.utils

import java.io.File

object PathUtils {
    /** The app folder [name] (external files dir when present), created when absent. */
    fun getPackageDir(name: String): File {
        val context = UtilInitial.context
        return File(context.getExternalFilesDir(null) ?: context.filesDir, name).apply { mkdirs() }
    }
}
