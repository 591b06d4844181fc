/*
 * Keeps the user profile for the screen, starting from the locally stored user info, and exposes
 * one-shot events for upgrade data and logout. Each action runs through launchRequest with a work
 * block and an error block. getUserInfoNet reloads the profile from the network, and for agent
 * types 202 and 203 it can swap the type name for a level alias taken from the OEM institution
 * settings.
 */
package com.veldeza.wangpayagent.ui.user.viewmodel

import androidx.databinding.ObservableField
import com.veldeza.wangpayagent.bean.UpgradeInfo
import com.veldeza.wangpayagent.bean.UserInfo
import com.veldeza.wangpayagent.config.ExtraConstant
import com.veldeza.wangpayagent.config.configGetUserInfo
import com.veldeza.wangpayagent.network.api.CommonApi
import com.veldeza.wangpayagent.network.api.UserApi
import com.zt.commonlib.base.BaseViewModel
import com.zt.commonlib.event.SingleLiveEvent
import org.json.JSONObject

class UserInfoViewModel : BaseViewModel() {
    val userInfo = ObservableField<UserInfo>().apply {
        set(configGetUserInfo())
    }

    val updataInfo = SingleLiveEvent<UpgradeInfo>()

    val loginOutEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }

    /*检查更新*/
    fun appUpdataInfo() {
        launchRequest({
            val data = CommonApi.appUpgrade()
            // Any failure of the upgrade request is shown as a "no update" toast rather than as an
            // error.
            updataInfo.postValue(data)
        }, {
            defUI.toastEvent.postValue("暂无更新版本")
        }, {}, true)
    }

    fun getUserInfoNet() {
        launchRequest({
            val userInfoData = UserApi.userInfoScope()
            // The numeric agentType is used directly as the index into sAgentType, so agentType 5
            // reads sAgentType[5].
            userInfoData.agentTypeName = ExtraConstant.sAgentType[userInfoData.agentType.toInt()]
            //OEM
            if (userInfoData.agentType == 202 || userInfoData.agentType == 203) {
                val oemInstitution = UserApi.oemInstitutionAuth()
                val aliasStr = oemInstitution?.oemAgentLeveLAlias
                // With no alias configured, the profile keeps the sAgentType name and the block
                // returns early, skipping the agent-level request.
                if (aliasStr.isNullOrEmpty()){
                    //oem机构不配置的话 就展示了 未知 所以如果配置为空的话 还吧未知的显示返回 之前的
                    userInfo.set(userInfoData)
                    return@launchRequest
                }else{
                    val oemUserInfo = UserApi.userAgentInfoScope()
                    // The alias is a JSON object keyed by agent level, so level 2 reads key "2"
                    // and falls back to "未知" when that key is absent.
                    val agentTypeLevelJson = JSONObject(oemInstitution?.oemAgentLeveLAlias)
                    val agentLevel =
                        agentTypeLevelJson.optString(oemUserInfo.agentLevel.toString(), "未知")
                    userInfoData.agentTypeName = agentLevel
                }
            }
            userInfo.set(userInfoData)
        }, {}, {}, false)
    }

    /*注销*/
    fun logout() {
        launchRequest({
            UserApi.loginOut()
            // The empty string only signals the event, and it is posted only after loginOut
            // returns without failing.
            loginOutEvent.postValue("")
        }, {
            defUI.errorDialog.postValue(it.errorMsg)
        }, {}, true)
    }
}
