// Stand-in for the account server that cannot be had: signs this install in as one local user, no network.
package com.solneto.xbqcore.net

import android.content.Context
import com.solneto.xbqcore.net.common.vo.LoginVO
import java.util.UUID
import kotlin.random.Random

object AccountServer {
    fun login(context: Context, appCode: String): DataResponse<LoginVO> {
        if (appCode.isBlank()) return DataResponse(DataResponse.FAILURE, "登录失败：缺少应用编码")
        val prefs = context.getSharedPreferences("account_server_stand_in", Context.MODE_PRIVATE)
        synchronized(this) {
            if (!prefs.contains("id")) {
                prefs.edit().putLong("id", Random.nextLong(1, 100000))
                    .putString("user_name", UUID.randomUUID().toString()).commit()
            }
        }
        // The stand-in user holds no paid feature.
        val user = LoginVO(prefs.getLong("id", 0), prefs.getString("user_name", null) ?: "", emptyList())
        return DataResponse(DataResponse.SUCCESS, "登录成功", user)
    }
}
