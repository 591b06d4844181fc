/*
 * Holds the merchant's application as one bean that the form edits in place. applyOrderInfo
 * replaces it with the server's copy, unionShopCategory hands category choices to a caller, and
 * submit sends the current bean and emits the reply once.
 */
package com.veldeza.wangpayagent.ui.merchant.viewmodel

import androidx.databinding.ObservableField
import com.veldeza.wangpayagent.bean.ApplyOrderBean
import com.veldeza.wangpayagent.bean.UnionCategoryBean
import com.veldeza.wangpayagent.network.api.ShopApi
import com.zt.commonlib.base.BaseViewModel
import com.zt.commonlib.event.SingleLiveEvent

/** One merchant's application form: loaded from the server, filled in by the screen, submitted for review. */
class SubmitMerchantInfoViewModel : BaseViewModel() {
    /**
     * Starts with an empty bean so the bound form and submit have an object before the load
     * returns.
     */
    val mApplyOrderBean = ObservableField<ApplyOrderBean>().apply { set(ApplyOrderBean()) }
    val submitSuccess = SingleLiveEvent<String>()

    fun applyOrderInfo(shoperUserId: Long) = launchRequest({
        // The loaded bean replaces the whole object, so anything typed before the load completes
        // is discarded.
        mApplyOrderBean.set(ShopApi.applyOrderInfo(shoperUserId))
    }, { defUI.errorDialog.postValue(it.errorMsg) })

    fun unionShopCategory(callback: (List<UnionCategoryBean>) -> Unit) = launchRequest({
        // The list is passed straight to the caller's callback, not kept in this ViewModel.
        callback(ShopApi.unionShopCategory())
    }, { defUI.errorDialog.postValue(it.errorMsg) })

    fun submit() = launchRequest({
        submitSuccess.postValue(ShopApi.submitApplyOrder(mApplyOrderBean.get()!!))
    }, { defUI.errorDialog.postValue(it.errorMsg) })
}
