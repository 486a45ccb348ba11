/*
 * Shows the app's PNG screenshots in a three-column grid and keeps that grid in step with edits,
 * deletions and new captures. Tapping an image opens the image editor, and a long press opens a
 * bottom sheet to delete or share it. An EventBus ScreenshotEvent inserts a new file at the top of
 * the grid. Edits come back either as an activity result or as a local broadcast, and both replace
 * the entry whose absolute path matches. The receiver is registered in onCreate and unregistered
 * in onDestroy.
 */
package com.solneto.screencapturecore.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.ScNavigations
import com.solneto.screencapturecore.databinding.ScBottomSheetImageOperationBinding
import com.solneto.screencapturecore.databinding.ScItemScreenshotBinding
import com.solneto.screencapturecore.databinding.ScFragmentScreenshotBinding
import com.solneto.screencapturecore.event.ScreenshotEvent
import com.solneto.xbqcore.base.BaseBindingAdapter
import com.solneto.xbqcore.base.BaseFragment
import com.solneto.xbqcore.base.EmptyViewModel
import com.solneto.xbqcore.utils.DialogUtils
import com.solneto.xbqcore.utils.FileUtils
import com.solneto.xbqcore.utils.PathUtils
import com.solneto.xbqcore.utils.ShareFileUtils
import com.xinlan.imageeditlibrary.editimage.EditImageActivity
import java.io.File
import java.io.FileFilter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = ScNavigations.FRAG_SCREENSHOT)
class ScreenshotFragment : BaseFragment<ScFragmentScreenshotBinding,EmptyViewModel>(),BaseBindingAdapter.OnItemListener<ScItemScreenshotBinding,File> {
    override fun getLayoutId() = R.layout.sc_fragment_screenshot

    /**
     * Holds the File items; updates and deletions find their entry by absolute path.
     */
    lateinit var adapter: ScreenshotAdapter
    lateinit var receiver: ScreenshotBroadcastReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            receiver = ScreenshotBroadcastReceiver()
            // The action is the package name plus "-screenrecord", so for package a.b only
            // "a.b-screenrecord" broadcasts arrive here.
            LocalBroadcastManager.getInstance(it).registerReceiver(
                receiver,
                IntentFilter(it.packageName + "-screenrecord")
            )
        }
    }

    override fun onDestroy() {
        context?.let {
            // Undoes the registration made in onCreate so the receiver outlives nothing.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver)
        }
        super.onDestroy()
    }

    override fun initView() {
        // Keeps only files whose extension is png in any case, so shot.PNG is listed and shot.jpg
        // is not.
        val screenshotFiles = PathUtils
            .getPackageDir("screenshot")
            .listFiles(FileFilter {
                "png".equals(it.extension, true)
            })
        adapter = ScreenshotAdapter(context)
        // The empty view takes over while the adapter has no items.
        viewBinding.recyclerview.setEmptyView(viewBinding.emptyView)
        viewBinding.recyclerview.layoutManager = GridLayoutManager(context,3)
        viewBinding.recyclerview.adapter = adapter
        adapter.addDatas(screenshotFiles.toList())
        adapter.setItemListener(this)
    }

    /**
     * Tags the editor launch so onActivityResult can recognise its reply.
     */
    val RUQUEST_CODE_EDIT_IMAGE = 100
    override fun onItemClick(
        viewId: Int,
        viewBinding: ScItemScreenshotBinding?,
        item: File?,
        position: Int
    ) {
        if(viewId ==  R.id.iv_Image&&item!=null){
            // Input and output paths are the same, so a saved edit overwrites the original file.
            EditImageActivity.start(this,item.absolutePath,item.absolutePath,RUQUEST_CODE_EDIT_IMAGE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode== RUQUEST_CODE_EDIT_IMAGE&& Activity.RESULT_OK==resultCode) {
            if(data!=null){
                // The editor reports where it saved in "extra_output"; the matching grid item is
                // replaced, not added again.
                val outPutPath = data.getStringExtra("extra_output")
                adapter.updateData(File(outPutPath)) { e1, e2 -> e1.absolutePath == e2.absolutePath }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onItemLongClick(
        viewId: Int,
        viewBinding: ScItemScreenshotBinding?,
        item: File?,
        position: Int
    ): Boolean {
        if(viewId==R.id.iv_Image){
            val dialog = BottomSheetDialog(context)
            val content = DataBindingUtil.inflate<ScBottomSheetImageOperationBinding>(layoutInflater, R.layout.sc_bottom_sheet_image_operation,null,false)
            content.llDelete.setOnClickListener {
                // The sheet is closed before the confirm dialog opens, so only one dialog is on
                // screen.
                dialog.dismiss()
                DialogUtils.showConfirm(context,"提示","确认要删除该图片？ ",DialogInterface.OnClickListener { dialogInterface, i ->
                    dialogInterface.dismiss()
                    // The file is removed from disk first, then from the grid by matching absolute
                    // path.
                    FileUtils.deleteFile(item)
                    adapter.deleteData(item) { e1, e2 -> e1.absolutePath==e2.absolutePath }
                })
            }
            content.llShare.setOnClickListener {
                dialog.dismiss()
                ShareFileUtils.shareImage(context,item?.absolutePath)
            }
            dialog.setContentView(content.root)
            dialog.show()
        }
        // Returns true for every view id, so the long press is always consumed.
        return true
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread, so the adapter is only changed from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onScreenshot(event: ScreenshotEvent) {
        // Position 0 puts the newest screenshot at the top of the grid.
        adapter.insertData(0, event.imageFile)
    }

    override fun initObservers() {
    }

    // Refreshes an edited image when an "editImage" command is broadcast
    inner class ScreenshotBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getStringExtra("cmd")?.let {
                // Any other cmd value is ignored.
                if(it=="editImage"){
                    val path = intent.getStringExtra("saveFilePath")
                    adapter.updateData(File(path)) { e1, e2 -> e1.absolutePath==e2.absolutePath }
                }
            }
        }
    }

    /**
     * Returning true opts this fragment into the base class's EventBus handling, which
     * onScreenshot relies on.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
