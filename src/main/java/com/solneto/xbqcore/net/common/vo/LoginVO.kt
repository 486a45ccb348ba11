/*
 * Signed-in user record; an all-default LoginVO() is what the cache returns when nothing is
 * stored.
 */
package com.solneto.xbqcore.net.common.vo

data class LoginVO(val id: Long = 0, val userName: String = "", val features: List<String> = emptyList()) {
    fun formatFeatures() = features.joinToString("、")
}
