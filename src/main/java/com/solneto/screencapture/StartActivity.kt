/*
 * Splash screen that collects the dangerous permissions the registered modules need, requests any
 * that are missing, then auto-logs in and opens the main screen. onCreate builds the permission
 * list before super.onCreate. onStart checks the grants again each time the screen becomes
 * visible. requestPermission asks again while the user can still be asked. The login result comes
 * back through the loginLiveData observer, which either navigates or shows the error message.
 */
package com.solneto.screencapture

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.tbruyelle.rxpermissions2.RxPermissions
import com.solneto.screencapture.databinding.ActivityStartBinding
import com.solneto.screencapturecore.ScNavigations
import com.solneto.xbqcore.base.BaseActivity
import com.solneto.xbqcore.net.DataResponse
import com.solneto.xbqcore.net.common.vo.LoginVO
import com.solneto.xbqcore.ui.LoginViewModel
import com.solneto.xbqcore.utils.PublicUtils
import com.solneto.xbqcore.utils.ShellCommandUtils
import com.solneto.xbqcore.utils.permissions.PermissionPageUtils

class StartActivity: BaseActivity<ActivityStartBinding, LoginViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_start

    /**
     * Filled once in onCreate with only those module permissions that the device's dangerous list
     * contains. Duplicates across modules are not removed.
     */
    val allPermissions = ArrayList<String>()

    val rxPermissions = RxPermissions(this)

    /**
     * The window feature is requested before super.onCreate, because requestWindowFeature must be
     * called before any content is added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        //去除状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // 获取全部危险权限
        val allDangerPermissions = ShellCommandUtils.getAllDangerPermissions()
        // 筛选各个模块需要的申请的权限
        SCApp.modules.forEach {
            // For example, of this module's three permissions, any that getAllDangerPermissions
            // does not return are dropped and never requested.
            it.requiredPermissions().filter { originPermission ->
                allDangerPermissions.contains(originPermission)
            }.forEach { permission ->
                allPermissions.add(permission)
            }
        }
        super.onCreate(savedInstanceState)


    }

    override fun initView() {
        viewBinding.tvAppName.text = PublicUtils.getAppName()
        viewBinding.ivAppIcon.setImageResource(applicationInfo.icon)
    }

    override fun initObservers() {
        // On success the user moves on to the main screen. On failure only the message is shown,
        // and the user stays here.
        viewModel.loginLiveData.observe(this, Observer<DataResponse<LoginVO>> {
            if (it.success()) {
                doAfterLoginSuccess()
            } else {
                showToast(it.message)
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * onStart also runs when the user comes back from the settings page, so grants are checked
     * again then.
     */
    override fun onStart() {
        super.onStart()

        // Runtime permissions exist only from API 23 (M). Below that they are granted at install,
        // so login starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // all returns true on an empty list, so when no permission is needed, login starts
            // right away.
            val permissionsGranted = allPermissions.all {
                ContextCompat.checkSelfPermission(
                    this,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
            if (permissionsGranted) {
                startAfterPermissionGranted()
            } else {
                requestPermission()
            }
        } else {
            startAfterPermissionGranted()
        }
    }

    private fun requestPermission() {
        // requestEachCombined emits one combined result, which is granted only if every requested
        // permission is granted.
        rxPermissions
            .requestEachCombined(*allPermissions.toTypedArray())
            .subscribe { permission ->
                when {
                    permission.granted -> {
                        // 所有权限都通过，可以做后续操作
                        startAfterPermissionGranted()
                    }
                    // Calls itself again after the toast, so the prompt repeats until everything
                    // is granted or the user picks never ask again.
                    permission.shouldShowRequestPermissionRationale -> {
                        // 至少一个权限被拒绝了，但是都没有选中不再提醒
                        showToast("应用需要授权才能进入,请重新授权")
                        // 重新申请
                        requestPermission()
                    }
                    else -> {
                        // 被拒绝了并选中不再提醒
                        AlertDialog.Builder(this)
                            .setTitle("温馨提示")
                            .setMessage("应用需要授权才能进入,请重新授权")
                            .setNegativeButton("去设置") { dialog, which ->
                                PermissionPageUtils.jumpPermissionPage()
                            }.show()
                    }
                }
            }
    }

    internal fun startAfterPermissionGranted() {
        // The login result arrives later through loginLiveData, not from this call.
        viewModel.autoLogin("SCREEN_CAPTURE")
    }

    internal fun doAfterLoginSuccess() {
        ScNavigations.goActMain()
        // Finishing the splash screen keeps Back on the main screen from returning here.
        finish()
    }
}
