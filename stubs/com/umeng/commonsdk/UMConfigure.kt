// Stand-in for Umeng analytics' UMConfigure: keeps the settings it is given and sends nothing.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    var appKey: String? = null
    var channel: String? = null
    var deviceType: Int = 0
    var pushSecret: String? = null

    @JvmStatic
    fun init(context: Context, appKey: String?, channel: String?, deviceType: Int, pushSecret: String?) {
        this.appKey = appKey
        this.channel = channel
        this.deviceType = deviceType
        this.pushSecret = pushSecret
    }
}
