/*
 * Shows the About screen with a back arrow, the app description with the app's name filled in, and
 * a customer-service QQ number read from cached config.
 */
package com.solneto.screencapturecore.ui

import android.view.MenuItem

import com.alibaba.android.arouter.facade.annotation.Route
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.ScNavigations
import com.solneto.screencapturecore.databinding.ScActivityAboutBinding
import com.solneto.xbqcore.base.BaseActivity
import com.solneto.xbqcore.base.EmptyViewModel
import com.solneto.xbqcore.constants.SysConfigEnum
import com.solneto.xbqcore.utils.CacheUtils
import com.solneto.xbqcore.utils.PublicUtils

/**
 * @description ：关于我们
 */
@Route(path = ScNavigations.ACT_ABOUT)
class AboutActivity : BaseActivity<ScActivityAboutBinding, EmptyViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.sc_activity_about
    }

    override fun initObservers() {

    }

    override fun initView() {
        supportActionBar?.let { bar ->
            bar.setDisplayHomeAsUpEnabled(true)
            bar.setHomeAsUpIndicator(R.drawable.back_arrow)
        }

        // Every "APP_NAME" placeholder in the description string is replaced with the app's name.
        viewBinding.tvAppDesc.text = getString(R.string.app_desc).replace(
            "APP_NAME", PublicUtils.getAppName()
        )

        // The number is read from cached config under the KEFU_QQ key name, with "123456" passed
        // as the default value.
        viewBinding.tvKefuqq.text = "客服QQ：" + CacheUtils.getConfig(
            SysConfigEnum.KEFU_QQ.keyName, "123456"
        )
    }

    /**
     * The home arrow triggers onBackPressed. Super is still called for every item, and its result
     * is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
