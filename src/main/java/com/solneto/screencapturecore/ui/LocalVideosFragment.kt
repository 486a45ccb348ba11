/*
 * Registers the local recorded-videos fragment under its ARouter path; it inflates
 * sc_fragment_record and adds no view setup or observers.
 */
package com.solneto.screencapturecore.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.ScNavigations
import com.solneto.screencapturecore.databinding.ScFragmentRecordBinding
import com.solneto.xbqcore.base.BaseFragment
import com.solneto.xbqcore.base.EmptyViewModel

/**
 * 本地录屏视频Fragment
 */
@Route(path = ScNavigations.FRAG_LOCAL_VIDEO)
class LocalVideosFragment : BaseFragment<ScFragmentRecordBinding, EmptyViewModel>(){
    override fun getLayoutId(): Int {
        return R.layout.sc_fragment_record
    }

    /**
     * Left empty, so the layout is shown exactly as inflated.
     */
    override fun initView() {

    }

    override fun initObservers() {

    }
}
