/*
 * Fills the user-centre page with the app name, the cached user's id, links to the policy,
 * agreement and about pages, and the VIP status. initView does the one-time work of setting text
 * and click handlers. onResume re-reads the membership state each time the fragment comes back
 * into view, so the buy entry and the VIP label reflect any change made while the user was away.
 */
package com.solneto.screencapturecore.ui

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.ScNavigations
import com.solneto.screencapturecore.databinding.ScFragmentMeBinding
import com.solneto.screencapturecore.utils.VipUtils
import com.solneto.xbqcore.base.BaseFragment
import com.solneto.xbqcore.base.EmptyViewModel
import com.solneto.xbqcore.constants.FeatureEnum
import com.solneto.xbqcore.utils.CacheUtils
import com.solneto.xbqcore.utils.PublicUtils

import java.text.DecimalFormat

@Route(path = ScNavigations.FRAG_ME)
class MeFragment : BaseFragment<ScFragmentMeBinding, EmptyViewModel>() {

    override fun initObservers() {
    }

    override fun initView() {
        viewBinding.tvAppName.text = "${PublicUtils.getAppName()}-用户中心"

        val loginData = CacheUtils.getLoginData()
        val userId = loginData.id
        // Ids of 10000 or more are printed as they are; smaller ones are zero-padded to four
        // digits, so 42 becomes "ID: 0042", while 1234 stays "ID: 1234".
        if (userId >= 10000) {
            viewBinding.tvUserId.text = "ID: $userId"
        } else {
            val format = DecimalFormat("0000")
            viewBinding.tvUserId.text = "ID: ${format.format(userId)}"
        }

        viewBinding.llPrivacyPolicy.setOnClickListener(View.OnClickListener { ScNavigations.goActPrivacyPolicy() })
        viewBinding.llUserAgreenment.setOnClickListener(View.OnClickListener { ScNavigations.goActUserAgreement() })
        viewBinding.llAboutUs.setOnClickListener(View.OnClickListener { ScNavigations.goActAbout() })
        viewBinding.rlBuyVip.setOnClickListener(View.OnClickListener { VipUtils.goBuyVip() })
    }

    override fun getLayoutId(): Int {
        return R.layout.sc_fragment_me
    }

    override fun onResume() {
        super.onResume()

        // The buy-VIP row is hidden whenever isFreeOrVip is true and shown otherwise.
        if (VipUtils.isFreeOrVip()) {
            viewBinding.rlBuyVip.visibility = View.GONE
        } else {
            viewBinding.rlBuyVip.visibility = View.VISIBLE
        }

        // The label depends only on whether the screen-capture feature is usable; when it is, the
        // login data's formatted features are shown in parentheses.
        if (CacheUtils.canUse(FeatureEnum.SCREEN_CAPTURE)) {
            viewBinding.tvVipInfo.text = "VIP用户(${CacheUtils.getLoginData().formatFeatures()})"
        } else {
            viewBinding.tvVipInfo.text = "普通用户"
        }
    }
}
