/*
 * Screen-recording settings and control screen. It restores quality, orientation and voice choices
 * from PrefUtils, and bindView copies those fields onto the radio buttons and the microphone row.
 * Recording starts in one of two ways: through the float-window service followed by a jump to the
 * home screen, or after a three-second countdown dialog. Before HandleFloatWindowService is
 * started, overlay permission is checked; if it is missing, a dialog sends the user to settings,
 * and onActivityResult (or onResume when RomUtils.isVivo) picks the flow up again on return.
 * Recording state arrives as EventBus events that toggle the recording panel, swap the pause icon
 * and show elapsed time.
 */
package com.solneto.screencapturecore.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.ScNavigations
import com.solneto.screencapturecore.databinding.ScFragmentRecordBinding
import com.solneto.screencapturecore.event.RecordPauseEvent
import com.solneto.screencapturecore.event.RecordResumeEvent
import com.solneto.screencapturecore.event.RecordStartEvent
import com.solneto.screencapturecore.event.RecordStopEvent
import com.solneto.screencapturecore.event.RecordTimeTickEvent
import com.solneto.screencapturecore.service.HandleFloatWindowService
import com.solneto.screencapturecore.service.RecordConstants.Companion.RECORD_ORIENTATION_HORIZONTAL
import com.solneto.screencapturecore.service.RecordConstants.Companion.RECORD_ORIENTATION_VERTICAL
import com.solneto.screencapturecore.service.RecordConstants.Companion.RECORD_QUALITY_HIGH
import com.solneto.screencapturecore.service.RecordConstants.Companion.RECORD_QUALITY_STANDARD
import com.solneto.screencapturecore.service.RecordConstants.Companion.RECORD_QUALITY_SUPPER
import com.solneto.screencapturecore.service.ScreenRecordService
import com.solneto.screencapturecore.utils.PrefUtils
import com.solneto.screencapturecore.utils.VipUtils
import com.solneto.xbqcore.base.BaseFragment
import com.solneto.xbqcore.base.EmptyViewModel
import com.solneto.xbqcore.utils.AndroidUtils
import com.solneto.xbqcore.utils.FormatUtils
import com.solneto.xbqcore.utils.RomUtils
import com.solneto.xbqcore.utils.ServiceUtils
import com.solneto.xbqcore.utils.ToastUtils
import com.solneto.xbqcore.utils.permissions.PermissionUtils
import com.solneto.xbqcore.utils.permissions.SettingsCompat

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = ScNavigations.FRAG_RECORD)
class RecordFragment : BaseFragment<ScFragmentRecordBinding, EmptyViewModel>() {
    /**
     * The two request codes carry the goDeskHome flag through the system overlay-permission
     * screen, so onActivityResult can resume the same path afterwards.
     */
    companion object {
        val TAG = RecordFragment::class.java.simpleName

        // 前往后台
        const val REQUEST_CODE_DRAW_OVERLAYS_GO_DESKTOP = 100

        // 不前往后台
        const val REQUEST_CODE_DRAW_OVERLAYS_NOT_GO_DESKTOP = 101
    }

    /**
     * In-memory copies of the saved choices; bindView renders only from these, so they must be
     * updated before it is called.
     */
    var quality = RECORD_QUALITY_STANDARD
    var orientation = RECORD_ORIENTATION_VERTICAL
    var enableVoice = true

    override fun getLayoutId() = R.layout.sc_fragment_record

