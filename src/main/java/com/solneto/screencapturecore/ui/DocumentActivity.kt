package com.solneto.screencapturecore.ui

import android.view.MenuItem

import com.alibaba.android.arouter.facade.annotation.Route
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.ScNavigations
import com.solneto.screencapturecore.databinding.ScActivityDocumentBinding
import com.solneto.xbqcore.base.BaseActivity
import com.solneto.xbqcore.base.EmptyViewModel

/**
 * Plain text document (privacy policy, user agreement) from the extras "title" and "content".
 */
@Route(path = ScNavigations.ACT_DOCUMENT)
class DocumentActivity : BaseActivity<ScActivityDocumentBinding, EmptyViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.sc_activity_document
    }

    override fun initObservers() {

    }

    override fun initView() {
        supportActionBar?.let { bar ->
            bar.setDisplayHomeAsUpEnabled(true)
            bar.setHomeAsUpIndicator(R.drawable.back_arrow)
            bar.title = intent.getStringExtra("title")
        }
        viewBinding.tvContent.text = intent.getStringExtra("content")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
