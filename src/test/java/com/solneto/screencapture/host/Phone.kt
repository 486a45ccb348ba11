package com.solneto.screencapture.host

import android.Manifest.permission
import android.app.Activity
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.projection.IMediaProjection
import android.media.projection.IMediaProjectionCallback
import android.media.projection.MediaProjectionManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.io.File
import java.time.Duration

/**
 * The phone's part under Robolectric, for the launcher and the tests: what the system reports,
 * how a person answers its prompts, and the activities and services the app asked it to start.
 */
object Phone {
    private val DANGEROUS = listOf(
        permission.READ_CALENDAR, permission.CAMERA, permission.READ_CONTACTS,
        permission.ACCESS_FINE_LOCATION, permission.RECORD_AUDIO, permission.READ_PHONE_STATE,
        permission.CALL_PHONE, permission.SEND_SMS, permission.READ_EXTERNAL_STORAGE,
        permission.WRITE_EXTERNAL_STORAGE, permission.POST_NOTIFICATIONS
    )
    val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    private var answered: Any? = null
    val services = LinkedHashMap<Class<*>, ServiceController<out Service>>()

    /** What the platform lists as dangerous permissions on a phone. */
    fun reportDangerousPermissions() {
        services.clear()
        DANGEROUS.forEach {
            shadowOf(app.packageManager).addPermissionInfo(PermissionInfo().apply {
                name = it
                protectionLevel = PermissionInfo.PROTECTION_DANGEROUS
            })
        }
    }

    /** Answers the last runtime-permission prompt: grants or denies all it asked for. */
    fun answerPermissions(activity: Activity, grant: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (request === answered) return
        answered = request
        val perms = request.requestedPermissions
        if (grant) shadowOf(app).grantPermissions(*perms)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, perms, IntArray(perms.size) { result })
    }

    /** Taps "Start now" on the screen-capture prompt, if the activity showed it. */
    fun acceptScreenCapture(activity: Activity): Boolean {
        val asked = shadowOf(activity).nextStartedActivityForResult ?: return false
        val token = object : IMediaProjection.Stub() {
            var callback: IMediaProjectionCallback? = null
            override fun start(cb: IMediaProjectionCallback) { callback = cb }
            override fun stop() { callback?.onStop() }
            override fun canProjectAudio() = true
            override fun canProjectVideo() = true
            override fun canProjectSecureVideo() = false
            override fun applyVirtualDisplayFlags(flags: Int) = flags
            override fun registerCallback(cb: IMediaProjectionCallback) {}
            override fun unregisterCallback(cb: IMediaProjectionCallback) {}
            override fun getLaunchCookie() = null
            override fun getTaskId() = -1
            override fun setLaunchCookie(cookie: android.app.ActivityOptions.LaunchCookie?) {}
            override fun setTaskId(id: Int) {}
            override fun isValid() = true
            override fun notifyVirtualDisplayCreated(id: Int) {}
        }
        val data = Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token.asBinder())
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data)
        return true
    }

    /** Lets posted and background work run for the given time. */
    fun run(millis: Long = 100) {
        var left = millis
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 100)))
            left -= 100
        } while (left > 0)
    }

    /** Lets work run, 100 ms at a time for up to 10 s, until [done] holds. */
    fun until(done: () -> Boolean) = repeat(100) { if (!done()) run() }

    /** Starts the services the app asked for; returns the next activity it asked for, started. */
    fun startRequested(): Activity? {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val cls = Class.forName(intent.component!!.className) as Class<out Service>
            services.getOrPut(cls) { Robolectric.buildService(cls, intent).create() }.withIntent(intent).startCommand(0, 1)
        }
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return null
            // The system's own screens (home, settings, the capture prompt) are not the app's.
            val cls = runCatching { Class.forName(intent.component!!.className) }.getOrNull() ?: continue
            return Robolectric.buildActivity(cls as Class<out Activity>, intent).setup().get()
        }
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
