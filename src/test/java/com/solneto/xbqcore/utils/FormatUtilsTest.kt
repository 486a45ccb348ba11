/*
 * Checks FormatUtils at unit edges: hours grow past two digits, so 360000 s gives 100:00:00, and
 * 1572864 bytes gives 1.50MB.
 */
package com.solneto.xbqcore.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class FormatUtilsTest {
    @Test
    fun timeAndSizeRollOverAtTheirUnitBoundaries() {
        assertEquals(listOf("00:00:00", "00:00:59", "00:01:00", "00:59:59", "01:00:00", "100:00:00"),
            listOf(0, 59, 60, 3599, 3600, 360000).map { FormatUtils.formatTime(it) })
        assertEquals(listOf("1023B", "1.00KB", "1.50MB", "1.00GB"),
            listOf(1023L, 1024L, 1572864L, 1L shl 30).map { FormatUtils.formatFileSize(it) })
    }
}
