package com.veldeza.wangpayagent.network.api

import bc.o_2

import com.veldeza.wangpayagent.bean.ImageCaptcha
import com.veldeza.wangpayagent.bean.LoginInfo
import com.veldeza.wangpayagent.bean.OemInstitutionAuthBean
import com.veldeza.wangpayagent.bean.OemUserInfo
import com.veldeza.wangpayagent.bean.ServiceNumBean
import com.veldeza.wangpayagent.bean.UserInfo

import od.g_2

import kotlin.jvm.internal.Reflection

/**
 * Each call pairs an endpoint path with form keys that the server matches. Renaming a Kotlin
 * parameter leaves the request unchanged, but editing a quoted string changes it.
 */
object UserApi {
    suspend fun userLoginScope(
        userName: String?,
        passWord: String?,
        device: String?,
        deviceSysVersion: String?,
        deviceCode: String?,
        channelId: String?,
        usePl: String?,
    ): LoginInfo {
        // Same path and keys as userLogin, so edits to one must be mirrored in the other.
        return od.c_2.a(
            g_2
                .q("/agentapi/Login_login")
                .u("userName", userName)
                .u("passWord", passWord)
                .u("device", device)
                .u("deviceSysVersion", deviceSysVersion)
                .u("deviceCode", deviceCode)
                .u("channelId", channelId)
                .u("usePl", usePl),
            od.b_2.f(o_2.e(Reflection.typeOf(LoginInfo::class.java)))
        ).a()
    }

    suspend fun userInfoScope(): UserInfo {
        return od.c_2.a(
            g_2.m("/agentapi/Member_myInfo"),
            od.b_2.f(o_2.e(Reflection.typeOf(UserInfo::class.java)))
        ).a()
    }

    suspend fun modifyMyInfo(
        businessCardLogo: String?,
    ): String {
        return od.c_2.a(
            g_2
                .q("/agentapi/Member_modifyMyInfo")
                .u("businessCardLogo", businessCardLogo),
            od.b_2.f(o_2.e(Reflection.typeOf(String::class.java)))
        ).a()
    }

    suspend fun findImageCaptcha(): ImageCaptcha {
        return od.c_2.a(
            g_2.q("/agentapi/ImageCaptca_findImageCaptcha"),
            od.b_2.f(o_2.e(Reflection.typeOf(ImageCaptcha::class.java)))
        ).a()
    }

    suspend fun loginOut(): String {
        return od.c_2.a(
            g_2.m("/agentapi/Login_loginOut"),
            od.b_2.f(o_2.e(Reflection.typeOf(String::class.java)))
        ).a()
    }

    /**
     * Same path and parser as userInfoScope, but it returns the built sa.c_2 instead of awaiting
     * it.
     */
    fun userInfo(): sa.c_2<UserInfo> {
        return g_2.m("/agentapi/Member_myInfo")
            .e(o_2.e(Reflection.typeOf(UserInfo::class.java)))
    }

    suspend fun getNoReadNum(): ServiceNumBean {
        return od.c_2.a(
            g_2.m("/agentapi/WorkOrder_getNoReadNum"),
            od.b_2.f(o_2.e(Reflection.typeOf(ServiceNumBean::class.java)))
        ).a()
    }

    suspend fun userAgentInfoScope(): OemUserInfo {
        return od.c_2.a(
            g_2.m("/agentapi/UserAgenter_myInfo"),
            od.b_2.f(o_2.e(Reflection.typeOf(OemUserInfo::class.java)))
        ).a()
    }
    /**
     * This is the only call here whose result can be null, so callers must handle null. It is
     * built with y_2.d instead of y_2.i, and finished through od.a_2.d rather than .a().
     */
    suspend fun oemInstitutionAuth():OemInstitutionAuthBean?{
        return od.a_2.d(
            od.c_2.a(
                g_2.m("/agentapi/AgenterOemInstitution_oemInstitutionAuth"),
                od.b_2.f(o_2.e(Reflection.nullableTypeOf(OemInstitutionAuthBean::class.java)))
            )
        )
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
        // The region ids are passed to u as Long values; the other fields are nullable strings.
        return od.c_2.a(
            g_2.q("/agentapi/Login_register").u("provinceId",provinceId).u("cityId",cityId).u("districtId",districtId)
                .u("companyName",companyName).u("contactName",contactName).u("phoneNum",phoneNum),
            od.b_2.f(o_2.e(Reflection.typeOf(String::class.java)))
        ).a()
    }

    /**
     * Takes non-null strings, unlike userLoginScope, and returns the sa.c_2 without suspending.
     */
    fun userLogin(
        userName: String,
        passWord: String,
        device: String,
        deviceSysVersion: String,
        deviceCode: String,
        channelId: String,
        usePl: String,
    ): sa.c_2<LoginInfo> {
        return g_2.q("/agentapi/Login_login")
            .u("userName", userName)
            .u("passWord", passWord)
            .u("device", device)
            .u("deviceSysVersion", deviceSysVersion)
            .u("deviceCode", deviceCode)
            .u("channelId", channelId)
            .u("usePl", usePl)
            .e(o_2.e(Reflection.typeOf(LoginInfo::class.java)))
    }

    /**
     * This call and findPassWord start from g_2.m, as the info lookups do, while login and
     * register start from g_2.q.
     */
    suspend fun  findPassCaptcha(userName:String?,
                                 imageCaptchaToken:String?,
                                 imageCaptchaCode:String?):String{
        return od.c_2.a(
            g_2.m("/agentapi/Login_findPassCaptcha")
                .u("userName",userName)
                .u("imageCaptchaToken",imageCaptchaToken)
                .u("imageCaptchaCode",imageCaptchaCode),
            od.b_2.f(o_2.e(Reflection.typeOf(String::class.java)))
        ).a()
    }

    suspend fun findPassWord(
        userName:String?,
        passWord:String?,
        captcha: String?
    ):String{
        return od.c_2.a(
            g_2.m("/agentapi/Login_findPassWord")
                .u("userName",userName)
                .u("passWord",passWord)
                .u("captcha",captcha),
            od.b_2.f(o_2.e(Reflection.typeOf(String::class.java)))
        ).a()
    }

}
