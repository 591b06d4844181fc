/*
 * Holds the bound fields of both add-merchant forms and sends each form with its values trimmed.
 * The server's reply is toasted on success, and any error goes to the error dialog.
 */
package com.veldeza.wangpayagent.ui.merchant.viewmodel

import androidx.databinding.ObservableField
import com.veldeza.wangpayagent.network.api.ShopApi
import com.zt.commonlib.base.BaseViewModel

/** The forms of a new merchant and of a merchant already registered in the merchant app. */
class AddMerchantViewModel : BaseViewModel() {
    val phoneNum = ObservableField("")
    val businessName = ObservableField("")
    val contactPersonName = ObservableField("")
    val registerPhoneNum = ObservableField("")

    /**
     * Uses phoneNum, businessName and contactPersonName only.
     */
    fun createUserShoper() = launchRequest({
        defUI.toastEvent.postValue(ShopApi.createUserShoper(phoneNum.get()?.trim(), businessName.get()?.trim(), contactPersonName.get()?.trim()))
    }, { defUI.errorDialog.postValue(it.errorMsg) })

    /**
     * Uses only registerPhoneNum, the phone the merchant registered with.
     */
    fun updateUserShoperFrom() = launchRequest({
        defUI.toastEvent.postValue(ShopApi.updateUserShoperFrom(registerPhoneNum.get()?.trim()))
    }, { defUI.errorDialog.postValue(it.errorMsg) })
}
