package com.solneto.screencapturecore.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * 录屏设置，保存在 "screen_capture" SharedPreferences 中。
 */
object PrefUtils {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context?) {
        context?.let {
            prefs = (it.applicationContext ?: it).getSharedPreferences("screen_capture", Context.MODE_PRIVATE)
        }
    }

    fun getInt(key: String, default: Int) = prefs.getInt(key, default)

    fun setInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getBoolean(key: String, default: Boolean) = prefs.getBoolean(key, default)

    fun setBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
