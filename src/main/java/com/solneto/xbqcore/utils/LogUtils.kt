/*
 * Sends debug, info and error lines to Logcat under one shared tag.
 */
package com.solneto.xbqcore.utils

import android.util.Log

object LogUtils {
    private const val TAG = "xbqcore"

    fun d(msg: String) = Log.d(TAG, msg)

    fun i(msg: String) = Log.i(TAG, msg)

    fun e(msg: String) = Log.e(TAG, msg)
}
