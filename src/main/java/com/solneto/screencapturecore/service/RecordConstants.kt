/*
 * Holds the preference keys and integer codes for recording orientation, video quality and voice
 * capture.
 */
package com.solneto.screencapturecore.service

class RecordConstants {

    companion object {
        //录屏方向，竖屏录制，横屏录制
        val KEY_RECORD_ORIENTATION = "recordOrientation"

        //录屏质量
        val KEY_RECORD_VIDEO_QUALITY = "videoQuality"

        //是否录屏时，记录声音
        val KEY_RECORD_ENABLE_VOICE = "enableVoice"

        //竖屏录制
        val RECORD_ORIENTATION_VERTICAL = 0

        //横屏录制
        val RECORD_ORIENTATION_HORIZONTAL = 1

        //录屏质量：标准
        val RECORD_QUALITY_STANDARD = 0

        //录屏质量：高清
        val RECORD_QUALITY_HIGH = 1

        //录屏质量：超清
        val RECORD_QUALITY_SUPPER = 2
    }

}
