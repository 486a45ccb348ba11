/*
 * Lets screen capture run under Robolectric's native graphics. A view drawn onto the latest
 * virtual display's surface posts a buffer to the ImageReader behind it, and the reader shadow
 * counts those posts so an acquire succeeds only when a frame has arrived. The recorder shadow
 * makes such a reader its input surface, writes a file when it starts and fails stop while that
 * reader has no frame. A virtual display must exist before frame() is called, and the video size
 * must be set before the recorder's surface is first requested.
 */
package com.solneto.screencapture.host

import android.graphics.PixelFormat
import android.hardware.display.DisplayManagerGlobal
import android.hardware.display.IVirtualDisplayCallback
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.MediaRecorder
import android.view.Display
import android.view.Surface
import android.view.View
import org.robolectric.annotation.ClassName
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowNativeImageReader
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.reflector.Static
import org.robolectric.util.reflector.WithType
import java.io.File
import java.lang.ref.WeakReference

/** The phone's display: draws the screen onto the surface of the app's virtual display (NATIVE graphics). */
object Capture {
    fun frame(screen: View) {
        // Throws when no virtual display has been created yet.
        val surface = CaptureDisplay.last!!.surface
        val canvas = surface.lockHardwareCanvas()
        screen.draw(canvas)
        // Posting the canvas sends one buffer to whatever reads this surface, which is what raises
        // CaptureReader's frame count.
        surface.unlockCanvasAndPost(canvas)
    }
}

/** Keeps the last virtual display created; its public getSurface() is the capture surface. */
@Implements(VirtualDisplay::class)
class CaptureDisplay {
    @RealObject lateinit var real: VirtualDisplay

    @Implementation
    fun __constructor__(g: DisplayManagerGlobal, d: Display, t: IVirtualDisplayCallback, s: Surface?) {
        // The real constructor runs first with the same arguments, so the display is fully built
        // before it is recorded.
        Shadow.invokeConstructor(VirtualDisplay::class.java, real, from(DisplayManagerGlobal::class.java, g),
            from(Display::class.java, d), from(IVirtualDisplayCallback::class.java, t), from(Surface::class.java, s))
        last = real
    }

    /**
     * Companion state, so it is shared by every VirtualDisplay and lasts until the next one
     * overwrites it.
     */
    companion object { var last: VirtualDisplay? = null }
}

/** NATIVE mode: a reader holds only the frames posted to it (else the host queue always reports one). */
@Implements(value = ImageReader::class, shadowPicker = CaptureReader.Picker::class, callNativeMethodsByDefault = true)
class CaptureReader : ShadowNativeImageReader() {
    @RealObject lateinit var reader: ImageReader
    /**
     * Frames posted but not yet acquired: each post adds one and each successful acquire removes
     * one, so two posts allow two acquires and a third finds none.
     */
    var frames = 0

    /**
     * With no pending frame it returns without calling native code; otherwise the real acquire
     * runs and the count drops by one.
     */
    @Implementation
    fun acquireNextSurfaceImage(@ClassName("android.media.ImageReader\$SurfaceImage") image: Any) =
        if (frames == 0) 1 /* ACQUIRE_NO_BUFS */ else reflector(Native::class.java, reader).acquireNextSurfaceImage(image).also { frames-- }

    companion object {
        /**
         * The reader is held weakly, and if it has been collected the event is dropped before the
         * real method is called.
         */
        @JvmStatic @Implementation
        fun postEventFromNative(ref: Any) {
            ((ref as WeakReference<*>).get()?.let { Shadow.extract<CaptureReader>(it) } ?: return).frames++
            reflector(Native::class.java).postEventFromNative(ref)
        }
    }

    @ForType(ImageReader::class)
    interface Native {
        /**
         * Direct calls reach the real ImageReader code and skip these shadow methods, so they do
         * not recurse.
         */
        @Static @Direct fun postEventFromNative(ref: Any)
        @Direct fun acquireNextSurfaceImage(@WithType("android.media.ImageReader\$SurfaceImage") image: Any): Int
    }

    /**
     * The picker chooses ShadowImageReader under legacy graphics and this class under native
     * graphics.
     */
    class Picker : GraphicsShadowPicker<Any>(ShadowImageReader::class.java, CaptureReader::class.java)
}

/** The encoder: input is a buffer queue; writes the file as it starts; stop() fails if no frame came, as on a phone. */
@Implements(MediaRecorder::class)
class CaptureRecorder : ShadowMediaRecorder() {
    /**
     * Created on the first access with two RGBA buffers, sized from the width and height the
     * shadow recorded, so those must be set beforehand.
     */
    private val input by lazy { ImageReader.newInstance(videoWidth, videoHeight, PixelFormat.RGBA_8888, 2) }

    @Implementation
    override fun getSurface(): Surface = input.surface

    /**
     * Writes 2048 zero bytes to outputPath so the file exists as soon as recording starts;
     * outputPath must already be set.
     */
    @Implementation
    override fun start() { super.start(); File(outputPath).writeBytes(ByteArray(2048)) }

    @Implementation
    override fun stop() {
        // Reading input here creates the reader if getSurface was never called, and a new reader
        // has no frames, so stop throws; under legacy graphics the cast gives null and the check
        // is skipped.
        if ((Shadow.extract<Any>(input) as? CaptureReader)?.frames == 0) throw RuntimeException("stop failed")
        super.stop()
    }
}
