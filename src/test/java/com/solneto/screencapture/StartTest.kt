/*
 * Robolectric tests of the app's start path: state after start-up, the permission request on the
 * launch screen, sign-in after granting, denying twice and then going to settings, and a failed
 * sign-in. The helpers read started activities from the shadow application's queue, and reading
 * that queue consumes it, so each check sees only what was started since the previous read.
 */
package com.solneto.screencapture

import android.Manifest.permission.*
import android.app.*
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager.*
import android.provider.Settings
import com.solneto.screencapture.host.Phone
import com.solneto.screencapturecore.ScNavigations
import com.solneto.screencapturecore.ScreenCaptureModuleInit
import com.solneto.screencapturecore.ui.MainActivity
import com.solneto.xbqcore.XbqCoreModuleInit
import com.solneto.xbqcore.utils.CacheUtils
import com.solneto.xbqcore.utils.UtilInitial
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = Phone.app
    private val main = MainActivity::class.java.name
    // The dangerous permissions are registered with the package manager before the activity is
    // built and taken through its lifecycle.
    private fun start() = Phone.reportDangerousPermissions().let { Robolectric.buildActivity(StartActivity::class.java).setup().get() }
    // Drains the started-activity queue, naming each entry by its class or, for system screens, by
    // its action and data URI, such as the details-settings action followed by package:<name>.
    private fun opened() = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className ?: "${it.action} ${it.data}" }.toList()

    // Answers as the system does (Phone.answerPermissions leaves the request pending).
    private fun deny(a: Activity, rationale: Boolean) {
        // Takes the latest permission-request intent and drops everything queued before it.
        val ask = generateSequence { shadowOf(app).nextStartedActivity }.last { it.action == ACTION_REQUEST_PERMISSIONS }
        val names = ask.getStringArrayExtra(EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // The test below expects true to bring only a toast and false to bring the settings
        // dialog.
        names.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, rationale) }
        // Delivers the answer as the platform does, as an activity result carrying the names and a
        // denied result for each one.
        shadowOf(a).receiveResult(ask, -1, Intent().putExtra(EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { -1 }))
    }

    @Test
    fun startUpRunsRouterAndModulesInOrder() {
        // Start-up should have pointed UtilInitial at the application, set the analytics channel,
        // run the two module inits last in this order, and created at least one notification
        // channel.
        assertSame(app, UtilInitial.context)
        assertEquals("official", UMConfigure.channel)
        assertEquals(listOf(XbqCoreModuleInit::class.java, ScreenCaptureModuleInit::class.java), SCApp.modules.takeLast(2).map { it.javaClass })
        assertTrue(app.getSystemService(NotificationManager::class.java).notificationChannels.isNotEmpty())
        ScNavigations.goActMain()
        // The router must start MainActivity and nothing else.
        assertEquals(listOf(main), opened())
    }

    @Test
    fun grantedPermissionsSignInAndOpenMain() {
        val a = start()
        // Checks the name text and the launcher icon, then checks that exactly these five
        // permissions were requested, in any order.
        assertEquals("录屏大师", a.viewBinding.tvAppName.text)
        assertEquals(R.mipmap.ic_launcher, shadowOf(a.viewBinding.ivAppIcon.drawable).createdFromResId)
        assertEquals(setOf(READ_PHONE_STATE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, RECORD_AUDIO, CAMERA),
            shadowOf(a).lastRequestedPermission.requestedPermissions.toSet())
        Phone.answerPermissions(a, true)
        // Sign-in runs on a background executor, so work is run until the activity finishes.
        Phone.until { a.isFinishing }
        assertTrue(a.isFinishing && main in opened())
        // A positive cached id shows that the login reply was stored.
        assertTrue(CacheUtils.getLoginData().id > 0)
    }

    @Test
    fun deniedPermissionsAskAgainThenLeadToSettings() {
        val a = start()
        deny(a, true)
        // A first denial with rationale allowed should give only a toast and no dialog.
        assertEquals("应用需要授权才能进入,请重新授权", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        deny(a, false)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("温馨提示", shadowOf(dialog).title)
        // Tapping the negative button is expected to open this app's details settings while the
        // activity stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Lets the posted work run for 300 ms before the queue is read.
        Phone.run(300)
        assertEquals(listOf("${Settings.ACTION_APPLICATION_DETAILS_SETTINGS} package:${app.packageName}"), opened())
        assertFalse(a.isFinishing)
    }

    @Test
    fun failedSignInShowsMessageAndStays() {
        val a = start()
        // An empty app code must fail; the expected toast starts with the same prefix that
        // autoLogin's catch branch builds.
        a.viewModel.autoLogin("")
        Phone.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("登录失败：缺少应用编码", ShadowToast.getTextOfLatestToast())
        // Afterwards the activity must still be open, main must not have been opened, and no login
        // must have been cached.
        assertFalse(a.isFinishing || main in opened() || CacheUtils.getLoginData().id > 0)
    }
}
