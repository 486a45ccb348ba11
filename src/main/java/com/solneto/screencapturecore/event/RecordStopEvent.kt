package com.solneto.screencapturecore.event

import com.solneto.screencapturecore.database.ScreenRecordBean

/**
 * success = false: the recording failed and the record was not saved.
 */
class RecordStopEvent(val success: Boolean, val record: ScreenRecordBean)
