package com.veldeza.wangpayagent.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.veldeza.wangpayagent.bean.WorkChangeBean
import com.veldeza.wangpayagent.network.api.AgentApi
import com.zt.commonlib.base.BaseViewModel

/** A merchant's change requests, newest first, a page at a time. */
class HomeChangeViewModel : BaseViewModel() {
    val checkApplyList = MutableLiveData<List<WorkChangeBean>>()

    fun getShopPayChangeList(pageNo: Int, shopId: Long) = launchRequest({
        checkApplyList.postValue(AgentApi.shopPayChangeOrderList(pageNo, shoperUserId = shopId))
    }, {
        // -1 is a page without data: the list shows its empty view or ends loading more.
        if (it.errorCode == -1) checkApplyList.postValue(emptyList()) else defUI.toastEvent.postValue(it.errorMsg)
    })
}
