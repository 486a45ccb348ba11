// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): real system request through a headless fragment.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

class RxPermissions(private val activity: FragmentActivity) {

    fun requestEachCombined(vararg permissions: String): Observable<Permission> = Observable.create<Permission> { emitter ->
        val name = permissions.joinToString(", ")
        val pending = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // With no permissions given, this emits a granted result; RxPermissions throws
        // IllegalArgumentException instead.
        if (pending.isEmpty()) {
            emitter.onNext(Permission(name, true, false))
            emitter.onComplete()
        } else {
            fragment().request(pending.toTypedArray()) { granted, rationale ->
                emitter.onNext(Permission(name, granted, rationale))
                emitter.onComplete()
            }
        }
    }

    private fun fragment(): RxPermissionsFragment {
        val fm = activity.supportFragmentManager
        (fm.findFragmentByTag(TAG) as? RxPermissionsFragment)?.let { return it }
        return RxPermissionsFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
    }

    companion object {
        private const val TAG = "RxPermissions"
    }
}

class RxPermissionsFragment : Fragment() {
    private val callbacks = HashMap<Int, (Boolean, Boolean) -> Unit>()
    private var nextCode = 1

    fun request(permissions: Array<String>, callback: (Boolean, Boolean) -> Unit) {
        val code = nextCode++ and 0xff
        callbacks[code] = callback
        @Suppress("DEPRECATION")
        requestPermissions(permissions, code)
    }

    @Deprecated("framework callback")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val callback = callbacks.remove(requestCode) ?: return
        val denied = permissions.filterIndexed { i, _ ->
            grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED
        }
        callback(denied.isEmpty() && permissions.isNotEmpty(), denied.any { shouldShowRequestPermissionRationale(it) })
    }
}
