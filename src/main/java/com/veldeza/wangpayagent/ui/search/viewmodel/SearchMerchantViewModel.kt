package com.veldeza.wangpayagent.ui.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldeza.wangpayagent.bean.ShopInfoDetailBean
import com.veldeza.wangpayagent.bean.ShopTradeStatistics
import com.veldeza.wangpayagent.network.api.StatisticsApi
import com.zt.commonlib.base.BaseViewModel

/** Merchants of the agent's team found by name, or by phone number when the keyword is all digits. */
class SearchMerchantViewModel : BaseViewModel() {
    val customList = MutableLiveData<List<ShopTradeStatistics>>()

    fun getUserStatisticList(pageNo: Int, keyword: String) {
        val phone = keyword.isNotEmpty() && keyword.all { it.isDigit() }
        launchRequest({
            customList.postValue(StatisticsApi.getUserStatisticList(pageNumber = pageNo,
                phoneNum = keyword.takeIf { phone }, businessName = keyword.takeUnless { phone }))
        }, {
            // -1 is a page without data: the list shows its empty view or ends loading more.
            if (it.errorCode == -1) customList.postValue(emptyList()) else defUI.errorDialog.postValue(it.errorMsg)
        })
    }

    fun getShopDetail(shoperUserId: Long): LiveData<ShopInfoDetailBean> {
        val detail = MutableLiveData<ShopInfoDetailBean>()
        launchRequest({ detail.postValue(StatisticsApi.getShopDetail(shoperUserId)) }, { defUI.errorDialog.postValue(it.errorMsg) })
        return detail
    }
}
