package com.solneto.screencapturecore.event

class RecordResumeEvent
