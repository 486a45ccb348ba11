/*
 * Decides whether screen capture may be used (charging switched off in config, which defaults to
 * on, or the cached feature check passes), and otherwise opens a product list for purchase.
 */
package com.solneto.screencapturecore.utils

import com.solneto.xbqcore.constants.FeatureEnum
import com.solneto.xbqcore.constants.SysConfigEnum
import com.solneto.xbqcore.utils.CacheUtils
import com.solneto.xbqcore.utils.CommonNavigations

object VipUtils {
    fun isFreeOrVip(): Boolean {
        return !CacheUtils.getConfigBoolean(
            SysConfigEnum.IS_CHARGE.keyName,
            true
        ) || CacheUtils.canUse(FeatureEnum.SCREEN_CAPTURE)
    }

    fun goBuyVip() {
        CommonNavigations.goActCommonProductList(FeatureEnum.SCREEN_CAPTURE,"购买会员",
            "购买会员解锁全部功能")
    }
}
