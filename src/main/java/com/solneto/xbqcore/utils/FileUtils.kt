/*
 * Deletes a file or a whole directory tree; a null file returns false.
 */
package com.solneto.xbqcore.utils

import java.io.File

object FileUtils {
    fun deleteFile(file: File?): Boolean =
        file?.let { if (it.isDirectory) it.deleteRecursively() else it.delete() } ?: false
}
