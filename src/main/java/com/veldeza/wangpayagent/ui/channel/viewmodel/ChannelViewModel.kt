/*
 * Loads one page of the user's invites for the channel screen and publishes it twice: first as the
 * raw page response on pageInfoLiveData, then as a list on channelList after each item's
 * agentLevelName is filled in. Everything runs inside one launchRequest block, so the invite call
 * and the three user calls happen in order. If a later call throws, the page info has already been
 * posted but channelList is left unchanged.
 */
package com.veldeza.wangpayagent.ui.channel.viewmodel

import androidx.lifecycle.MutableLiveData
import com.veldeza.wangpayagent.bean.ChannelInviteBean
import com.veldeza.wangpayagent.bean.PageResponse
import com.veldeza.wangpayagent.config.ExtraConstant
import com.veldeza.wangpayagent.network.api.StatisticsApi
import com.veldeza.wangpayagent.network.api.UserApi
import com.zt.commonlib.base.BaseViewModel
import org.json.JSONObject

class ChannelViewModel : BaseViewModel() {

    /**
     * Receives the page's items after their level labels are set. An empty page posts an empty
     * list rather than nothing.
     */
    val channelList = MutableLiveData<List<ChannelInviteBean>>()
    val pageInfoLiveData = MutableLiveData<PageResponse<ChannelInviteBean>>()

    //获取我的邀请列表。
    fun getMyInviteList(pageNo: Int) {
        launchRequest({
            val inviteInfoList = StatisticsApi.getMyInviteList(pageNo)
            pageInfoLiveData.postValue(inviteInfoList)
            // The result may be null. In that case the alias branch below is skipped and items
            // keep the default label.
            val oemInstitutionAuth = UserApi.oemInstitutionAuth()
            val userInfo = UserApi.userInfoScope()
            val agentInfo = UserApi.userAgentInfoScope()
            if (inviteInfoList.list.isNotEmpty()){
                inviteInfoList.list.forEach {
                    // The default label is taken from the current user's agentType (the item has none).
                    it.agentLevelName = ExtraConstant.sAgentType[userInfo.agentType.toInt()]
                    if (userInfo.agentType.toInt() == 202 || userInfo.agentType.toInt() == 203){//代理类型为202或203时使用机构配置的等级别名
                        if (!oemInstitutionAuth?.oemAgentLeveLAlias.isNullOrEmpty()) {
                            // JSONObject throws on malformed alias text. That aborts the whole
                            // block before channelList is posted.
                            val jsonObject = JSONObject(oemInstitutionAuth?.oemAgentLeveLAlias)
                            // The alias JSON is keyed by the item's own agentLevel as a string; a
                            // missing key yields "未知".
                            it.agentLevelName = jsonObject.optString(it.agentLevel.toString(), "未知")
                        }
                    }
                }
                channelList.postValue(inviteInfoList.list)
            } else {
                // Posting an empty list, not skipping the post, lets observers clear what the
                // previous page showed.
                channelList.postValue(arrayListOf())
            }
        }, {}, { defUI.dismissRefreshLoading.postValue("") }, false)
    }


}
