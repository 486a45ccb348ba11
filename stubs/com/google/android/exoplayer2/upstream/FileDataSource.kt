// Stand-in for ExoPlayer 2's FileDataSource: reads a local file.
package com.google.android.exoplayer2.upstream

import android.net.Uri
import java.io.IOException
import java.io.RandomAccessFile

class FileDataSource(private val listener: TransferListener? = null) : DataSource {
    private var file: RandomAccessFile? = null
    private var dataSpec: DataSpec? = null

    override var uri: Uri? = null
        private set

    override fun open(dataSpec: DataSpec): Long {
        listener?.onTransferInitializing(this, dataSpec, false)
        try {
            val f = RandomAccessFile(dataSpec.uri.path ?: throw IOException("no path: ${dataSpec.uri}"), "r")
            file = f
            this.dataSpec = dataSpec
            uri = dataSpec.uri
            listener?.onTransferStart(this, dataSpec, false)
            // This stub always reads from offset zero and returns the whole file length, while
            // ExoPlayer's FileDataSource seeks to the spec's position and returns the bytes left.
            return f.length()
        } catch (e: IOException) {
            throw FileDataSourceException(e)
        }
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        val count = try {
            file?.read(buffer, offset, readLength) ?: -1
        } catch (e: IOException) {
            throw FileDataSourceException(e)
        }
        if (count > 0) listener?.onBytesTransferred(this, dataSpec, false, count)
        return count
    }

    override fun close() {
        val f = file ?: return
        file = null
        try {
            f.close()
        } catch (e: IOException) {
            throw FileDataSourceException(e)
        } finally {
            listener?.onTransferEnd(this, dataSpec, false)
            uri = null
        }
    }

    class FileDataSourceException(cause: IOException) : IOException(cause)
}
