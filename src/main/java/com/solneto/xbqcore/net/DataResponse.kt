/*
 * Carries a status code, message and optional payload; success() holds only when code equals
 * SUCCESS, 0.
 */
package com.solneto.xbqcore.net

class DataResponse<T>(val code: Int, val message: String, val data: T? = null) {
    fun success() = code == SUCCESS

    companion object {
        const val SUCCESS = 0
        const val FAILURE = -1
    }
}
