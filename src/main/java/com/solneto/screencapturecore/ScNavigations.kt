/*
 * Central table of ARouter path strings, with a helper that builds the route for each one. The
 * activity helpers navigate directly, and several add FLAG_ACTIVITY_NEW_TASK and extras whose keys
 * the target screens must read under the same names. The fragment helpers return the object
 * ARouter creates for the path, cast to Fragment. The document helpers pass a literal title and
 * resolve the body text from a string resource before navigating.
 */
package com.solneto.screencapturecore

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.solneto.screencapturecore.database.ScreenRecordBean
import com.solneto.xbqcore.utils.UtilInitial

class ScNavigations {
    companion object {
        /**
         * Every path begins with the segment screencapturecore, which ARouter uses as the group.
         * Each target class must be registered under exactly the same string.
         */
        const val ACT_MAIN = "/screencapturecore/act/main"

        // Fragment

        // 录屏
        const val FRAG_RECORD = "/screencapturecore/frag/record"

        // 视频作品
        const val FRAG_VIDEO_WORKS = "/screencapturecore/frag/video_works"

        // 本地视频
        const val FRAG_LOCAL_VIDEO = "/screencapturecore/frag/local_videos"

        // 我的
        const val FRAG_ME = "/screencapturecore/frag/me"

        // 我的录屏
        const val FRAG_MY_RECORD_VIDEOS = "/screencapturecore/frag/my_record_videos"

        // 剪辑视频
        const val FRAG_EDITED_VIDEOS = "/screencapturecore/frag/edited_videos"

        // Gif制作
        const val FRAG_GIF_LIST = "/screencapturecore/frag/gif_list"

        // 全局截屏
        const val FRAG_SCREENSHOT = "/screencapturecore/frag/screenshot"



        fun goActMain() {
            ARouter.getInstance().build(ACT_MAIN).navigation()
        }

        // 全局截屏
        const val ACT_SCREENSHOT = "/screencapturecore/act/screenshot"
        fun goActScreenshot() {
            ARouter.getInstance()
                .build(ACT_SCREENSHOT)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
        }

        // 图片编辑
        const val ACT_IMAGE_EDIT = "/screencapturecore/act/image_edit"
        fun goActImageEdit() {
            ARouter.getInstance()
                .build(ACT_IMAGE_EDIT)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
        }

        // 视频编辑
        const val ACT_VIDEO_EDIT = "/screencapturecore/act/video_edit"
        /**
         * 启动视频编辑页面
         */
        fun goActVideoEdit(record: ScreenRecordBean) {
            ARouter.getInstance()
                .build(ACT_VIDEO_EDIT)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withSerializable("record", record)
                .navigation()
        }

        const val ACT_PLAY_VIDEO = "/screencapturecore/act/play_video"
        /**
         * The path, title and size are passed as separate extras. Width and height are plain ints
         * that the player reads under the keys "width" and "height".
         */
        fun goActPlayVideo(videoPath: String, title: String, width: Int, height: Int) {
            ARouter.getInstance()
                .build(ACT_PLAY_VIDEO)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("videoPath", videoPath)
                .withString("title", title)
                .withInt("width", width)
                .withInt("height", height)
                .navigation()
        }

        /**
         * 关于界面
         */
        const val ACT_ABOUT = "/screencapturecore/act/about"
        fun goActAbout() {
            ARouter.getInstance().build(ACT_ABOUT).navigation()
        }

        // 隐私政策、用户协议
        const val ACT_DOCUMENT = "/screencapturecore/act/document"
        fun goActPrivacyPolicy() {
            // Shares goActDocument with goActUserAgreement. Only the title and the string resource
            // differ.
            goActDocument("隐私政策", R.string.privacy_policy)
        }

        fun goActUserAgreement() {
            goActDocument("用户协议", R.string.user_agreement)
        }

        private fun goActDocument(title: String, contentResId: Int) {
            ARouter.getInstance()
                .build(ACT_DOCUMENT)
                .withString("title", title)
                .withString("content", UtilInitial.context.getString(contentResId))
                .navigation()
        }

        fun goFragRecord(): Fragment {
            // ARouter makes a new fragment instance on each call. If the path is not registered,
            // navigation returns null and this non-null cast throws.
            return ARouter.getInstance().build(FRAG_RECORD).navigation() as Fragment
        }

        fun goFragVideoWorks(): Fragment {
            return ARouter.getInstance().build(FRAG_VIDEO_WORKS).navigation() as Fragment
        }

        fun goFragLocalVideo(): Fragment {
            return ARouter.getInstance().build(FRAG_LOCAL_VIDEO).navigation() as Fragment
        }

        fun goFragMe(): Fragment {
            return ARouter.getInstance().build(FRAG_ME).navigation() as Fragment
        }

        fun goFragMyRecordVideos(): Fragment {
            return ARouter.getInstance().build(FRAG_MY_RECORD_VIDEOS).navigation() as Fragment
        }

        fun goFragEditedVideos(): Fragment {
            return ARouter.getInstance().build(FRAG_EDITED_VIDEOS).navigation() as Fragment
        }

        fun goFragGifList(): Fragment {
            return ARouter.getInstance().build(FRAG_GIF_LIST).navigation() as Fragment
        }

        fun goFragScreenshot(): Fragment {
            // Like the other fragment helpers, every call returns a new instance, so callers that
            // want to reuse it must keep it.
            return ARouter.getInstance().build(FRAG_SCREENSHOT).navigation() as Fragment
        }
    }
}
