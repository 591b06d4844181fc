/*
 * Checks that a business name was entered, then sends an unbind request for the merchant and posts
 * an empty string on outShopPaySuccess for the view to react to. An empty name only shows a toast
 * and sends nothing. Request errors show their message in a dialog, and the last block asks the
 * loading dialog to close.
 */
package com.veldeza.wangpayagent.ui.merchant.viewmodel

import android.text.TextUtils

import com.veldeza.wangpayagent.network.api.ShopApi
import com.zt.commonlib.base.BaseViewModel
import com.zt.commonlib.event.SingleLiveEvent

/**
 * 功能描述：商户进件申请解绑
 *
 */
class MerchantOutShopPayViewModel : BaseViewModel() {

    //界面 UI 事件
    val outShopPaySuccess: SingleLiveEvent<String> by lazy {
        SingleLiveEvent<String>()
    }

    fun outShopPayApplyOrder(merchantId: Long, bussinessName: String) {
        //基本的检查
        if (TextUtils.isEmpty(bussinessName)) {
            defUI.toastEvent.postValue("请输入商户名称")
            return
        }
        launchRequest({
            ShopApi.outShopPayApplyOrder(merchantId, bussinessName)
            outShopPaySuccess.postValue("")
        }, {
            defUI.errorDialog.postValue(it.errorMsg)
        }, {
            defUI.dismissDialog.postValue("")
        }, true)
    }
}
