// Stand-in for ExoPlayer 2's TransferListener.
package com.google.android.exoplayer2.upstream

interface TransferListener {
    fun onTransferInitializing(source: DataSource?, dataSpec: DataSpec?, isNetwork: Boolean)
    fun onTransferStart(source: DataSource?, dataSpec: DataSpec?, isNetwork: Boolean)
    fun onBytesTransferred(source: DataSource?, dataSpec: DataSpec?, isNetwork: Boolean, bytesTransferred: Int)
    fun onTransferEnd(source: DataSource?, dataSpec: DataSpec?, isNetwork: Boolean)
}
