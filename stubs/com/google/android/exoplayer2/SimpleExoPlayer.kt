// Stand-in for ExoPlayer 2's SimpleExoPlayer: reads the source's file, reports loading and states; decodes nothing.
package com.google.android.exoplayer2

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSpec

class SimpleExoPlayer internal constructor() : ExoPlayer {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = ArrayList<Player.EventListener>()
    /**
     * Ends playback 1000 ms after READY with playWhenReady set, not at the media's end as in
     * ExoPlayer.
     */
    private val endRunnable = Runnable { setState(Player.STATE_ENDED) }

    override var playbackState = Player.STATE_IDLE
        private set

    override var playWhenReady = false
        set(value) {
            if (field == value) return
            field = value
            handler.removeCallbacks(endRunnable)
            if (value && playbackState == Player.STATE_READY) handler.postDelayed(endRunnable, PLAY_MS)
        }

    /**
     * Ignores the seek, unlike ExoPlayer.
     */
    override fun seekTo(windowIndex: Int, positionMs: Long) {}

    override fun addListener(listener: Player.EventListener) {
        listeners.add(listener)
    }

    override fun prepare(mediaSource: MediaSource, resetPosition: Boolean, resetState: Boolean) {
        handler.removeCallbacksAndMessages(null)
        handler.post {
            listeners.toList().forEach { it.onLoadingChanged(true) }
            setState(Player.STATE_BUFFERING)
            val ok = readAll(mediaSource as? ExtractorMediaSource)
            listeners.toList().forEach { it.onLoadingChanged(false) }
            if (!ok) {
                // A failed or unsupported source ends playback here; ExoPlayer reports an error
                // and goes idle.
                setState(Player.STATE_ENDED)
            } else {
                setState(Player.STATE_READY)
                if (playWhenReady) handler.postDelayed(endRunnable, PLAY_MS)
            }
        }
    }

    private fun readAll(source: ExtractorMediaSource?): Boolean {
        val uri = source?.uri ?: return false
        val dataSource = source.dataSourceFactory.createDataSource()
        return try {
            dataSource.open(DataSpec(uri))
            val buffer = ByteArray(64 * 1024)
            while (dataSource.read(buffer, 0, buffer.size) != -1) {}
            true
        } catch (e: java.io.IOException) {
            false
        } finally {
            try { dataSource.close() } catch (e: java.io.IOException) {}
        }
    }

    private fun setState(state: Int) {
        if (playbackState == state) return
        playbackState = state
        listeners.toList().forEach { it.onPlayerStateChanged(playWhenReady, state) }
    }

    override fun stop() {
        handler.removeCallbacksAndMessages(null)
        setState(Player.STATE_IDLE)
    }

    override fun release() {
        handler.removeCallbacksAndMessages(null)
        listeners.clear()
    }

    companion object {
        private const val PLAY_MS = 1000L
    }
}
