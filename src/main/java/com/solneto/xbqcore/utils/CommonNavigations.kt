/*
 * Starts CommonProductListActivity from the application context, passing the feature as its enum
 * name plus a title and a description as extras.
 */
package com.solneto.xbqcore.utils

import android.content.Intent
import com.solneto.xbqcore.constants.FeatureEnum
import com.solneto.xbqcore.ui.CommonProductListActivity

object CommonNavigations {
    fun goActCommonProductList(feature: FeatureEnum, title: String, desc: String) {
        val context = UtilInitial.context
        // NEW_TASK is required because the start comes from a non-activity context.
        context.startActivity(
            Intent(context, CommonProductListActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(CommonProductListActivity.EXTRA_FEATURE, feature.name)
                .putExtra(CommonProductListActivity.EXTRA_TITLE, title)
                .putExtra(CommonProductListActivity.EXTRA_DESC, desc)
        )
    }
}
