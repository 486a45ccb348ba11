// Stand-in for ExoPlayer 2's ExtractorMediaSource: the uri and the data source factory that reads it.
package com.google.android.exoplayer2.source

import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.upstream.DataSource

class ExtractorMediaSource(
    val uri: Uri?,
    val dataSourceFactory: DataSource.Factory,
    extractorsFactory: DefaultExtractorsFactory,
    eventHandler: Handler?,
    eventListener: Any?
) : MediaSource
