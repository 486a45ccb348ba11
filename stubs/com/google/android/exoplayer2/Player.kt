// Stand-in for ExoPlayer 2's Player interface (states and listener).
package com.google.android.exoplayer2

interface Player {
    var playWhenReady: Boolean
    val playbackState: Int

    fun seekTo(windowIndex: Int, positionMs: Long)
    fun addListener(listener: EventListener)
    fun stop()
    fun release()

    /**
     * This stub has only two callbacks, while ExoPlayer's EventListener also reports player
     * errors.
     */
    interface EventListener {
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
        fun onLoadingChanged(isLoading: Boolean) {}
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
    }
}
