// Stand-in for ExoPlayer 2's DataSource.
package com.google.android.exoplayer2.upstream

import android.net.Uri

interface DataSource {
    val uri: Uri?

    fun open(dataSpec: DataSpec): Long
    fun read(buffer: ByteArray, offset: Int, readLength: Int): Int
    fun close()

    interface Factory {
        fun createDataSource(): DataSource
    }
}
