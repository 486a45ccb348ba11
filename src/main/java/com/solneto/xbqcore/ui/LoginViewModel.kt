/*
 * Signs in on the network executor and publishes the outcome through loginLiveData. A successful
 * reply that has a user is cached before it is posted, so observers that read CacheUtils after the
 * update see the new login.
 */
package com.solneto.xbqcore.ui

import androidx.lifecycle.MutableLiveData
import com.solneto.xbqcore.base.AppExecutors
import com.solneto.xbqcore.base.BaseViewModel
import com.solneto.xbqcore.net.AccountServer
import com.solneto.xbqcore.net.DataResponse
import com.solneto.xbqcore.net.common.vo.LoginVO
import com.solneto.xbqcore.utils.CacheUtils
import com.solneto.xbqcore.utils.UtilInitial

class LoginViewModel : BaseViewModel() {
    val loginLiveData = MutableLiveData<DataResponse<LoginVO>>()

    fun autoLogin(appCode: String) {
        AppExecutors.runNetworkIO {
            val response = try {
                AccountServer.login(UtilInitial.context, appCode)
            } catch (e: Exception) {
                // An Exception thrown by the call becomes a FAILURE response whose message ends
                // with the exception text, so observers still get a value.
                DataResponse(DataResponse.FAILURE, "登录失败：${e.message}")
            }
            val user = response.data
            if (response.success() && user != null) CacheUtils.setLoginData(user)
            // postValue is used because this block runs off the main thread.
            loginLiveData.postValue(response)
        }
    }
}
