/*
 * Shares a file through the system chooser. The path becomes a FileProvider content URI under the
 * package name plus ".fileprovider", which the manifest must declare. The MIME type comes from the
 * caller, or from the file extension for plain files.
 */
package com.solneto.xbqcore.utils

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

object ShareFileUtils {
    fun shareFile(context: Context, path: String?) = share(context, path, null)

    fun shareImage(context: Context, path: String?) = share(context, path, "image/*")

    private fun share(context: Context, path: String?, type: String?) {
        // A null path does nothing.
        if (path == null) return
        val file = File(path)
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType(type ?: mimeType(file))
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Read permission is set on both the send intent and the chooser so the chosen app can
        // open the URI; NEW_TASK lets any Context start it.
        context.startActivity(
            Intent.createChooser(intent, "分享")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    private fun mimeType(file: File): String {
        val ext = file.extension.lowercase()
        return when (ext) {
            "mp4", "3gp", "mkv", "webm", "avi", "mov" -> "video/*"
            "png", "jpg", "jpeg", "gif", "webp", "bmp" -> "image/*"
            else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "*/*"
        }
    }
}
