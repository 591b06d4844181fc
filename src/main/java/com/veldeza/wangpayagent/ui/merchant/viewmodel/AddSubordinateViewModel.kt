/*
 * Holds the bound fields of both subordinate forms. createDistributor sends the company and bank
 * fields, createPartner sends fullName and mark, and both send userName and passWord. Text is
 * trimmed before sending, the server's reply is toasted, and errors open the error dialog.
 */
package com.veldeza.wangpayagent.ui.merchant.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.veldeza.wangpayagent.network.api.AgentApi
import com.zt.commonlib.base.BaseViewModel
import com.zt.commonlib.dialog.adapter.CustomListPartAdapter.StringFunction

/** The forms of a new distributor (sub-agent) and a new partner (promoter); login account and password are shared. */
class AddSubordinateViewModel : BaseViewModel() {
    /**
     * The code of the chosen entry, 1 or 2, is what createDistributor sends as the company type.
     */
    val companyTypeList = listOf(StringFunction(1, "企业", null), StringFunction(2, "个体工商户", null))
    /**
     * Left unset until the user picks one; until then the request carries a null code.
     */
    val companyType = MutableLiveData<StringFunction>()
    val userName = ObservableField("")
    val passWord = ObservableField("")
    val legalPersonName = ObservableField("")
    val companyName = ObservableField("")
    val bankName = ObservableField("")
    val bankLocation = ObservableField("")
    val bankAccountName = ObservableField("")
    val bankAccountNo = ObservableField("")
    val fullName = ObservableField("")
    val mark = ObservableField("")

    /**
     * A null field reads as "", and surrounding spaces are removed, so "  Li " is sent as "Li".
     */
    private val ObservableField<String>.text get() = get().orEmpty().trim()

    /**
     * Only the distributor request uses companyType and the bank fields.
     */
    fun createDistributor() = launchRequest({
        defUI.toastEvent.postValue(AgentApi.createSubAgent(userName.text, passWord.text, legalPersonName.text, companyType.value?.code,
            companyName.text, bankName.text, bankLocation.text, bankAccountName.text, bankAccountNo.text))
    }, { defUI.errorDialog.postValue(it.errorMsg) })

    fun createPartner() = launchRequest({
        // Only the partner request uses fullName and mark.
        defUI.toastEvent.postValue(AgentApi.createAgentPromoter(userName.text, passWord.text, fullName.text, mark.text))
    }, { defUI.errorDialog.postValue(it.errorMsg) })
}
