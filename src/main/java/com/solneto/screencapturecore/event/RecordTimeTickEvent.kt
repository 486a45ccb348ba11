package com.solneto.screencapturecore.event

class RecordTimeTickEvent(val totalSeconds: Int)
