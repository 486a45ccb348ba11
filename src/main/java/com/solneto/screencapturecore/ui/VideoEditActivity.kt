package com.solneto.screencapturecore.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.ScNavigations
import com.solneto.screencapturecore.databinding.ScActivityVideoEditBinding
import com.solneto.xbqcore.base.BaseActivity
import com.solneto.xbqcore.base.EmptyViewModel

/**
 * 视频编辑: shows the edit tools; they have no action yet.
 */
@Route(path = ScNavigations.ACT_VIDEO_EDIT)
class VideoEditActivity : BaseActivity<ScActivityVideoEditBinding, EmptyViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.sc_activity_video_edit
    }

    override fun initView() {

    }

    override fun initObservers() {

    }
}
