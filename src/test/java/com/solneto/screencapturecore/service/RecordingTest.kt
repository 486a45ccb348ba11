/*
 * Drives MainActivity, ScreenRecordService and the float-window services through a whole recording
 * or screenshot, then checks what is left behind: the RecordStopEvent or ScreenshotEvent posted on
 * EventBus, the rows stored for the signed-in user, and the views and notification shown. Before
 * each test, open() grants overlay drawing, signs in, builds MainActivity and answers its
 * screen-capture request. The two subscriber methods store events in stops and shot, and the tests
 * poll those fields. close() undoes the shared state (EventBus registration, started services, the
 * activity, CaptureDisplay.last) so that nothing leaks into the next test.
 */
package com.solneto.screencapturecore.service

import android.app.Notification.EXTRA_TEXT
import android.content.Context.WINDOW_SERVICE
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import com.solneto.screencapture.host.Capture
import com.solneto.screencapture.host.CaptureDisplay
import com.solneto.screencapture.host.Phone
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.database.ScreenCaptureDatabase
import com.solneto.screencapturecore.database.ScreenRecordBean
import com.solneto.screencapturecore.event.RecordStopEvent
import com.solneto.screencapturecore.event.ScreenshotEvent
import com.solneto.screencapturecore.ui.MainActivity
import com.solneto.screencapturecore.utils.PrefUtils
import com.solneto.xbqcore.base.AppExecutors
import com.solneto.xbqcore.ui.LoginViewModel
import com.solneto.xbqcore.utils.CacheUtils
import com.solneto.xbqcore.utils.PathUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode.MAIN
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * Native graphics mode makes View.draw produce real pixels, which the screenshot test needs to
 * compare the saved PNG with a fresh drawing of the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordingTest {
    private lateinit var main: ActivityController<MainActivity>
    /**
     * Holds every stop event. Tests read it with single(), so a second stop event within one test
     * fails that test.
     */
    private val stops = ArrayList<RecordStopEvent>()
    /**
     * Keeps only the latest screenshot event and stays null until one arrives.
     */
    private var shot: ScreenshotEvent? = null

    /**
     * MAIN delivery runs on the main looper, so an event posted from a background thread is only
     * seen after the looper runs, which is why tests poll these fields instead of reading them
     * right after a stop.
     */
    @Subscribe(threadMode = MAIN) fun on(e: RecordStopEvent) { stops += e }
    @Subscribe(threadMode = MAIN) fun on(e: ScreenshotEvent) { shot = e }

    @Before
    fun open() {
        // Overlay permission lets the float-window services add their windows, and win() depends
        // on those windows existing.
        ShadowSettings.setCanDrawOverlays(true)
        LoginViewModel().autoLogin("SCREEN_CAPTURE")
        // Sign-in finishes asynchronously, and rows() queries by the cached user name, so setup
        // waits until that name is non-empty.
        Phone.until { CacheUtils.getUserName().isNotEmpty() }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // MainActivity asks for screen capture during setup, and the prompt is answered here
        // before any test clicks anything.
        Phone.acceptScreenCapture(main.get())
        Phone.startRequested()
        // Registering last means that events posted during setup are not delivered to this test,
        // since EventBus only delivers to current subscribers.
        EventBus.getDefault().register(this)
    }

    @After
    fun close() {
        EventBus.getDefault().unregister(this)
        // Destroying and then clearing the map leaves the next test with no services tracked by
        // Phone.
        Phone.services.values.forEach { it.destroy() }
        Phone.services.clear()
        main.destroy()
        // CaptureDisplay.last is static, so it would otherwise carry a display from one test into
        // the next.
        CaptureDisplay.last = null
    }

    private val screen get() = main.get().window.decorView
    private fun <T : View> v(id: Int): T = main.get().findViewById(id)
    /**
     * The float windows are not under the activity's decor view, so they are found among all
     * windows in the WindowManager shadow. first() throws if no window holds the id.
     */
    private fun win(id: Int) = Shadow.extract<ShadowWindowManagerImpl>(Phone.app.getSystemService(WINDOW_SERVICE)).views.first { it.findViewById<View>(id) != null }
    /**
     * The query runs on the database IO executor and its result is polled. An empty list is still
     * non-null, so an empty table returns at once.
     */
    private fun rows(): List<ScreenRecordBean> {
        var r: List<ScreenRecordBean>? = null
        AppExecutors.runDbIO { r = ScreenCaptureDatabase.instance().screenRecordDao().findAllByUserName(CacheUtils.getUserName()) }
        Phone.until { r != null }
        return r!!
    }
    /**
     * With draw false, no frame is drawn between start and stop, and
     * stopRightAfterStartFailsAndSavesNothing relies on that to get a failed stop.
     */
    private fun record(draw: Boolean): RecordStopEvent {
        ScreenRecordService.startRecord(Phone.app)
        Phone.startRequested()
        if (draw) Capture.frame(screen)
        ScreenRecordService.stopRecord(Phone.app)
        Phone.startRequested()
        Phone.until { stops.isNotEmpty() }
        return stops.single()
    }

    @Test
    fun recordButtonCountsDownRecordsAndSavesForUser() {
        v<View>(R.id.switch_toggle_float_window).performClick()
        v<View>(R.id.rl_record_button).performClick()
        Phone.run(3000)
        Phone.startRequested()
        Capture.frame(screen)
        Phone.run(2000)
        assertEquals(VISIBLE, v<View>(R.id.v_recording_container).visibility)
        assertEquals("00:00:02", v<TextView>(R.id.tv_recording_time).text)
        v<View>(R.id.button_stop).performClick()
        Phone.startRequested()
        Phone.until { stops.isNotEmpty() }
        val saved = stops.single()
        assertTrue(saved.success)
        // The saved row equals the one in the event, and it is the only row for this user.
        assertEquals(listOf(saved.record), rows())
        assertTrue(saved.record.fileSize > 0)
        assertEquals(2L, saved.record.duration)
        assertEquals(GONE, v<View>(R.id.v_recording_container).visibility)
    }

    @Test
    fun stopRightAfterStartFailsAndSavesNothing() {
        assertFalse(record(false).success)
        assertEquals(listOf<ScreenRecordBean>(), rows())
    }

    @Test
    fun horizontalSettingRecordsLandscape() {
        PrefUtils.setInt("RECORD_ORIENTATION", RecordConstants.RECORD_ORIENTATION_HORIZONTAL)
        val r = record(true).record
        assertTrue(r.width > r.height)
        assertEquals(RecordConstants.RECORD_ORIENTATION_HORIZONTAL, r.orientation)
    }

    @Test
    fun toolPanelScreenshotSavesTheScreenAsPng() {
        val handle = win(R.id.iv_record_icon)
        handle.performClick()
        win(R.id.iv_tool_screenshot).findViewById<View>(R.id.iv_tool_screenshot).performClick()
        assertEquals(GONE, handle.visibility)
        Phone.startRequested()
        Capture.frame(screen)
        Phone.until { shot != null }
        val png = shot!!.imageFile
        // WorksTest lists screenshots from this same package folder.
        assertEquals(PathUtils.getPackageDir("screenshot"), png.parentFile)
        val seen = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(seen))
        assertTrue(seen.sameAs(BitmapFactory.decodeByteArray(png.readBytes(), 0, png.length().toInt())))
        Phone.run(500)
        assertEquals(VISIBLE, handle.visibility)
    }

    @Test
    fun floatWindowsFollowRecordingAndNotify() {
        val handle = win(R.id.iv_record_icon)
        val panel = win(R.id.iv_tool_screenshot)
        val time = panel.findViewById<TextView>(R.id.tv_time)
        // Reads the newest foreground notification on each call, so later checks see its updated
        // text.
        val text = { shadowOf(Phone.services[HandleFloatWindowService::class.java]!!.get()).lastForegroundNotification.extras.getCharSequence(EXTRA_TEXT) }
        handle.performClick()
        assertEquals(VISIBLE to GONE, panel.visibility to handle.visibility)
        panel.findViewById<View>(R.id.iv_tool_hide_this).performClick()
        assertEquals(GONE to VISIBLE, panel.visibility to handle.visibility)
        assertEquals("竖屏录制", time.text)
        assertEquals("未在录屏，点击打开应用", text())
        panel.findViewById<View>(R.id.iv_start_record).performClick()
        Phone.startRequested()
        Capture.frame(screen)
        Phone.run(1000)
        Phone.startRequested()
        assertEquals("00:00:01", time.text)
        assertEquals("正在录屏", text())
        panel.findViewById<View>(R.id.iv_tool_stop_record).performClick()
        Phone.startRequested()
        Phone.until { stops.isNotEmpty() }
        Phone.startRequested()
        assertEquals("竖屏录制", time.text)
        assertEquals("未在录屏，点击打开应用", text())
        panel.findViewById<View>(R.id.iv_tool_app).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(Phone.app).nextStartedActivity.component!!.className)
    }
}
