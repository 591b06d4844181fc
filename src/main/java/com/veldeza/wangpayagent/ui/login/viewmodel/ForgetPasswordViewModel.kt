package com.veldeza.wangpayagent.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.veldeza.wangpayagent.bean.ImageCaptcha
import com.veldeza.wangpayagent.network.api.UserApi
import com.zt.commonlib.base.BaseViewModel
import com.zt.commonlib.event.SingleLiveEvent
import com.zt.commonlib.utils.MD5Utils

/** Image captcha, then the SMS code it unlocks, then the new password. */
class ForgetPasswordViewModel : BaseViewModel() {
    val imageCaptcha = MutableLiveData<ImageCaptcha>()
    val smsSent = SingleLiveEvent<String>()
    val passwordChanged = SingleLiveEvent<String>()

    fun refreshImageCaptcha() = launchRequest({ imageCaptcha.postValue(UserApi.findImageCaptcha()) }, showDialog = false)

    /** The server takes each image captcha once, so a refused one is replaced by a new picture. */
    fun sendSmsCode(phone: String, imageCode: String) = launchRequest({
        smsSent.postValue(UserApi.findPassCaptcha(phone, imageCaptcha.value?.imageCaptchaToken, imageCode))
    }, {
        defUI.errorDialog.postValue(it.errorMsg)
        refreshImageCaptcha()
    })

    fun changePassword(phone: String, newPassword: String, smsCode: String) = launchRequest({
        passwordChanged.postValue(UserApi.findPassWord(phone, MD5Utils.getUpperCaseStringMD5(newPassword), smsCode))
    }, { defUI.errorDialog.postValue(it.errorMsg) })
}
