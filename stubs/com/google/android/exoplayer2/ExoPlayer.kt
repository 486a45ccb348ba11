// Stand-in for ExoPlayer 2's ExoPlayer interface.
package com.google.android.exoplayer2

import com.google.android.exoplayer2.source.MediaSource

interface ExoPlayer : Player {
    fun prepare(mediaSource: MediaSource, resetPosition: Boolean, resetState: Boolean)

    companion object {
        const val STATE_IDLE = Player.STATE_IDLE
        const val STATE_BUFFERING = Player.STATE_BUFFERING
        const val STATE_READY = Player.STATE_READY
        const val STATE_ENDED = Player.STATE_ENDED
    }
}
