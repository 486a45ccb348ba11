package com.solneto.screencapturecore.event

class RecordStartEvent
