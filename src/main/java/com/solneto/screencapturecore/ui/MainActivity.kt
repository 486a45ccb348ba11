/*
 * Hosts a bottom tab bar that swaps fragments in one container, and asks the user for
 * screen-capture consent at start-up. initView builds the tabs and shows the first one, then opens
 * the system capture dialog. onActivityResult copies the granted result Intent, points the copy at
 * ScreenRecordService and starts that service. A refusal or missing data reopens the dialog. The
 * notification permission check runs half a second after setup, and the camera permission check
 * repeats on every resume. The tab fragments live in lateinit fields filled by initTab, so they
 * must not be read before initView has run.
 */
package com.solneto.screencapturecore.ui

import android.app.Activity
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.ScNavigations
import com.solneto.screencapturecore.databinding.ScActivityMainBinding
import com.solneto.screencapturecore.service.ScreenRecordService
import com.solneto.xbqcore.base.BaseActivity
import com.solneto.xbqcore.base.EmptyViewModel
import com.solneto.xbqcore.utils.LogUtils
import com.solneto.xbqcore.utils.ServiceUtils
import com.solneto.xbqcore.utils.permissions.CameraPermissionUtils
import com.solneto.xbqcore.utils.permissions.NotificationPermissionUtils

import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.item.NormalItemView
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener

@Route(path = ScNavigations.ACT_MAIN)
class MainActivity : BaseActivity<ScActivityMainBinding, EmptyViewModel>() {
    /**
     * Links the consent dialog opened in requestMediaProjection to its branch in onActivityResult;
     * results with any other code go only to the superclass.
     */
    private val REQUEST_CODE_SCREENSHOT = 100

    /**
     * Assigned in initTab; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navigationController: NavigationController
    lateinit var recordFragment: Fragment
    lateinit var videoWorksFragment: Fragment
    lateinit var localVideosFragment: Fragment
    lateinit var meFragment: Fragment

    override fun initObservers() {
    }

    override fun initView() {
        initTab()
        requestMediaProjection()

        // 延迟500MS进行检查通知权限
        val handler = Handler()
        handler.postDelayed({ NotificationPermissionUtils.checkNotificationPermission(this) }, 500)
    }

    override fun onResume() {
        super.onResume()

        CameraPermissionUtils.hasCameraPermission(this)
    }

    /**
     * Request permission to capture screen through system dialog box
     */
    fun requestMediaProjection() {
        // MediaProjectionManager exists only from API 21, so older devices get no dialog and only
        // an error log.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val mediaProjectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), REQUEST_CODE_SCREENSHOT)
        } else {
            LogUtils.e("版本过低,无法截屏")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SCREENSHOT -> {
                // Both RESULT_OK and a non-null Intent are required, because the Intent carries
                // the grant the service needs. Any other outcome, including a cancelled dialog,
                // calls requestMediaProjection again, so the dialog keeps coming back until the
                // user accepts.
                if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                    //如果用户同意截屏，那么我们就开启服务准备截屏
                    LogUtils.i("user agree the application to capture screen")
                    // The copy constructor keeps the grant's extras, and setClass retargets only
                    // the copy at the service component.
                    val intent = Intent(data)
                    intent.setClass(this, ScreenRecordService::class.java)
                    ServiceUtils.startService(intent)
                    LogUtils.i("start service ScreenRecordService!")
                } else {
                    //用户取消授权,重新授权
                    requestMediaProjection()
                }
            }
        }
        // Runs for every request code, so results meant for the base class or fragments are still
        // dispatched.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.sc_activity_main
    }

    private fun initTab() {
        // The order of addItem calls fixes the tab indices 0, 1 and 2 that the selection listener
        // below switches on.
        navigationController = viewBinding.tab.custom()
                .addItem(newNormalItem(R.drawable.ic_circle_home_line_black, R.drawable.ic_circle_home_line_primary, "录制"))
                .addItem(newNormalItem(R.drawable.ic_circle_voice_wave_line_black, R.drawable.ic_circle_voice_wave_line_primary, "作品"))
                .addItem(newNormalItem(R.drawable.ic_circle_me_line_black, R.drawable.ic_circle_me_line_primary, "我的"))
                .build()
        // Each fragment is created once here and the same instance is reused on every tab switch.
        recordFragment = ScNavigations.goFragRecord()
        videoWorksFragment = ScNavigations.goFragVideoWorks()
        localVideosFragment = ScNavigations.goFragLocalVideo()
        meFragment = ScNavigations.goFragMe()
        navigationController.addSimpleTabItemSelectedListener(object : SimpleTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                // Tapping the tab that is already selected changes nothing.
                if (index == old) return
                // Each index sets the action bar title, when an action bar exists, and shows its
                // fragment in the same container.
                when (index) {
                    0 -> {
                        supportActionBar?.title = "录屏"
                        showFragment(R.id.fragmentContainer, recordFragment)
                    }
                    1 -> {
                        supportActionBar?.title = "作品"
                        showFragment(R.id.fragmentContainer, videoWorksFragment)
                    }
                    2 -> {
                        supportActionBar?.title = "我的"
                        showFragment(R.id.fragmentContainer, meFragment)
                    }
                    3 -> {
                        supportActionBar?.title = "我的"
                        showFragment(R.id.fragmentContainer, meFragment)
                    }
                }
            }
        })
        navigationController.setSelect(0)
        // Shows the first page directly, so it appears whether or not setSelect triggers the
        // listener.
        showFragment(R.id.fragmentContainer, recordFragment)
    }

    /**
     * Same as the String overload below, except that the title is read from a string resource.
     */
    fun newNormalItem(iconResId: Int, checkedIconRes: Int, titleResId: Int): BaseTabItem {
        val tab = NormalItemView(this)
        tab.setTitle(resources.getString(titleResId))
        tab.setDefaultDrawable(ContextCompat.getDrawable(this, iconResId))
        tab.setSelectedDrawable(ContextCompat.getDrawable(this, checkedIconRes))
        tab.setTextCheckedColor(
            ContextCompat.getColor(
            this,
            R.color.primary)
        )
        tab.setTextDefaultColor(
            ContextCompat.getColor(
            this,
            R.color.darkGray)
        )
        return tab
    }

    /**
     * Builds a tab with separate idle and selected drawables, dark grey text by default and
     * primary-coloured text when checked.
     */
    fun newNormalItem(iconResId: Int, checkedIconRes: Int, title: String): BaseTabItem {
        val tab = NormalItemView(this)
        tab.setTitle(title)
        tab.setDefaultDrawable(ContextCompat.getDrawable(this, iconResId))
        tab.setSelectedDrawable(ContextCompat.getDrawable(this, checkedIconRes))
        tab.setTextCheckedColor(
            ContextCompat.getColor(
            this,
            R.color.primary)
        )
        tab.setTextDefaultColor(
            ContextCompat.getColor(
            this,
            R.color.darkGray)
        )
        return tab
    }
}
