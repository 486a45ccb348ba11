package com.solneto.screencapturecore.event

class RecordPauseEvent
