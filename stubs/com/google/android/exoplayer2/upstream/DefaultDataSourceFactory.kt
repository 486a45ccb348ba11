// Stand-in for ExoPlayer 2's DefaultDataSourceFactory: local files only.
package com.google.android.exoplayer2.upstream

import android.content.Context

class DefaultDataSourceFactory(context: Context, userAgent: String, private val listener: TransferListener?) :
    DataSource.Factory {
    override fun createDataSource(): DataSource = FileDataSource(listener)
}
