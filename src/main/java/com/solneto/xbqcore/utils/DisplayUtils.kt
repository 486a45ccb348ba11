/*
 * Converts dp to pixels using the system density and adds 0.5 to round; 10dp at density 2.75 gives
 * 27.5 + 0.5, so 28.
 */
package com.solneto.xbqcore.utils

import android.content.res.Resources

object DisplayUtils {
    fun dip2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
