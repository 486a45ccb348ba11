/*
 * Shows the current user's screen recordings in a list and sends each row action to a dialog, a
 * share or another screen. The view model loads, renames and deletes records on a database thread
 * and posts each result to one of three LiveData fields. initObservers passes each result to the
 * adapter, so the list changes only after the database call has returned. A finished recording
 * arrives through RecordStopEvent and is put at the top of the list without reloading the
 * database. Row taps come in through the adapter's ClickListener, which this fragment implements,
 * and onMoreClick offers the same actions from a bottom sheet.
 */
package com.solneto.screencapturecore.ui

import android.content.DialogInterface

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.ScNavigations
import com.solneto.screencapturecore.database.ScreenRecordBean
import com.solneto.screencapturecore.databinding.ScBottomSheetVideoOperationBinding
import com.solneto.screencapturecore.databinding.ScFragmentMyRecordVideosBinding
import com.solneto.screencapturecore.databinding.ScItemVideoListBinding
import com.solneto.screencapturecore.event.RecordStopEvent
import com.solneto.screencapturecore.utils.VipUtils
import com.solneto.xbqcore.base.BaseFragment
import com.solneto.xbqcore.utils.DialogUtils
import com.solneto.xbqcore.utils.Linq
import com.solneto.xbqcore.utils.ShareFileUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = ScNavigations.FRAG_MY_RECORD_VIDEOS)
class MyRecordVideosFragment : BaseFragment<ScFragmentMyRecordVideosBinding, MyRecordVideosViewModel>(), MyRecordVideosAdapter.ClickListener {

    /**
     * Assigned in initView; as a lateinit property, any observer or event that reads it before
     * initView runs throws instead of getting null.
     */
    lateinit var adapter: MyRecordVideosAdapter

    override fun getLayoutId(): Int {
        return R.layout.sc_fragment_my_record_videos
    }

    /**
     * The adapter and its listener are set before loadRecordVideos is called, because the loaded
     * list is delivered to the adapter through the observer.
     */
    override fun initView() {
        adapter = MyRecordVideosAdapter(context)
        adapter.listener = this
        viewBinding.recyclerview.setEmptyView(viewBinding.emptyView)
        viewBinding.recyclerview.adapter = adapter
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewModel.loadRecordVideos()
    }

    override fun initObservers() {
        viewModel.loadRecordVideosLiveData.observe(this, Observer {
            // The loaded list is given index 0, so it goes ahead of any row already present, such
            // as one added by onRecordStop before the load finished.
            adapter.insertDatas(0, it)
        })
        viewModel.updateRecordVideoLiveData.observe(this, Observer {
            // Rows are matched by id rather than by object identity, so the bean posted back by
            // the view model finds its row even if it is a different instance.
            adapter.updateData(it, Linq.Equaler { bean, record -> bean.id == record.id })
        })
        viewModel.deleteRecordVideoLiveData.observe(this, Observer {
            // Uses the same id matching as updates, so a delete removes whichever row holds that
            // id.
            adapter.deleteData(it, Linq.Equaler { bean, record -> bean.id == record.id })
        })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * MAIN_ORDERED delivers on the main thread in posting order, so the adapter can be changed
     * here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onRecordStop(event: RecordStopEvent) {
        // Failed recordings are ignored, and a successful one goes to the top of the list.
        if (event.success) {
            adapter.insertData(0, event.record)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The title is changed on the passed bean before the database write is queued. The row is
     * redrawn only when updateRecordVideoLiveData posts the bean back.
     */
    override fun onRemarkClick(position: Int, record: ScreenRecordBean, viewBinding: ScItemVideoListBinding) {
        DialogUtils.showEditTextDialog(context, "重命名", "保存", object : DialogUtils.EditTextDialogListener {
            override fun onOkClick(di: DialogInterface, name: String) {
                di.dismiss()
                record.title = name
                viewModel.updateVideoRecord(record)
            }
        })
    }

    override fun onExportClick(position: Int, record: ScreenRecordBean, viewBinding: ScItemVideoListBinding) {
        // Shares the file directly, with no VIP check, unlike the share entry in onMoreClick.
        ShareFileUtils.shareFile(context, record.filePath)
    }

    override fun onVideoClick(position: Int, record: ScreenRecordBean, viewBinding: ScItemVideoListBinding) {
        ScNavigations.goActPlayVideo(record.filePath, record.title, record.width, record.height)
    }

    override fun onEditClick(position: Int, record: ScreenRecordBean, viewBinding: ScItemVideoListBinding) {
        ScNavigations.goActVideoEdit(record)
    }

    /**
     * The row stays visible until the database delete finishes and deleteRecordVideoLiveData posts
     * the bean back.
     */
    override fun onDeleteClick(position: Int, record: ScreenRecordBean, viewBinding: ScItemVideoListBinding) {
        DialogUtils.showConfirm(context, "提示", "确认要删除该数据？", DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            viewModel.deleteVideoRecord(record)
        })
    }

    /**
     * A new bottom sheet is built for each tap. Each entry dismisses it first, so the follow-up
     * dialog or screen does not open over the sheet.
     */
    override fun onMoreClick(position: Int, record: ScreenRecordBean, viewBinding: ScItemVideoListBinding) {
        val dialog = BottomSheetDialog(context)
        val dialogViewBinding = DataBindingUtil.inflate<ScBottomSheetVideoOperationBinding>(
                layoutInflater,
                R.layout.sc_bottom_sheet_video_operation,
                null,
                false)

        dialogViewBinding.llDelete.setOnClickListener {
            dialog.dismiss()
            DialogUtils.showConfirm(context, "提示", "确认要删除该视频？ ", DialogInterface.OnClickListener { di, which ->
                di.dismiss()
                viewModel.deleteVideoRecord(record)
            })
        }

        dialogViewBinding.llShare.setOnClickListener {
            dialog.dismiss()
            // Sharing goes ahead only when VipUtils.isFreeOrVip() returns true; otherwise the user
            // is sent to buy VIP.
            if (VipUtils.isFreeOrVip()) {
                ShareFileUtils.shareFile(context, record.filePath)
            } else {
                VipUtils.goBuyVip()
            }
        }
        dialogViewBinding.llEdit.setOnClickListener {
            dialog.dismiss()
            ScNavigations.goActVideoEdit(record)
        }
        dialogViewBinding.llRemark.setOnClickListener {
            dialog.dismiss()
            DialogUtils.showEditTextDialog(context, "重命名", "保存", object : DialogUtils.EditTextDialogListener {
                override fun onOkClick(di: DialogInterface, name: String) {
                    di.dismiss()
                    record.title = name
                    viewModel.updateVideoRecord(record)
                }
            })
        }
        // The content view is set after all listeners are attached and before show, so the sheet
        // opens fully wired.
        dialog.setContentView(dialogViewBinding.root)
        dialog.show()
    }
}
