/*
 * Application entry point that sets up routing and then runs each registered module's onCreate in
 * list order. StartActivity later reads the same module list to collect the permissions to
 * request.
 */
package com.solneto.screencapture

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.solneto.screencapturecore.ScreenCaptureModuleInit
import com.solneto.xbqcore.XbqCoreModuleInit
import com.solneto.xbqcore.base.ModuleInit

class SCApp : Application() {
    companion object {
        lateinit var instance: SCApp
        /**
         * Filled by initModules, and StartActivity reads it to gather each module's
         * requiredPermissions.
         */
        var modules: MutableList<ModuleInit> = ArrayList()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // ARouter is set up before initModules, so routing is ready by the time any module starts.
        ARouter.init(instance)
        initModules()
    }

    fun initModules() {
        modules.add(XbqCoreModuleInit())
        modules.add(ScreenCaptureModuleInit())
        for (moduleInit in modules) {
            moduleInit.onCreate(this)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded.
        MultiDex.install(this)
    }
}
