/*
 * Sends the user to the home screen; NEW_TASK is needed because the start uses the application
 * context.
 */
package com.solneto.xbqcore.utils

import android.content.Intent

object AndroidUtils {
    fun goDeskHome() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        UtilInitial.context.startActivity(intent)
    }
}
