/*
 * Formats durations, byte sizes and timestamps as display strings, with Locale.US fixing the
 * digits and the decimal point.
 */
package com.solneto.xbqcore.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatUtils {
    /** Seconds as HH:mm:ss, e.g. 3725 -> 01:02:05. */
    fun formatTime(seconds: Int): String =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    fun formatFileSize(bytes: Long): String = when {
        bytes < 1024 -> "${bytes}B"
        // Each tier divides by its unit and keeps two decimals: 1536 bytes gives 1.50KB, while
        // 1023 stays 1023B.
        bytes < 1024L * 1024 -> String.format(Locale.US, "%.2fKB", bytes / 1024.0)
        bytes < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.2fMB", bytes / (1024.0 * 1024))
        else -> String.format(Locale.US, "%.2fGB", bytes / (1024.0 * 1024 * 1024))
    }

    /**
     * The input is epoch milliseconds, shown in the device's default time zone.
     */
    fun formatYMDHM(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(time))
}
