package com.veldeza.wangpayagent.ui.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldeza.wangpayagent.bean.BankInfoBean
import com.veldeza.wangpayagent.network.api.AgentApi
import com.zt.commonlib.base.BaseViewModel

class SearchBankViewModel : BaseViewModel() {

    private val customList = MutableLiveData<List<BankInfoBean>>()

    fun getCustomList(): LiveData<List<BankInfoBean>> = customList

    /** A page past the last comes back empty; a failure or no match on page 1 goes to the error dialog. */
    fun getBankList(pageNo: Int, keyword: String) {
        launchRequest({
            customList.postValue(AgentApi.getBankList(pageNo, keyword))
        }, {
            if (it.errorCode == -1 && pageNo > 1) customList.postValue(arrayListOf())
            else defUI.errorDialog.postValue(it.errorMsg)
        }, {
            defUI.dismissRefreshLoading.postValue("")
        }, false)
    }
}
