package com.veldeza.wangpayagent.ui.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldeza.wangpayagent.bean.ShopApplyBean
import com.veldeza.wangpayagent.bean.ShopInfoDetailBean
import com.veldeza.wangpayagent.network.api.ShopApi
import com.veldeza.wangpayagent.network.api.StatisticsApi
import com.zt.commonlib.base.BaseViewModel

/** The team's merchant applications (报件) found by name or phone, a page at a time. */
class SearchRecordtViewModel : BaseViewModel() {
    val customList = MutableLiveData<List<ShopApplyBean>>()

    fun getRecordList(pageNo: Int, keyword: String) = launchRequest({
        customList.postValue(ShopApi.shopApplyList(pageNo, keyword))
    }, {
        // -1 is a page without data: the list shows its empty view or ends loading more.
        if (it.errorCode == -1) customList.postValue(emptyList()) else defUI.errorDialog.postValue(it.errorMsg)
    })

    fun getShopDetail(shoperUserId: Long): LiveData<ShopInfoDetailBean> {
        val detail = MutableLiveData<ShopInfoDetailBean>()
        launchRequest({ detail.postValue(StatisticsApi.getShopDetail(shoperUserId)) }, { defUI.errorDialog.postValue(it.errorMsg) })
        return detail
    }
}
