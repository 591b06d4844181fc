/*
 * Runs the login and logout requests for account switching and reports success through two
 * single-fire live events. loginUser calls the login API, then writes the new user's id, session
 * and phone to MMKV and saves the returned info, with the hash attached, via configSetSwitchUser.
 * Failures of either request post the error message to the shared error dialog.
 */
package com.veldeza.wangpayagent.ui.account.viewmodel

import com.veldeza.wangpayagent.bean.LoginInfo
import com.veldeza.wangpayagent.config.configLoginOut
import com.veldeza.wangpayagent.config.configSetSwitchUser
import com.veldeza.wangpayagent.config.configUserPi
import com.veldeza.wangpayagent.network.api.UserApi
import com.zt.commonlib.base.BaseViewModel
import com.zt.commonlib.event.SingleLiveEvent
import com.zt.commonlib.ext.mmkvGet

class SwitchAccountViewModel : BaseViewModel() {

    /**
     * 退出登录
     */
    val loginOutEvent: SingleLiveEvent<LoginInfo> by lazy { SingleLiveEvent<LoginInfo>() }

    /**
     * 登录成功
     */
    val loginSuccessEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }

    /**
     * 登录接口: passWord is the upper-case MD5 that the server checks, which the switch list keeps in
     * place of the password itself.
     */
    fun loginUser(phone: String, passWord: String) {
        // If userLoginScope throws, none of the storing steps below run and only the error dialog
        // is posted.
        launchRequest({
            val data = UserApi.userLoginScope(
                phone,
                passWord,
                "Android",
                "",
                "",
                "",
                configUserPi().toString()
            )
            // configLoginOut is reached only after the request returns, and the new user's keys
            // are written after it.
            configLoginOut()
            mmkvGet().encode("userId", data.id.toLong())
            mmkvGet().encode("sessionId", data.sessionId)
            mmkvGet().encode("user_name", phone)
            // The only password that is kept is the hashed passWord set on data on the next line.
            mmkvGet().removeValueForKey("user_pass")
            data.userPassword = passWord
            configSetSwitchUser(data)
            // The empty string carries no data, so observers react to the event alone.
            loginSuccessEvent.postValue("")
        }, {
            defUI.errorDialog.postValue(it.errorMsg)
        }, {}, true)
    }

    /**
     * Posts back the same LoginInfo it was given, so the observer knows which account was logged
     * out.
     */
    fun logout(loginInfo: LoginInfo) {
        launchRequest({
            UserApi.loginOut()
            loginOutEvent.postValue(loginInfo)
        }, {
            defUI.errorDialog.postValue(it.errorMsg)
        }, {}, false)
    }
}
