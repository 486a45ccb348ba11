/*
 * A small square floating button that switches between a record icon and an elapsed-time readout.
 * The overrides give the base window its layout, a 50dp square size and side-sticking. Taps
 * anywhere on the root go to the HandleFloatListener. The owner drives the display with
 * startRecord, then repeated updateTime calls, then stopRecord, all of which use viewBinding and
 * so need the view to be set up first.
 */
package com.solneto.screencapturecore.floatwindow

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.databinding.ScFloatWindowControlBinding
import com.solneto.xbqcore.utils.DisplayUtils
import com.solneto.xbqcore.utils.FormatUtils
import com.solneto.xbqcore.utils.LogUtils
import com.solneto.xbqcore.view.BaseFloatWindow

/**
 * 启动、停止录制的控制窗口。
 */
class ScHandleFloatWindow(var listener: HandleFloatListener):BaseFloatWindow<ScFloatWindowControlBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.sc_float_window_control
    }

    override fun onInitView(context: Context, viewBinding: ScFloatWindowControlBinding, windowManager: WindowManager) {
        LogUtils.d("onInitView")
        viewBinding.root?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The `view!!` asserts the click view is non-null, so the listener always gets a
                // View.
                listener.onHandleClick(view!!)
            }
        })
    }

    override fun getViewSize(): Point {
        // Both sides use the same dp value, so the button is square.
        return Point(DisplayUtils.dip2px(50.0f), DisplayUtils.dip2px(50.0f))
    }

    override fun isStickToSide() = true

    /**
     * 开始录制
     */
    fun startRecord(){
        viewBinding.ivRecordIcon.visibility = View.GONE
        viewBinding.tvRecordSeconds.visibility = View.VISIBLE
        // Resets the readout so a new recording shows zero instead of the previous run's time
        // until the first updateTime.
        viewBinding.tvRecordSeconds.text = "00:00:00"
    }

    /**
     * 结束录制
     */
    fun stopRecord(){
        viewBinding.ivRecordIcon.visibility = View.VISIBLE
        // Only visibility changes here. The last time text stays in the hidden TextView until the
        // next startRecord overwrites it.
        viewBinding.tvRecordSeconds.visibility = View.GONE
    }

    /**
     * 更新已录制时间
     */
    fun updateTime(seconds: Int){
        // Called once per elapsed-second change, and the text format comes entirely from
        // FormatUtils.formatTime.
        viewBinding.tvRecordSeconds.text = FormatUtils.formatTime(seconds)
    }

    interface HandleFloatListener{
        fun onHandleClick(view: View)
    }
}