    override fun initView() {
        // On first launch the defaults are standard quality, vertical orientation and voice on.
        quality = PrefUtils.getInt("RECORD_QUALITY", RECORD_QUALITY_STANDARD)
        orientation = PrefUtils.getInt("RECORD_ORIENTATION", RECORD_ORIENTATION_VERTICAL)
        enableVoice = PrefUtils.getBoolean("RECORD_ENABLE_VOICE", true)
        // This runs before the listeners below are attached, so restoring saved state neither
        // passes through the VIP checks nor rewrites preferences.
        bindView()

        // 录屏质量
        viewBinding.sgRecordQuality.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.rb_standard_quality -> {
                    quality = RECORD_QUALITY_STANDARD
                    PrefUtils.setInt("RECORD_QUALITY", RECORD_QUALITY_STANDARD)
                }
                R.id.rb_high_quality -> {
                    // Paid option: without VipUtils.isFreeOrVip the field keeps its old value, the
                    // group is forced back to standard and the purchase flow opens.
                    if (VipUtils.isFreeOrVip()) {
                        quality = RECORD_QUALITY_HIGH
                        PrefUtils.setInt("RECORD_QUALITY", RECORD_QUALITY_HIGH)
                    } else {
                        group.check(R.id.rb_standard_quality)
                        VipUtils.goBuyVip()
                    }
                }
                R.id.rb_super_quality -> {
                    if (VipUtils.isFreeOrVip()) {
                        quality = RECORD_QUALITY_SUPPER
                        PrefUtils.setInt("RECORD_QUALITY", RECORD_QUALITY_SUPPER)
                    } else {
                        group.check(R.id.rb_standard_quality)
                        VipUtils.goBuyVip()
                    }
                }
            }
            // Re-syncs every button from the fields, so the checked state always matches what was
            // stored.
            bindView()
        }

        // 屏幕方向
        viewBinding.sgScreenOrientation.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.rb_record_vertical -> {
                    orientation = RECORD_ORIENTATION_VERTICAL
                    PrefUtils.setInt("RECORD_ORIENTATION", RECORD_ORIENTATION_VERTICAL)
                }
                R.id.rb_record_horizontal -> {
                    // Horizontal is gated like the higher qualities; a refused choice falls back
                    // to vertical.
                    if (VipUtils.isFreeOrVip()) {
                        orientation = RECORD_ORIENTATION_HORIZONTAL
                        PrefUtils.setInt("RECORD_ORIENTATION", RECORD_ORIENTATION_HORIZONTAL)
                    } else {
                        group.check(R.id.rb_record_vertical)
                        VipUtils.goBuyVip()
                    }
                }
            }
            bindView()
        }

        val switchToggleFloatWindow = viewBinding.switchToggleFloatWindow

        // The saved state is applied before the listener exists, so this restore alone does not
        // start or stop the service; the block below starts it explicitly.
        switchToggleFloatWindow.isChecked = PrefUtils.getBoolean("ENABLE_FLOAT_WINDOW", true)

        switchToggleFloatWindow.setOnCheckedChangeListener { _, isChecked ->
            PrefUtils.setBoolean("ENABLE_FLOAT_WINDOW", isChecked)
            // Turning the switch on may open the permission dialog instead of the service when
            // overlay permission is missing.
            if (isChecked) {
                startFloatWindowService()
            } else {
                stopFloatWindowService()
            }
        }

        if (switchToggleFloatWindow.isChecked) {
            startFloatWindowService()
        }

        // 声音录制开关
        viewBinding.rlEnableVoice.setOnClickListener {
            // Flips and persists the voice flag; bindView then swaps the icon and caption.
            enableVoice = !enableVoice
            PrefUtils.setBoolean("RECORD_ENABLE_VOICE", enableVoice)
            bindView()
        }

        // 开始录屏按钮
        viewBinding.rlRecordButton.setOnClickListener {
            // With the float window enabled, the service starts and the home screen follows after
            // 300 ms; otherwise a non-cancelable dialog shows 3 and recordCountDown continues one
            // second later with times = 1.
            if (PrefUtils.getBoolean("ENABLE_FLOAT_WINDOW", true)) {
                startFloatWindowService(true)
            } else {
                val alertDialog = AlertDialog.Builder(context)
                    .setMessage("准备返回桌面并开始录屏\n\n 3")
                    .setCancelable(false)
                    .show()
                Handler().postDelayed(Runnable {
                    recordCountDown(alertDialog, 1)
                }, 1000)
            }
        }

        // 停止录屏按钮
        viewBinding.buttonStop.setOnClickListener {
            ScreenRecordService.stopRecord(context)
        }
    }

    /**
     * Each call posts the next one after 1000 ms: times 1 shows 2, times 2 shows 1, times 3 closes
     * the dialog, goes home and starts recording, about three seconds after the click.
     */
    fun recordCountDown(alertDialog: AlertDialog, times: Int) {
        if (times < 3) {
            alertDialog.setMessage("准备返回桌面并开始录屏\n\n ${3 - times}")
            Handler().postDelayed(Runnable {
                recordCountDown(alertDialog, times + 1)
            }, 1000)
        } else {
            alertDialog.dismiss()
            AndroidUtils.goDeskHome()
            // Recording is started only while the fragment still has a context; going home has
            // already happened by then.
            context?.let {
                ScreenRecordService.startRecord(it)
            }
        }
    }

    /**
     * Quality sets all three buttons explicitly, while orientation only checks the chosen button;
     * a value matching no constant leaves the buttons unchanged.
     */
    fun bindView() {
        when (quality) {
            RECORD_QUALITY_STANDARD -> {
                viewBinding.rbStandardQuality.isChecked = true
                viewBinding.rbHighQuality.isChecked = false
                viewBinding.rbSuperQuality.isChecked = false
            }
            RECORD_QUALITY_HIGH -> {
                viewBinding.rbStandardQuality.isChecked = false
                viewBinding.rbHighQuality.isChecked = true
                viewBinding.rbSuperQuality.isChecked = false
            }
            RECORD_QUALITY_SUPPER -> {
                viewBinding.rbStandardQuality.isChecked = false
                viewBinding.rbHighQuality.isChecked = false
                viewBinding.rbSuperQuality.isChecked = true
            }
        }
        when (orientation) {
            RECORD_ORIENTATION_VERTICAL ->
                viewBinding.rbRecordVertical.isChecked = true
            RECORD_ORIENTATION_HORIZONTAL ->
                viewBinding.rbRecordHorizontal.isChecked = true
        }
        // Icon and caption both follow enableVoice, so the row always states the current setting
        // and the action a tap will take.
        if (enableVoice) {
            viewBinding.ivEnableVoiceIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_microphone_normal_white)
            )
            viewBinding.tvEnableVoiceDesc.text = "声音录制已开启，点击关闭"
        } else {
            viewBinding.ivEnableVoiceIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_microphone_close_white)
            )
            viewBinding.tvEnableVoiceDesc.text = "声音录制已关闭，点击开启"
        }
    }

    /**
     * The result code is ignored; after a 500 ms delay the permission itself is queried. On
     * versions below M neither request code does anything here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_DRAW_OVERLAYS_GO_DESKTOP -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Handler().postDelayed({
                        if (Settings.canDrawOverlays(context)) {
                            // The switch mirrors the real permission state before the service
                            // starts and the app goes home.
                            viewBinding.switchToggleFloatWindow.isChecked = PermissionUtils.canDrawOverlay()
                            startFloatWindowService(true)
                        } else {
                            ToastUtils.show("未开启悬浮窗权限")
                        }
                    }, 500)
                }
            }
            // Same recovery as above, but the app stays in front.
            REQUEST_CODE_DRAW_OVERLAYS_NOT_GO_DESKTOP -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Handler().postDelayed({
                        if (Settings.canDrawOverlays(context)) {
                            viewBinding.switchToggleFloatWindow.isChecked = PermissionUtils.canDrawOverlay()
                            startFloatWindowService()
                        } else {
                            ToastUtils.show("未开启悬浮窗权限")
                        }
                    }, 500)
                }
            }
        }
        // Every request code, handled or not, is still passed to the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so the switch reflects the stored preference after returning
        // from settings.
        viewBinding.switchToggleFloatWindow.isChecked =
                PrefUtils.getBoolean("ENABLE_FLOAT_WINDOW", true)
        // vivo手机返回app后直接取权限即可
        if (RomUtils.isVivo() && viewBinding.switchToggleFloatWindow.isChecked && PermissionUtils.canDrawOverlay()) {
            // When RomUtils.isVivo, the settings screen is opened without a request code, so the
            // return is detected here instead of in onActivityResult.
            startFloatWindowService(false)
        }
    }

    /**
     * goDeskHome defers the home jump by 300 ms after the service is started; without permission
     * the alert takes over and keeps the flag.
     */
    fun startFloatWindowService(goDeskHome: Boolean = false) {
        if (PermissionUtils.canDrawOverlay()) {
            ServiceUtils.startService(HandleFloatWindowService::class.java)
            if (goDeskHome) {
                Handler().postDelayed({ AndroidUtils.goDeskHome() }, 300)
            }
        } else {
            showEnableFloatWindowAlert(goDeskHome)
        }
    }

    /**
     * The message names Build.BRAND. The positive button opens SettingsCompat directly when
     * RomUtils.isVivo, and otherwise requests permission with the request code that encodes
     * goDeskHome.
     */
    private fun showEnableFloatWindowAlert(goDeskHome: Boolean = false) {
        AlertDialog.Builder(context)
            .setTitle("设置悬浮框")
            .setMessage("${Build.BRAND}机型下悬浮窗会被系统隐藏，需要开启悬浮窗权限才可以正常在桌面显示")
            .setCancelable(false)
            .setPositiveButton("前往设置") { _, _ ->
                if (RomUtils.isVivo()) {
                    SettingsCompat.manageDrawOverlays(context)
                } else {
                    PermissionUtils.requestDrawOverlayPermission(
                        this,
                        if (goDeskHome) REQUEST_CODE_DRAW_OVERLAYS_GO_DESKTOP
                        else REQUEST_CODE_DRAW_OVERLAYS_NOT_GO_DESKTOP
                    )
                }
            }
            .show()
    }

    /**
     * Stops the service only while attached; with no context the call does nothing.
     */
    private fun stopFloatWindowService() {
        context?.apply {
            stopService(Intent(this, HandleFloatWindowService::class.java))
        }
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread, so these view updates run there even when a
     * service posts from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onRecordStart(event: RecordStartEvent) {
        viewBinding.vRecordingContainer.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onRecordStop(event: RecordStopEvent) {
        viewBinding.vRecordingContainer.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onRecordPause(event: RecordPauseEvent) {
        // While paused the button offers resume; onRecordResume swaps back to the pause icon.
        viewBinding.buttonPause.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_resume_round_white, 0, 0, 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onRecordResume(event: RecordResumeEvent) {
        viewBinding.buttonPause.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pause_round_white, 0, 0, 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onRecordTimeTick(event: RecordTimeTickEvent) {
        // totalSeconds comes from the service tick and is turned into display text by
        // FormatUtils.formatTime.
        viewBinding.tvRecordingTime.text = FormatUtils.formatTime(event.totalSeconds)
    }

    /**
     * Nothing to observe, since the fragment uses EmptyViewModel and gets its updates through
     * EventBus instead.
     */
    override fun initObservers() {
    }

    override fun useEventBus() = true
}
