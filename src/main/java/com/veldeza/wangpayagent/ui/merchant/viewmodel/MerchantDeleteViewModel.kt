/*
 * Checks that a remark was typed, then sends a change order for the bound shop user through
 * ShopApi and posts on deleteSuccess once that call returns. An empty remark only shows a toast
 * and sends nothing. Request errors go to the error dialog, and the last block asks the loading
 * dialog to close.
 */
package com.veldeza.wangpayagent.ui.merchant.viewmodel

import android.text.TextUtils

import androidx.databinding.ObservableField

import com.veldeza.wangpayagent.bean.CheckApplyBean
import com.veldeza.wangpayagent.network.api.ShopApi
import com.zt.commonlib.base.BaseViewModel
import com.zt.commonlib.event.SingleLiveEvent

/**
 * 功能描述：商户解绑操作
 *
 */
class MerchantDeleteViewModel : BaseViewModel() {

    val mCheckApplyBean = ObservableField<CheckApplyBean>()

    val mRemark = ObservableField("")

    //界面 UI 事件
    val deleteSuccess: SingleLiveEvent<String> by lazy {
        SingleLiveEvent<String>()
    }

    fun deleteShopUser() {
        //基本的检查
        if (TextUtils.isEmpty(mRemark.get())) {
            defUI.toastEvent.postValue("请输入备注")
            return
        }
        launchRequest({
            // If no CheckApplyBean is bound, user id 0 is sent. The remark's empty-string fallback
            // only covers null, since the check above already rejects empty text.
            ShopApi.addShopPayChangeOrder(
                mCheckApplyBean.get()?.shoperUserId ?: 0,
                41,
                mRemark.get() ?: "",
                ArrayList()
            )
            deleteSuccess.postValue("")
        }, {
            defUI.errorDialog.postValue(it.errorMsg)
        }, {
            defUI.dismissDialog.postValue("")
        }, true)
    }
}
