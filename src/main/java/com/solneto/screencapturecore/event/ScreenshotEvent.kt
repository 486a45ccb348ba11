package com.solneto.screencapturecore.event

import java.io.File

class ScreenshotEvent(val imageFile: File)
