package com.solneto.screencapturecore.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.ScNavigations
import com.solneto.screencapturecore.databinding.ScFragmentVideoWorksBinding
import com.solneto.xbqcore.base.BaseFragment
import com.solneto.xbqcore.base.EmptyViewModel

/**
 * 作品Fragment: tabs over a pager of the recordings and screenshots pages.
 */
@Route(path = ScNavigations.FRAG_VIDEO_WORKS)
class VideoWorksFragment : BaseFragment<ScFragmentVideoWorksBinding, EmptyViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.sc_fragment_video_works
    }

    override fun initView() {
        viewBinding.viewPager.adapter = VideoWorksFragmentPageAdapter(childFragmentManager)
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
    }

    override fun initObservers() {

    }
}
