/*
 * Fetches one page of work orders through AgentApi and publishes it in customList. A failure posts
 * an empty list or raises an error dialog, and the refresh indicator is dismissed afterwards.
 */
package com.veldeza.wangpayagent.ui.service.viewmodel

import androidx.lifecycle.MutableLiveData
import com.veldeza.wangpayagent.bean.ServiceBean
import com.veldeza.wangpayagent.network.api.AgentApi
import com.zt.commonlib.base.BaseViewModel

class ServiceViewModel  : BaseViewModel(){

    val customList = MutableLiveData<List<ServiceBean>>()

    /**
     * pageNo goes straight to userWorkOrderList, and no paging state is kept here, so the caller
     * tracks which page it asked for.
     */
    fun getServiceList(pageNo : Int) {
        launchRequest ({
                val  data = AgentApi.userWorkOrderList(pageNo)
                customList.postValue(data)
        },{
            // error code -1 shows an empty list instead of an error dialog
            if(it.errorCode == -1) customList.postValue(arrayListOf())
            else   defUI.errorDialog.postValue(it.errorMsg)
        },{
            defUI.dismissRefreshLoading.postValue("")
        }, false)
    }

}
