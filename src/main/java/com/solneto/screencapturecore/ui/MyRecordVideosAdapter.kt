/*
 * Shows screen-recording records as list rows, filling each row's text from the record and showing
 * a frame thumbnail saved beside the video file. The constructor fixes a thumbnail pixel size and
 * creates a Handler. Each bind sets the row's texts, starts a background task that writes the
 * thumbnail if it is missing, then posts the Glide load back through that handler. Taps on the
 * row's controls go to the optional ClickListener.
 */
package com.solneto.screencapturecore.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.util.Size
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.wuhenzhizao.titlebar.utils.ScreenUtils
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.ScNavigations
import com.solneto.screencapturecore.database.ScreenRecordBean
import com.solneto.screencapturecore.databinding.ScItemVideoListBinding
import com.solneto.screencapturecore.service.RecordConstants.Companion.RECORD_ORIENTATION_VERTICAL
import com.solneto.xbqcore.base.AppExecutors
import com.solneto.xbqcore.base.BaseBindingAdapter
import com.solneto.xbqcore.base.BindingViewHolder
import com.solneto.xbqcore.utils.FormatUtils
import com.solneto.xbqcore.utils.ImageUtils
import com.solneto.xbqcore.utils.VideoUtils
import java.io.File

class MyRecordVideosAdapter(context: Context)
    : BaseBindingAdapter<ScItemVideoListBinding, ScreenRecordBean>(context) {

    /**
     * Set once in the constructor from 116 by 87 dp, converted to pixels for the current screen
     * density.
     */
    var videoImageSize: Size
    /**
     * The no-argument Handler uses the looper of the thread that builds the adapter, so the
     * adapter has to be built on the main thread for posted Glide loads to run there.
     */
    var handler: Handler
    /**
     * While null, every tap handler below does nothing because each call goes through the
     * safe-call operator.
     */
    var listener: ClickListener? = null

    init {
        val normalWidth = ScreenUtils.dp2PxInt(context, 116f)
        val normalHeight = ScreenUtils.dp2PxInt(context, 87f)
        videoImageSize = Size(normalWidth, normalHeight)
        handler = Handler()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ScItemVideoListBinding> {
        // The parent supplies layout params, but attachToRoot is false because the list attaches
        // the row itself.
        val view = layoutInflater.inflate(R.layout.sc_item_video_list, parent, false)
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ScItemVideoListBinding>, position: Int) {
        val bean = list[position]
        with(holder.viewBinding) {
            tvTitle.text = bean.title
            // A 1080 by 1920 record shows as "1080*1920"; tvResolution below shows the same text.
            tvViewportSize.text = "${bean.width}*${bean.height}"
            tvFileSize.text = FormatUtils.formatFileSize(bean.fileSize)
            tvResolution.text = "${bean.width}*${bean.height}"
            tvFileSize2.text = FormatUtils.formatFileSize(bean.fileSize)
            tvDuration.text = FormatUtils.formatTime(bean.duration.toInt())
            tvRecordTime.text = FormatUtils.formatYMDHM(bean.createTime)
            // Vertical orientation shows the portrait label; any other value shows landscape.
            tvOrientation.text = if (bean.orientation == RECORD_ORIENTATION_VERTICAL) "竖屏" else "横屏"
            val videoFile = File(bean.filePath)
            // Thumbnail is cached next to the video file
            val videoImage = File(videoFile.parent, videoFile.nameWithoutExtension + "_thumb.jpg")
            ivVideoImage.setOnClickListener {
                ScNavigations.goActPlayVideo(videoFile.absolutePath, bean.title, bean.width, bean.height)
            }
            // The frame grab and JPEG write run off the main thread; only the Glide load is posted
            // back through the handler. The thumbnail is extracted only when the file is absent,
            // so later binds reuse it. A load is dropped when the row has since been bound to
            // another video.
            ivVideoImage.tag = videoImage
            AppExecutors.runNetworkIO {
                if (!videoImage.exists()) {
                    // If no frame can be read, nothing is written, and the next bind of this
                    // record tries again.
                    val bitmap = VideoUtils.retriveVideoFrameFromVideo(videoFile.absolutePath)
                    if (bitmap != null) {
                        // JPEG at quality 40.
                        ImageUtils.saveBitmap(bitmap, videoImage.absolutePath, Bitmap.CompressFormat.JPEG, 40)
                    }
                }
                handler.post {
                    if (ivVideoImage.tag == videoImage) Glide.with(context)
                        .load(videoImage)
                        .centerInside()
                        .into(ivVideoImage)
                }
            }
            ivEdit.setOnClickListener {
                // Position and bean are the values captured when this row was last bound, not read
                // again at tap time.
                listener?.onEditClick(position, bean, this)
            }
            clVideo.setOnClickListener {
                listener?.onVideoClick(position, bean, this)
            }
            ivExport.setOnClickListener {
                listener?.onExportClick(position, bean, this)
            }
            ivRemark.setOnClickListener {
                listener?.onRemarkClick(position, bean, this)
            }
            ivDelete.setOnClickListener {
                listener?.onDeleteClick(position, bean, this)
            }
            ivMore.setOnClickListener {
                listener?.onMoreClick(position, bean, this)
            }
        }
    }

    /**
     * Each callback receives the bound position, the record and the row's binding, so the handler
     * can change that row's views directly.
     */
    interface ClickListener {

        fun onExportClick(position: Int, record: ScreenRecordBean, viewBinding: ScItemVideoListBinding)

        fun onVideoClick(position: Int, record: ScreenRecordBean, viewBinding: ScItemVideoListBinding)

        fun onEditClick(position: Int, record: ScreenRecordBean, viewBinding: ScItemVideoListBinding)

        fun onDeleteClick(position: Int, record: ScreenRecordBean, viewBinding: ScItemVideoListBinding)

        fun onRemarkClick(position: Int, record: ScreenRecordBean, viewBinding: ScItemVideoListBinding)

        fun onMoreClick(position: Int, record: ScreenRecordBean, viewBinding: ScItemVideoListBinding)

    }
}
