/*
 * A centered floating tool panel with open-app, hide, screenshot, start and stop buttons. The
 * open-app button launches MainActivity itself, and every other button is forwarded to a
 * ToolPanelListener. The single tvTime view is shared: it shows elapsed time while recording and
 * the orientation label otherwise, and onRecordStoped and setRecordOrientation write the label
 * back. onRecordStarted and onRecordStoped swap which of the start and stop buttons is visible, so
 * callers must pair them with the recorder's real state.
 */
package com.solneto.screencapturecore.floatwindow

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Handler
import android.view.View
import android.view.WindowManager
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.databinding.ScFloatWindowToolpanelBinding
import com.solneto.screencapturecore.service.RecordConstants
import com.solneto.screencapturecore.ui.MainActivity
import com.solneto.xbqcore.utils.DisplayUtils
import com.solneto.xbqcore.utils.FormatUtils
import com.solneto.xbqcore.utils.LogUtils
import com.solneto.xbqcore.view.BaseFloatWindow

/**
 * 录制工具面板悬浮窗
 */
class ScToolPanelFloatWindow(var listener: ToolPanelListener):BaseFloatWindow<ScFloatWindowToolpanelBinding>(){
    /**
     * Defaults to vertical. Any value other than the two RecordConstants orientations leaves
     * tvTime unchanged in showOrientation.
     */
    var orientation = RecordConstants.RECORD_ORIENTATION_VERTICAL
    /**
     * Assigned in onInitView, so reading it earlier throws UninitializedPropertyAccessException.
     * The no-argument Handler binds to the Looper of the thread running onInitView.
     */
    lateinit var handler: Handler
    override fun getLayoutId(): Int {
        return R.layout.sc_float_window_toolpanel
    }

    override  fun getViewSize(): Point {
        // Width and height both derive from windowSize.x, so the panel is a square 100dp narrower
        // than the screen width. For example, if 100dp converts to 300px, a 1080px-wide window
        // gives a 780x780 panel.
        return Point(windowSize.x - DisplayUtils.dip2px(100.0f), windowSize.x - DisplayUtils.dip2px(100.0f))
    }

    /**
     * 悬浮窗居中
     */
    override fun setFloatWindowPosition(){
        // Centers the panel by halving the free space on each axis. With a 1080x1920 window and
        // VIEW_WIDTH and VIEW_HEIGHT of 780, x is 150 and y is 570.
        params.x = (windowSize.x - VIEW_WIDTH) / 2
        params.y =  (windowSize.y - VIEW_HEIGHT) / 2
    }

    override fun onInitView(context: Context, viewBinding: ScFloatWindowToolpanelBinding, windowManager: WindowManager) {
        handler = Handler()

        viewBinding.ivToolApp.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val appIntent: Intent = Intent(context, MainActivity::class.java)
                try {
                    // Wraps the intent in a PendingIntent with request code 0 and no flags, then
                    // sends it immediately. Any exception from creating or sending it is caught
                    // and only printed.
                    PendingIntent.getActivity(context, 0, appIntent, 0).send()
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

        })

        viewBinding.ivToolHideThis.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Hides the panel before notifying the listener, so the listener already sees it
                // hidden.
                hide()
                listener.onToolPanelHideClick()
            }

        })

        viewBinding.ivToolScreenshot.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                LogUtils.d("screenshot click.")
                listener.onScreenshotClick()
            }

        })

        viewBinding.ivStartRecord.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                listener.onStartRecordClick()
            }
        })

        viewBinding.ivToolStopRecord.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                listener.onStopRecordClick()
            }
        })
    }

    fun updateTime(seconds: Int){
        // During recording this overwrites the orientation label, and showOrientation restores the
        // label after stop.
        viewBinding.tvTime.text = FormatUtils.formatTime(seconds)
    }

    fun setRecordOrientation(orientation: Int){
        this.orientation = orientation
        // Refreshes tvTime immediately, so calling this during a recording replaces the time shown
        // until the next updateTime.
        showOrientation()
    }

    fun onRecordStarted(){
        viewBinding.ivStartRecord.visibility = View.GONE
        viewBinding.ivToolStopRecord.visibility = View.VISIBLE
    }

    fun onRecordStoped(){
        viewBinding.ivToolStopRecord.visibility = View.GONE
        viewBinding.ivStartRecord.visibility = View.VISIBLE
        // Puts the orientation label back in tvTime in place of the last elapsed time.
        showOrientation()
    }

    fun onRecordPaused(){

    }

    fun onRecordResumed(){

    }

    private fun showOrientation(){
        // Only the two known constants produce a label, and any other value keeps the current
        // text.
        if(orientation == RecordConstants.RECORD_ORIENTATION_VERTICAL){
            viewBinding.tvTime.text = "竖屏录制"
        }else if(orientation == RecordConstants.RECORD_ORIENTATION_HORIZONTAL){
            viewBinding.tvTime.text = "横屏录制"
        }
    }

    override fun isStickToSide(): Boolean {
        return false
    }

    interface ToolPanelListener{
        fun onToolPanelHideClick()
        fun onScreenshotClick()
        fun onStartRecordClick()
        fun onStopRecordClick()
        fun onPauseRecordClick()
        fun onResumeRecordClick()
    }
}
