/*
 * Maps the change-type picker's positions to the keys of sAlterType and holds the chosen key for
 * the form. It submits that key with the merchant id, remark and image list. The server's reply is
 * emitted once through successSubmit.
 */
package com.veldeza.wangpayagent.ui.merchant.viewmodel

import androidx.databinding.ObservableField
import com.veldeza.wangpayagent.config.ExtraConstant
import com.veldeza.wangpayagent.network.api.ShopApi
import com.zt.commonlib.base.BaseViewModel
import com.zt.commonlib.event.SingleLiveEvent

/** A change request for a merchant: its type as chosen in the form, then the submission. */
class MerchantChangeViewModel : BaseViewModel() {
    /**
     * The picker's positions index this list in the map's key order, so the picker must list types
     * in that same order.
     */
    private val alterTypes = ExtraConstant.sAlterType.keys.toList()

    /**
     * Starts on the first type, so a value is present before the user chooses one.
     */
    val mAlterType = ObservableField(alterTypes[0])

    val successSubmit = SingleLiveEvent<String>()

    fun positionToAlterType(position: Int) = mAlterType.set(alterTypes[position])

    /**
     * A stored type not found in the list gives -1, which is raised to 0 so the picker falls back
     * to the first entry.
     */
    fun alterTypeToPosition() = alterTypes.indexOf(mAlterType.get()).coerceAtLeast(0)

    fun addShopPayChangeOrder(shopId: Long, mark: String, images: List<String>) = launchRequest({
        successSubmit.postValue(ShopApi.addShopPayChangeOrder(shopId, mAlterType.get()!!, mark, images))
    }, { defUI.errorDialog.postValue(it.errorMsg) })
}
