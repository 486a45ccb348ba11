/*
 * The cached login is stored as Gson JSON in one preferences file, and string config values are
 * read from another. getUserName and canUse decode the stored JSON again on each call instead of
 * holding the user in memory. Both handles go through UtilInitial.context on every access, so
 * UtilInitial.init must run first.
 */
package com.solneto.xbqcore.utils

import android.content.Context
import com.google.gson.Gson
import com.solneto.xbqcore.constants.FeatureEnum
import com.solneto.xbqcore.net.common.vo.LoginVO

/** The signed-in user (as JSON) and the product config (key -> string), kept on the device. */
object CacheUtils {
    private const val KEY_LOGIN_DATA = "login_data"
    private val gson = Gson()
    private val cache get() = UtilInitial.context.getSharedPreferences("xbqcore_cache", Context.MODE_PRIVATE)
    private val config get() = UtilInitial.context.getSharedPreferences("xbqcore_config", Context.MODE_PRIVATE)

    fun setLoginData(vo: LoginVO) {
        cache.edit().putString(KEY_LOGIN_DATA, gson.toJson(vo)).apply()
    }

    fun getLoginData(): LoginVO =
        cache.getString(KEY_LOGIN_DATA, null)?.let { gson.fromJson(it, LoginVO::class.java) } ?: LoginVO()

    fun getUserName() = getLoginData().userName

    /**
     * Compares the enum constant's name with the stored strings, so when no login is cached, or
     * the login has no features, every feature is refused.
     */
    fun canUse(feature: FeatureEnum) = getLoginData().features.contains(feature.name)

    fun getConfig(key: String, default: String): String = config.getString(key, null) ?: default

    /**
     * Only "true", in any letter case, gives true; any other stored text gives false, and a
     * missing key gives the default.
     */
    fun getConfigBoolean(key: String, default: Boolean): Boolean =
        config.getString(key, null)?.toBoolean() ?: default
}
