/*
 * A full-screen player for one local video file, whose path, title and pixel width and height
 * arrive as injected route fields. initView locks the orientation from the width and height,
 * builds an ExoPlayer in initializePlayer, and makes a tap on the player view toggle the toolbar.
 * A Timer-based helper hides the toolbar five seconds after it is shown or loading starts, and
 * posts that change through the shared handler. When playback ends, the helper is cancelled and
 * the toolbar is held visible. onDestroy uses the player that initializePlayer assigns, so
 * initView must have run first.
 */
package com.solneto.screencapturecore.ui

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Util
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.ScNavigations
import com.solneto.screencapturecore.databinding.ScActivityPlayVideoBinding
import com.solneto.xbqcore.base.BaseActivity
import com.solneto.xbqcore.base.EmptyViewModel
import com.solneto.xbqcore.utils.LogUtils
import java.io.File
import java.util.Timer
import java.util.TimerTask

@Route(path = ScNavigations.ACT_PLAY_VIDEO)
class PlayVideoActivity :
    BaseActivity<ScActivityPlayVideoBinding, EmptyViewModel>(),
    TransferListener {

    var playWhenReady = true
    /**
     * currentWindow and playbackPosition are only passed to seekTo, and both are 0, so playback
     * begins at window 0, position 0 ms.
     */
    var currentWindow = 0
    var playbackPosition: Long = 0

    /**
     * width and height are compared only in initView: 1920x1080 selects landscape, while
     * 1080x1080, 1080x1920 or the defaults 0x0 select portrait.
     */
    @Autowired
    @JvmField
    var width: Int = 0
    @Autowired
    @JvmField
    var height: Int = 0

    /**
     * A filesystem path, turned into a file Uri in initializePlayer.
     */
    @Autowired
    lateinit var videoPath: String
    @Autowired
    lateinit var title: String
    lateinit var player: ExoPlayer

    /**
     * Timer tasks run on a background thread, so toolbar changes from the timer are posted through
     * this handler, which belongs to the thread that created the activity.
     */
    var handler: Handler = Handler()
    var hideToolbarRunnable: AutoHideToolbarRunnable = AutoHideToolbarRunnable()

    override fun getLayoutId() = R.layout.sc_activity_play_video

    /**
     * Window features must be requested before any content view is set, so this runs ahead of
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        LogUtils.d("onCreate")
    }

    override fun initView() {
        if (width > height) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        initializePlayer()
        viewBinding.ivBackIcon.setOnClickListener { finish() }
        viewBinding.tvTitle.text = title
        viewBinding.playerView.setOnClickListener {
            showHideToolbar()
        }
    }

    /**
     * 展示或者隐藏 标题栏
     */
    fun showHideToolbar() {
        // Showing the toolbar arms the five-second hide timer unless playback has ended, so at the
        // end the toolbar stays until it is tapped away.
        if (viewBinding.toolbar.visibility == View.GONE) {
            viewBinding.toolbar.visibility = View.VISIBLE
            if (player.playbackState != ExoPlayer.STATE_ENDED) {
                hideToolbarRunnable.start()
            }
        } else {
            viewBinding.toolbar.visibility = View.GONE
        }
    }

    override fun initObservers() {

    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * 延迟自动隐藏标题栏
     */
    inner class AutoHideToolbarRunnable {
        var timer: Timer? = null

        fun start() {
            LogUtils.d("start")
            this.timer?.cancel()
            this.timer = Timer().apply {
                // 自动隐藏标题栏的定时任务
                this.schedule(object : TimerTask() {
                    // This runs on the Timer's thread, so the visibility change is handed to the
                    // handler.
                    override fun run() {
                        handler.post {
                            viewBinding.toolbar.visibility = View.GONE
                        }
                    }
                }, 5000)
            }
        }

        /**
         * After cancel, timer is null, so a later start creates a fresh Timer.
         */
        fun cancel() {
            LogUtils.d("cancel")
            this.timer?.cancel()
            this.timer = null
        }
    }

    /**
     * The hide timer is cancelled before the player is torn down. stop is skipped when playback
     * has already ended, and release always frees the player.
     */
    override fun onDestroy() {
        hideToolbarRunnable.cancel()
        if (player.playbackState != ExoPlayer.STATE_ENDED) player.stop()
        player.release()
        super.onDestroy()
        LogUtils.d("onDestroy")
    }

    private fun initializePlayer() {
        player = ExoPlayerFactory.newSimpleInstance(
            this,
            DefaultRenderersFactory(this),
            DefaultTrackSelector(),
            DefaultLoadControl()
        )
        viewBinding.playerView?.setPlayer(player)

        // Playback starts as soon as the source is prepared, with no user action.
        player.playWhenReady = true
        player.seekTo(currentWindow, playbackPosition)

        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                LogUtils.d("play state: $playbackState")
                // This pairs with showHideToolbar: any pending hide is dropped and the toolbar is
                // forced visible once the video finishes.
                if (playbackState == ExoPlayer.STATE_ENDED) {
                    hideToolbarRunnable.cancel()
                    viewBinding.toolbar.visibility = View.VISIBLE
                }
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                LogUtils.d("is loading：$isLoading")

                if (isLoading) { //在加载时隐藏标题栏
                    hideToolbarRunnable.start()
                }
            }
        })
        val uri = Uri.fromFile(File(videoPath))
        val mediaSource = buildMediaSource(uri)
        // With resetPosition true, playback starts from the source's default position; resetState
        // false keeps the player's other state.
        player.prepare(mediaSource, true, false)
    }

    /**
     * Opens the file once to resolve its Uri, then builds an extractor-based source. Its data
     * sources report transfers to this activity. The probe source is closed after construction.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSpec = DataSpec(uri)
        val fileDataSource = FileDataSource()
        try {
            // Opening the source fills in fileDataSource.uri, which the media source below reads
            // before the source is closed; a failure is only logged.
            fileDataSource.open(dataSpec)
        } catch (e: FileDataSource.FileDataSourceException) {
            e.printStackTrace()
        }

        // The user agent is derived from the package name. Passing this registers the activity as
        // the TransferListener for sources the factory creates.
        val dataSourceFactory =
            DefaultDataSourceFactory(this, Util.getUserAgent(this, packageName), this)
        return ExtractorMediaSource(
            fileDataSource.uri,
            dataSourceFactory,
            DefaultExtractorsFactory(),
            null,
            null
        ).also { fileDataSource.close() }
    }

    /**
     * The TransferListener callbacks receive events for the media source's reads; each body is
     * empty, so transfers have no effect here.
     */
    override fun onBytesTransferred(
        source: DataSource?,
        dataSpec: DataSpec?,
        isNetwork: Boolean,
        bytesTransferred: Int
    ) {
    }

    override fun onTransferEnd(source: DataSource?, dataSpec: DataSpec?, isNetwork: Boolean) {

    }

    override fun onTransferInitializing(
        source: DataSource?,
        dataSpec: DataSpec?,
        isNetwork: Boolean
    ) {
    }

    override fun onTransferStart(source: DataSource?, dataSpec: DataSpec?, isNetwork: Boolean) {

    }

    /**
     * Configuration changes are only logged; player and toolbar state are left as they are.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.d("orientation: ${newConfig.orientation}")
    }


}
