/*
 * Loads the related service types shown in the picker and sends a work order message. Whether a
 * new order is opened or an existing one extended depends on whether workOrderId is null. The
 * server's reply is emitted once through addSuccess.
 */
package com.veldeza.wangpayagent.ui.service.viewmodel

import androidx.lifecycle.MutableLiveData
import com.veldeza.wangpayagent.bean.ServiceProductBean
import com.veldeza.wangpayagent.network.api.AgentApi
import com.zt.commonlib.base.BaseViewModel
import com.zt.commonlib.event.SingleLiveEvent

class ServiceAddViewModel : BaseViewModel() {

    val serviceTypes = MutableLiveData<List<ServiceProductBean>>()
    val addSuccess = SingleLiveEvent<String>()

    /**
     * No error block is passed here, so a failure leaves serviceTypes empty and the service picker
     * stays inert.
     */
    fun getRelatedServiceTypes() = launchRequest({ serviceTypes.postValue(AgentApi.getRelatedServiceTypes()) })

    /** Without a workOrderId a new order is opened; with one the message is added to that order. */
    fun submit(workOrderId: Long?, content: String, relatedService: String, images: List<String>) = launchRequest({
        // The posted text is the server's reply, which the screen toasts before closing.
        addSuccess.postValue(
            if (workOrderId == null) AgentApi.userAddWorkOrder(content, relatedService, images)
            else AgentApi.userAddWorkOrderDetail(workOrderId, content, relatedService, images)
        )
    }, { defUI.errorDialog.postValue(it.errorMsg) })
}
