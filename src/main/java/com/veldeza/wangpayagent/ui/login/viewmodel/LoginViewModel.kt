package com.veldeza.wangpayagent.ui.login.viewmodel

import androidx.databinding.ObservableField
import com.veldeza.wangpayagent.config.configLoginOut
import com.veldeza.wangpayagent.config.configSetSwitchUser
import com.veldeza.wangpayagent.config.configUserPi
import com.veldeza.wangpayagent.network.api.UserApi
import com.zt.commonlib.base.BaseViewModel
import com.zt.commonlib.event.SingleLiveEvent
import com.zt.commonlib.ext.mmkvGet
import com.zt.commonlib.utils.MD5Utils

/** Login and the agent application; both screens send only after the agreement is ticked. */
class LoginViewModel : BaseViewModel() {

    /** Whether the agreement and privacy policy are accepted; not until ticked. */
    val isAgree = ObservableField(false)

    val loginSuccess = SingleLiveEvent<String>()

    val registerSuccess = SingleLiveEvent<String>()

    /** The same steps as SwitchAccountViewModel.loginUser: a new session replaces the old one and the account joins the switch list. */
    fun loginUser(phone: String, password: String) {
        launchRequest({
            val md5 = MD5Utils.getUpperCaseStringMD5(password)
            val data = UserApi.userLoginScope(phone, md5, "Android", "", "", "", configUserPi().toString())
            configLoginOut()
            mmkvGet().encode("userId", data.id)
            mmkvGet().encode("sessionId", data.sessionId)
            mmkvGet().encode("user_name", phone)
            mmkvGet().removeValueForKey("user_pass")
            data.userPassword = md5
            configSetSwitchUser(data)
            loginSuccess.postValue("")
        }, { defUI.errorDialog.postValue(it.errorMsg) })
    }

    fun userRegister(provinceId: Long, cityId: Long, districtId: Long, companyName: String, contactName: String, phoneNum: String) {
        launchRequest({
            registerSuccess.postValue(UserApi.userRegister(provinceId, cityId, districtId, companyName, contactName, phoneNum))
        }, { defUI.errorDialog.postValue(it.errorMsg) })
    }
}
