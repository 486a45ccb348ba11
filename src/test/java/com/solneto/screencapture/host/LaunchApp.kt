package com.solneto.screencapture.host

import android.app.Activity
import com.solneto.screencapture.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a phone's launcher would (README: the start command) and plays the phone's part:
 * grants the permissions it asks for, accepts the screen-capture prompt, starts what it asked to
 * start; then prints the texts of the screen it reached and writes its picture to target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        Phone.reportDangerousPermissions()
        var activity: Activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        repeat(20) {
            Phone.answerPermissions(activity, true)
            Phone.acceptScreenCapture(activity)
            Phone.run(600)
            Phone.startRequested()?.let { activity = it }
        }
        println("Screen: ${activity.javaClass.simpleName}")
        Phone.texts(activity.window.decorView).forEach { println("  $it") }
        val png = File("target/launch.png").absoluteFile
        Phone.screenshot(activity, png)
        println("Picture: $png")
    }
}
