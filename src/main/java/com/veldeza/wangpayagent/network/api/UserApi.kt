/*
 * Wraps the agent backend's HTTP endpoints as functions on one stateless object, each building an
 * RxHttp request from a relative path, attaching parameters with add and parsing the reply into a
 * bean or String. Most functions suspend and end with toAwaitResponse and then await, so the
 * caller's coroutine waits for the parsed result. userInfo and userLogin instead return an
 * Observable that only runs once subscribed. No state is shared between calls, so they can be made
 * in any order.
 */
package com.veldeza.wangpayagent.network.api

import io.reactivex.rxjava3.core.Observable

import com.veldeza.wangpayagent.bean.ImageCaptcha
import com.veldeza.wangpayagent.bean.LoginInfo
import com.veldeza.wangpayagent.bean.OemInstitutionAuthBean
import com.veldeza.wangpayagent.bean.OemUserInfo
import com.veldeza.wangpayagent.bean.ServiceNumBean
import com.veldeza.wangpayagent.bean.UserInfo

import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.param.toObservableResponse

object UserApi {
    /**
     * Sends the seven login values as fields of a form-encoded POST and suspends until the reply
     * is parsed into LoginInfo. await rethrows any request or parsing failure, so callers catch it
     * around this call.
     */
    suspend fun userLoginScope(
        userName: String?,
        passWord: String?,
        device: String?,
        deviceSysVersion: String?,
        deviceCode: String?,
        channelId: String?,
        usePl: String?,
    ): LoginInfo {
        return RxHttp
                .postForm("/agentapi/Login_login")
                .add("userName", userName)
                .add("passWord", passWord)
                .add("device", device)
                .add("deviceSysVersion", deviceSysVersion)
                .add("deviceCode", deviceCode)
                .add("channelId", channelId)
                .add("usePl", usePl)
            .toAwaitResponse<LoginInfo>()
            .await()
    }

    /**
     * Takes no parameters and reads the member record from a GET; like the other await-based
     * calls, a failed request surfaces as an exception rather than a null result.
     */
    suspend fun userInfoScope(): UserInfo {
        return RxHttp.get("/agentapi/Member_myInfo")
            .toAwaitResponse<UserInfo>()
            .await()
    }

    /**
     * Posts only businessCardLogo, so this call can change just that one field of the member info,
     * and the reply is parsed as a plain String.
     */
    suspend fun modifyMyInfo(
        businessCardLogo: String?,
    ): String {
        return RxHttp
                .postForm("/agentapi/Member_modifyMyInfo")
                .add("businessCardLogo", businessCardLogo)
            .toAwaitResponse<String>()
            .await()
    }

    /**
     * Uses postForm with no fields, unlike the other parameterless lookups here, which use get.
     */
    suspend fun findImageCaptcha(): ImageCaptcha {
        return RxHttp.postForm("/agentapi/ImageCaptca_findImageCaptcha")
            .toAwaitResponse<ImageCaptcha>()
            .await()
    }

    /**
     * A parameterless GET whose reply is parsed as a String.
     */
    suspend fun loginOut(): String {
        return RxHttp.get("/agentapi/Login_loginOut")
            .toAwaitResponse<String>()
            .await()
    }

    /**
     * Same path and parser as userInfoScope, but it returns the Observable instead of awaiting
     * it.
     */
    fun userInfo(): Observable<UserInfo> {
        return RxHttp.get("/agentapi/Member_myInfo")
            .toObservableResponse<UserInfo>()
    }

    /**
     * Reads the unread count from a parameterless GET into ServiceNumBean.
     */
    suspend fun getNoReadNum(): ServiceNumBean {
        return RxHttp.get("/agentapi/WorkOrder_getNoReadNum")
            .toAwaitResponse<ServiceNumBean>()
            .await()
    }

    /**
     * Uses a different path from userInfoScope and parses into OemUserInfo rather than UserInfo.
     */
    suspend fun userAgentInfoScope(): OemUserInfo {
        return RxHttp.get("/agentapi/UserAgenter_myInfo")
            .toAwaitResponse<OemUserInfo>()
            .await()
    }
    /**
     * This is the only call here whose result can be null, so callers must handle null. It is
     * finished through tryAwait rather than await.
     */
    suspend fun oemInstitutionAuth():OemInstitutionAuthBean?{
        return RxHttp.get("/agentapi/AgenterOemInstitution_oemInstitutionAuth")
            .toAwaitResponse<OemInstitutionAuthBean>()
            .tryAwait()
    }



    /**注册接口**/
    suspend fun userRegister(
        provinceId: Long,
        cityId: Long,
        districtId: Long,
        companyName:String?,
        contactName:String?,
        phoneNum:String?,
    ):String{
        // The region ids are passed to add as Long values; the other fields are nullable strings.
        return RxHttp.postForm("/agentapi/Login_register").add("provinceId",provinceId).add("cityId",cityId).add("districtId",districtId)
                .add("companyName",companyName).add("contactName",contactName).add("phoneNum",phoneNum)
            .toAwaitResponse<String>()
            .await()
    }

    /**
     * Takes non-null strings, unlike userLoginScope, and returns the Observable without suspending.
     */
    fun userLogin(
        userName: String,
        passWord: String,
        device: String,
        deviceSysVersion: String,
        deviceCode: String,
        channelId: String,
        usePl: String,
    ): Observable<LoginInfo> {
        return RxHttp.postForm("/agentapi/Login_login")
            .add("userName", userName)
            .add("passWord", passWord)
            .add("device", device)
            .add("deviceSysVersion", deviceSysVersion)
            .add("deviceCode", deviceCode)
            .add("channelId", channelId)
            .add("usePl", usePl)
            .toObservableResponse<LoginInfo>()
    }

    /**
     * This call and findPassWord start from RxHttp.get, as the info lookups do, while login and
     * register start from RxHttp.postForm.
     */
    suspend fun  findPassCaptcha(userName:String?,
                                 imageCaptchaToken:String?,
                                 imageCaptchaCode:String?):String{
        // Because the request starts from get, each add here goes into the query string rather
        // than a form body, and the three values are sent as given.
        return RxHttp.get("/agentapi/Login_findPassCaptcha")
                .add("userName",userName)
                .add("imageCaptchaToken",imageCaptchaToken)
                .add("imageCaptchaCode",imageCaptchaCode)
            .toAwaitResponse<String>()
            .await()
    }

    /**
     * Sends the user name, the new password and the captcha in one GET, and suspends until the
     * reply is parsed as a String; failures come back as exceptions from await.
     */
    suspend fun findPassWord(
        userName:String?,
        passWord:String?,
        captcha: String?
    ):String{
        return RxHttp.get("/agentapi/Login_findPassWord")
                .add("userName",userName)
                .add("passWord",passWord)
                .add("captcha",captcha)
            .toAwaitResponse<String>()
            .await()
    }

}
