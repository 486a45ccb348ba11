/*
 * Core module setup: it declares phone-state and storage permissions, and on creation initialises
 * the shared utilities and then the Umeng analytics SDK. The channel is read from the
 * UMENG_CHANNEL manifest metadata and the device type is set to phone.
 */
package com.solneto.xbqcore

import android.Manifest
import android.content.Context
import com.umeng.commonsdk.UMConfigure
import com.solneto.xbqcore.base.ModuleInit
import com.solneto.xbqcore.utils.PublicUtils
import com.solneto.xbqcore.utils.UtilInitial

class XbqCoreModuleInit : ModuleInit {
    override fun requiredPermissions(): MutableList<String> {
        return arrayListOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }

    override fun onCreate(context: Context) {
        UtilInitial.init(context)
        UMConfigure.init(
            context,
            "YOUR_UMENG_APP_KEY",
            PublicUtils.metadata("UMENG_CHANNEL"),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
    }
}
