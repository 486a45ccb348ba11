/*
 * Checks the record tab of MainActivity: the record button with and without the float window, the
 * paid quality and orientation choices, and the voice and float switches. open() grants overlays,
 * signs in, builds MainActivity and answers the capture request. It then clears the
 * started-service queue so each test sees only the services its own clicks start.
 */
package com.solneto.screencapturecore.ui

import android.app.Activity
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent.CATEGORY_HOME
import android.provider.Settings
import android.view.View
import android.widget.*
import com.solneto.screencapture.host.Phone
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.service.HandleFloatWindowService
import com.solneto.screencapturecore.utils.PrefUtils
import com.solneto.xbqcore.ui.*
import com.solneto.xbqcore.utils.CacheUtils
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class RecordTabTest {
    private val app get() = shadowOf(Phone.app)
    private lateinit var main: MainActivity
    private val float = HandleFloatWindowService::class.java.name

    @Before
    fun open() {
        ShadowSettings.setCanDrawOverlays(true)
        LoginViewModel().autoLogin("SCREEN_CAPTURE")
        // Waits at most 50 runs of 100 ms and does not fail if sign-in never finishes.
        repeat(50) { if (CacheUtils.getUserName().isEmpty()) Phone.run(100) }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Clearing before the capture answer drops services that Phone tracked from earlier tests.
        Phone.services.clear()
        Phone.acceptScreenCapture(main)
        Phone.startRequested()
        app.clearStartedServices()
    }

    private fun <T : View> v(id: Int): T = main.recordFragment.requireView().findViewById(id)
    private fun click(id: Int) = v<View>(id).performClick()

    @Test
    fun recordWithFloatWindowGoesHome() {
        // With the float switch left as setup has it, recording starts HandleFloatWindowService
        // and, 400 ms later, sends the user home.
        click(R.id.rl_record_button)
        assertEquals(float, app.nextStartedService.component!!.className)
        Phone.run(400)
        assertTrue(app.nextStartedActivity.hasCategory(CATEGORY_HOME))
    }

    @Test
    fun paidChoicesRevertAndOpenBuyVip() {
        // Each paid choice reverts the radio group to standard quality and vertical, and it opens
        // the product screen.
        for (pick in listOf(R.id.rb_high_quality, R.id.rb_super_quality, R.id.rb_record_horizontal)) {
            click(pick)
            assertTrue(listOf(R.id.rb_standard_quality, R.id.rb_record_vertical).all { v<RadioButton>(it).isChecked })
            assertTrue(Phone.startRequested() is CommonProductListActivity)
        }
        // The default of -1 tells an unset key from a stored 0, so this proves 0 was written for
        // both keys.
        assertEquals(listOf(0, 0), listOf("QUALITY", "ORIENTATION").map { PrefUtils.getInt("RECORD_$it", -1) })
    }

    @Test
    fun voiceAndFloatSwitchPersist() {
        // Turning the float switch off stops HandleFloatWindowService right away.
        click(R.id.rl_enable_voice)
        click(R.id.switch_toggle_float_window)
        assertEquals(float, app.nextStoppedService.component!!.className)
        // The second pass checks a freshly built MainActivity, which proves that the voice and
        // float settings persist. No service starts, because the float switch stays off.
        repeat(2) {
            assertEquals("声音录制已关闭，点击开启", v<TextView>(R.id.tv_enable_voice_desc).text)
            assertEquals(R.drawable.ic_microphone_close_white,
                shadowOf(v<ImageView>(R.id.iv_enable_voice_icon).drawable).createdFromResId)
            assertFalse(v<Switch>(R.id.switch_toggle_float_window).isChecked)
            main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        }
        assertNull(app.nextStartedService)
    }

    @Test
    fun floatSwitchWithoutOverlayAsksForIt() {
        val sw = v<Switch>(R.id.switch_toggle_float_window)
        // Each pass revokes the overlay, clicks the switch, accepts the dialog, and returns from
        // the overlay settings screen with the permission refused and then granted. No service
        // starts within 400 ms of the result. Afterwards the latest toast comes from the refused
        // pass, and the float service has been started.
        for (granted in listOf(false, true)) {
            sw.isChecked = false
            ShadowSettings.setCanDrawOverlays(false)
            sw.performClick()
            ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick()
            Phone.run()
            val req = shadowOf(main).nextStartedActivityForResult
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, req.intent.action)
            ShadowSettings.setCanDrawOverlays(granted)
            shadowOf(main).receiveResult(req.intent, Activity.RESULT_OK, null)
            Phone.run(400)
            assertNull(app.nextStartedService)
            Phone.run(200)
        }
        assertEquals("未开启悬浮窗权限", ShadowToast.getTextOfLatestToast())
        assertEquals(float, app.nextStartedService.component!!.className)
    }

    @Test
    fun recordWithoutFloatWindowCountsDown() {
        click(R.id.switch_toggle_float_window)
        click(R.id.rl_record_button)
        val d = ShadowAlertDialog.getLatestAlertDialog()
        for (n in 3 downTo 1) {
            assertTrue(shadowOf(d).message.endsWith(" $n"))
            Phone.run(1000)
        }
        assertFalse(d.isShowing)
        assertTrue(app.nextStartedActivity.hasCategory(CATEGORY_HOME))
        assertEquals("com.solneto.screencapturecore.action.START_RECORD", app.nextStartedService.action)
    }
}
