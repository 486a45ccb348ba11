/*
 * Writes a bitmap to a path after creating its parent folders; the result is compress()'s return
 * value, and any exception is logged and gives false.
 */
package com.solneto.xbqcore.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object ImageUtils {
    fun saveBitmap(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat, quality: Int): Boolean {
        return try {
            val file = File(path)
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(format, quality, it) }
        } catch (e: Exception) {
            LogUtils.e("saveBitmap failed: $e")
            false
        }
    }
}
