// Stand-in for ExoPlayer 2's Util (user agent only).
package com.google.android.exoplayer2.util

import android.content.Context
import android.os.Build

object Util {
    @JvmStatic
    fun getUserAgent(context: Context, applicationName: String): String =
        "$applicationName (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib"
}
