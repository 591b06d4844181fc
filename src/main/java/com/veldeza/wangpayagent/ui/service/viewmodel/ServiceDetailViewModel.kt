/*
 * Loads a work order's messages and the order itself. closeWorkOrder and evaluationWorkOrder share
 * change, which runs the action, toasts its reply and reloads both, so the screen reflects the new
 * status.
 */
package com.veldeza.wangpayagent.ui.service.viewmodel

import androidx.lifecycle.MutableLiveData
import com.veldeza.wangpayagent.bean.ServiceBean
import com.veldeza.wangpayagent.bean.ServiceDetailBean
import com.veldeza.wangpayagent.network.api.AgentApi
import com.zt.commonlib.base.BaseViewModel

class ServiceDetailViewModel : BaseViewModel() {

    val customList = MutableLiveData<List<ServiceDetailBean>>()
    val customServiceBean = MutableLiveData<ServiceBean>()

    /** The order's messages, then the order itself (its status and evaluation pick the panels). */
    fun getServiceDetailList(workOrderId: Long) {
        launchRequest({
            // The two requests run in order; if the list call throws, the order info is not
            // fetched.
            customList.postValue(AgentApi.userWorkOrderDetailList(workOrderId))
            customServiceBean.postValue(AgentApi.getWorkOrderInfo(workOrderId))
        }, {
            defUI.errorDialog.postValue(it.errorMsg)
        }, {}, true)
    }

    fun closeWorkOrder(workOrderId: Long) = change(workOrderId) { AgentApi.userCloseWorkOrder(workOrderId) }

    fun evaluationWorkOrder(workOrderId: Long, evaluation: Int) =
        change(workOrderId) { AgentApi.userEvaluationWorkOrder(workOrderId, evaluation) }

    /**
     * The reload runs only after the action returns, so a failed action shows an error and leaves
     * the screen as it was.
     */
    private fun change(workOrderId: Long, call: suspend () -> String) {
        launchRequest({
            defUI.toastEvent.postValue(call())
            getServiceDetailList(workOrderId)
        }, { defUI.errorDialog.postValue(it.errorMsg) })
    }
}
