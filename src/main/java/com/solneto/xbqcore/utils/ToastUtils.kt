/*
 * Shows a short toast from any thread by posting it to the main looper.
 */
package com.solneto.xbqcore.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    fun show(msg: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(UtilInitial.context, msg, Toast.LENGTH_SHORT).show() }
    }
}
