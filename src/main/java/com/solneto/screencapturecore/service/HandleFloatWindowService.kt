/*
 * Runs as a foreground service that shows two floating windows, a small handle and a tool panel,
 * and swaps between them on clicks. Panel clicks become calls on ScreenRecordService. Recording
 * state comes back as EventBus events, which update both windows. The windows and the EventBus
 * registration share the same span, from onCreate to onDestroy, so subscriber methods only fire
 * while the service is alive.
 */
package com.solneto.screencapturecore.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.view.View

import com.solneto.screencapturecore.event.RecordPauseEvent
import com.solneto.screencapturecore.event.RecordResumeEvent
import com.solneto.screencapturecore.event.RecordStartEvent
import com.solneto.screencapturecore.event.RecordStopEvent
import com.solneto.screencapturecore.event.RecordTimeTickEvent
import com.solneto.screencapturecore.floatwindow.ScHandleFloatWindow
import com.solneto.screencapturecore.floatwindow.ScToolPanelFloatWindow
import com.solneto.screencapturecore.notification.RealNotificationChannelBuilder
import com.solneto.screencapturecore.notification.RealNotifications
import com.solneto.screencapturecore.ui.MainActivity
import com.solneto.screencapturecore.utils.PrefUtils
import com.solneto.xbqcore.utils.LogUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 录屏悬浮窗服务
 */
class HandleFloatWindowService : Service(), ScHandleFloatWindow.HandleFloatListener,
    ScToolPanelFloatWindow.ToolPanelListener {

    /**
     * Process-wide flag that is set true in onCreate and false in onDestroy, so other code can
     * test whether this service is running.
     */
    companion object {
        //service是否正在运行中
        var isOpen = false
    }

    /**
     * Both windows are built when the service object is constructed, but they are only set up once
     * onCreate calls create on them.
     */
    var handlerFW = ScHandleFloatWindow(this)
    var toolpanelFW = ScToolPanelFloatWindow(this)

    lateinit var handler: Handler

    override fun onBind(intent: Intent?): IBinder? {
        LogUtils.d("onBind")
        return null
    }


    override fun onCreate() {
        super.onCreate()
        LogUtils.d("onCreate")
        handlerFW.create(this)
        toolpanelFW.create(this)
        toolpanelFW.hide()
        // Created in onCreate, which runs on the main thread, so delayed tasks posted to it run on
        // the main looper.
        handler = Handler()
        isOpen = true
        EventBus.getDefault().register(this)
    }

    fun updateNotification() {
        val notificationBuilder = RealNotifications(
            this,
            RealNotificationChannelBuilder(),
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        )
        val notification = notificationBuilder.createWidgetServiceNotification(
            MainActivity::class.java,
            javaClass,
            "",
            ScreenRecordService.recording,
        )
        // Id 18 is reused on every call, so each update replaces the same notification; its state
        // is read from ScreenRecordService.recording at call time.
        startForeground(18, notification)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtils.d("onStartCommand")
        // Each start command reapplies the stored orientation, falling back to vertical when the
        // preference is absent.
        toolpanelFW.setRecordOrientation(
            PrefUtils.getInt(
                "RECORD_ORIENTATION", RecordConstants.RECORD_ORIENTATION_VERTICAL
            )
        )
        updateNotification()
        // START_STICKY lets the system restart the service after it is killed; intent may then be
        // null, and it is not read here.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("onDestroy")
        handlerFW.destory()
        toolpanelFW.destory()
        isOpen = false
        EventBus.getDefault().unregister(this)
    }

    override fun onHandleClick(view: View) {
        handlerFW.hide()
        toolpanelFW.show()
    }

    override fun onToolPanelHideClick() {
        handlerFW.show()
    }

    /**
     * Both windows are hidden before the capture is requested, and the handle comes back 500 ms
     * later through handler, while the panel stays hidden.
     */
    override fun onScreenshotClick() {
        handlerFW.hide()
        toolpanelFW.hide()
        ScreenRecordService.screenshot(this)
        handler.postDelayed({ handlerFW.show() }, 500)
    }

    override fun onStartRecordClick() {
        handlerFW.show()
        toolpanelFW.hide()
        ScreenRecordService.startRecord(this)
    }

    override fun onPauseRecordClick() {
    }

    override fun onResumeRecordClick() {
    }

    override fun onStopRecordClick() {
        ScreenRecordService.stopRecord(this)
    }

    /**
     * MAIN_ORDERED delivers each event on the main thread and queues it even when it is posted
     * from there, so window updates happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onRecordTimerTick(event: RecordTimeTickEvent) {
        handlerFW.updateTime(event.totalSeconds)
        toolpanelFW.updateTime(event.totalSeconds)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onRecordStart(event: RecordStartEvent) {
        handlerFW.startRecord()
        toolpanelFW.onRecordStarted()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onRecordStop(event: RecordStopEvent) {
        handlerFW.stopRecord()
        toolpanelFW.onRecordStoped()
    }

    /**
     * Pause and resume only reach the tool panel; the handle window is not told.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onRecordPause(event: RecordPauseEvent) {
        toolpanelFW.onRecordPaused()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onRecordResume(event: RecordResumeEvent) {
        toolpanelFW.onRecordResumed()
    }

}
