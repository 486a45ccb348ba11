package com.solneto.xbqcore.utils

import android.content.Intent
import androidx.core.content.ContextCompat

object ServiceUtils {
    /** Foreground start where the platform needs it, so the service may call startForeground. */
    fun startService(intent: Intent) {
        ContextCompat.startForegroundService(UtilInitial.context, intent)
    }

    fun startService(cls: Class<*>) {
        startService(Intent(UtilInitial.context, cls))
    }
}
