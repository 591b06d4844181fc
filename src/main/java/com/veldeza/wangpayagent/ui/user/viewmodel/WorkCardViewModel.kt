/*
 * Updates the avatar URL and then reloads the profile into userInfo, which observers read;
 * failures from either request go to the error dialog.
 */
package com.veldeza.wangpayagent.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.veldeza.wangpayagent.bean.UserInfo
import com.veldeza.wangpayagent.network.api.UserApi
import com.zt.commonlib.base.BaseViewModel

class WorkCardViewModel : BaseViewModel() {
    val userInfo = MutableLiveData<UserInfo>()
    fun modifyMyInfo(headerUrl: String) {
        launchRequest({
            val modifyResult = UserApi.modifyMyInfo(headerUrl)
            // The profile is reloaded only when the modify call returns a non-null result.
            if (modifyResult != null) {
                refreshUserInfo()
            }
        }, {
            defUI.errorDialog.postValue(it.errorMsg)
        }, {}, true)
    }

    fun refreshUserInfo() {
        launchRequest({
            userInfo.value = UserApi.userInfoScope()
        }, {
            defUI.errorDialog.postValue(it.errorMsg)
        }, {}, false)
    }
}
