package com.solneto.xbqcore.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

object VideoUtils {
    /** A frame of the video at [path], or null when none can be read. */
    fun retriveVideoFrameFromVideo(path: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.frameAtTime
        } catch (e: Exception) {
            null
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
            }
        }
    }
}
