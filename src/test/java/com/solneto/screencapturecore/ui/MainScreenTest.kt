/*
 * Covers the launch path and the three tabs of MainActivity. main() grants the dangerous
 * permissions to StartActivity, runs the looper until StartActivity finishes, and builds
 * MainActivity from the first started intent that names a component. tab() clicks a tab and
 * returns the view of the single visible fragment. open() clicks a row and returns the activity
 * that Phone.startRequested yields. config writes straight into the "xbqcore_config" preferences,
 * which the about and buy-row tests show the screens reading.
 */
package com.solneto.screencapturecore.ui

import android.app.*
import android.media.projection.MediaProjectionManager.EXTRA_MEDIA_PROJECTION
import android.view.View
import android.widget.*
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solneto.screencapture.StartActivity
import com.solneto.screencapture.host.Phone
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.service.ScreenRecordService
import com.solneto.xbqcore.net.common.vo.LoginVO
import com.solneto.xbqcore.ui.CommonProductListActivity
import com.solneto.xbqcore.utils.CacheUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app get() = Phone.app

    private fun main(): ActivityController<MainActivity> {
        Phone.reportDangerousPermissions()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        Phone.answerPermissions(start, true)
        // The looper is stepped at most 100 times, and stepping stops as soon as StartActivity is
        // finishing.
        repeat(100) { if (!start.isFinishing) Phone.run() }
        // Started intents without a component are skipped. first() throws if the queue empties
        // without one.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component != null }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }
    // single() throws unless exactly one fragment is visible after the click, so a tab switch that
    // leaves two pages visible fails here.
    private fun MainActivity.tab(i: Int) = shown(this.also { viewBinding.tab.getChildAt(i).performClick() }).requireView()
    private fun shown(m: MainActivity) = m.supportFragmentManager.fragments.single { it.isVisible }
    // Login data is set after MainActivity is built but before the tab is opened, so the page
    // reads the given id.
    private fun me(id: Long = 1) = main().get().also { CacheUtils.setLoginData(LoginVO(id)) }.tab(2)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    // The double bang fails the calling test if the click started nothing.
    private fun View.open(id: Int) = findViewById<View>(id).performClick().let { Phone.startRequested()!! }
    private fun config(key: String, value: String) = app.getSharedPreferences("xbqcore_config", 0).edit().putString(key, value).commit()

    @Test
    fun tabsSwitchPagesAndCaptureIsAskedUntilGranted() {
        val m = main().get()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val page = { "${m.supportActionBar!!.title} ${shown(m).javaClass.simpleName}" }
        assertEquals(listOf("录屏 RecordFragment", "作品 VideoWorksFragment", "我的 MeFragment", "录屏 RecordFragment"),
            listOf(-1, 1, 2, 0).map { if (it >= 0) m.tab(it); page() })
        shadowOf(m).receiveResult(shadowOf(m).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(Phone.acceptScreenCapture(m))
        val service = shadowOf(app).nextStartedService
        assertEquals(ScreenRecordService::class.java.name to true, service.component!!.className to service.hasExtra(EXTRA_MEDIA_PROJECTION))
        val asked = { ShadowDialog.getShownDialogs().any { shadowOf(it).title == "通知权限" } }
        Phone.run(300)
        assertFalse(asked())
        Phone.run(300)
        assertTrue(asked())
    }

    @Test
    fun worksTabPagesRecordingsAndScreenshots() {
        val v = main().get().tab(1)
        val tabs = v.findViewById<TabLayout>(R.id.tab_layout)
        val pager = v.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(listOf("我的录屏 MyRecordVideosFragment", "截屏 ScreenshotFragment"),
            (0..1).map { "${tabs.getTabAt(it)!!.text} ${pager.adapter!!.instantiateItem(pager, it).javaClass.simpleName}" })
    }

    @Test
    fun meTabShowsUserAndOpensDocuments() {
        // An id of 7 is shown zero-padded as "ID: 0007".
        val v = me(7)
        assertEquals(listOf("录屏大师-用户中心", "ID: 0007", "普通用户"), listOf(R.id.tv_app_name, R.id.tv_user_id, R.id.tv_vip_info).map { v.text(it) })
        assertTrue(v.findViewById<View>(R.id.rl_buy_vip).isShown)
        assertEquals(listOf("隐私政策" to app.getString(R.string.privacy_policy), "用户协议" to app.getString(R.string.user_agreement)),
            listOf(R.id.ll_privacy_policy, R.id.ll_user_agreenment).map { (v.open(it) as DocumentActivity).run { supportActionBar!!.title to viewBinding.tvContent.text.toString() } })
    }

    @Test
    fun buyRowFollowsVipRulesOnResume() {
        val c = main()
        val v = c.get().tab(2)
        // Each case sets the feature list and, unless the charge value is null, the is_charge
        // config. A feature of SCREEN_CAPTURE shows the VIP label with that feature and hides the
        // buy row. With no features, the row is hidden while is_charge is false and shown once it
        // is true.
        val cases = listOf(listOf("SCREEN_CAPTURE") to null, listOf<String>() to "false", listOf<String>() to "true")
        assertEquals(listOf("false VIP用户(SCREEN_CAPTURE)", "false 普通用户", "true 普通用户"), cases.map { (features, charge) ->
            CacheUtils.setLoginData(LoginVO(1, "", features))
            charge?.let { config("is_charge", it) }
            // Pausing and resuming makes the page read the login data and config again.
            c.pause().resume()
            "${v.findViewById<View>(R.id.rl_buy_vip).isShown} ${v.text(R.id.tv_vip_info)}"
        })
    }

    @Test
    fun aboutShowsAppNameAndServiceNumber() {
        val v = me()
        // The service line shows 123456 until the kefu_qq config is set. A second about screen
        // then shows 888, so the value is read each time the screen opens.
        val about = v.open(R.id.ll_about_us) as AboutActivity
        assertTrue(about.viewBinding.tvAppDesc.text.startsWith("录屏大师"))
        assertEquals("客服QQ：123456", about.viewBinding.tvKefuqq.text)
        shadowOf(about).clickMenuItem(android.R.id.home)
        assertTrue(about.isFinishing)
        config("kefu_qq", "888")
        assertEquals("客服QQ：888", (v.open(R.id.ll_about_us) as AboutActivity).viewBinding.tvKefuqq.text)
    }

    @Test
    fun buyVipOpensProductScreenThatAnswersUnpaid() {
        val buy = me().open(R.id.rl_buy_vip) as CommonProductListActivity
        val texts = { Phone.texts(buy.window.decorView) }
        assertTrue(texts().containsAll(listOf("购买会员", "购买会员解锁全部功能")))
        // single() picks the one Button whose text contains the buy word. Clicking it makes the
        // screen report that payment is not complete.
        ArrayList<View>().also { buy.window.decorView.findViewsWithText(it, "购买", View.FIND_VIEWS_WITH_TEXT) }.single { it is Button }.performClick()
        assertTrue("支付未完成" in texts())
    }
}
