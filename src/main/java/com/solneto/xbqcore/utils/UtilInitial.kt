/*
 * Holds the application context the utils read; init must come before their first use.
 */
package com.solneto.xbqcore.utils

import android.content.Context

object UtilInitial {
    lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
