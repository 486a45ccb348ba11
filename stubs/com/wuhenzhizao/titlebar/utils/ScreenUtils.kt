// Stand-in for the titlebar library's ScreenUtils (dp to px).
package com.wuhenzhizao.titlebar.utils

import android.content.Context
import kotlin.math.roundToInt

object ScreenUtils {
    @JvmStatic
    fun dp2PxInt(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
