/*
 * Backs the feedback screens. addFeedBack submits an entry and signals success through a one-shot
 * event. getSelfFeedBack loads one page of the user's own feedback into customList.
 */
package com.veldeza.wangpayagent.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData

import com.veldeza.wangpayagent.network.api.CommonApi
import com.zt.commonlib.base.BaseViewModel
import com.zt.commonlib.event.SingleLiveEvent

class FeedBackListViewModel : BaseViewModel() {

    val customList = MutableLiveData<List<Any?>?>()

    /**
     * A SingleLiveEvent reaches observers once per call, so a screen rotation does not replay the
     * success.
     */
    val addFeedBackEvent: SingleLiveEvent<Void> by lazy {
        SingleLiveEvent<Void>()
    }

    fun addFeedBack(title: String, content: String, images: String) {
        launchRequest({
            CommonApi.addFeedBack(title, content, images)
            // Fires only if addFeedBack returns without throwing; on an error, the error dialog is
            // shown instead.
            addFeedBackEvent.call()
        }, error = {
            defUI.errorDialog.postValue(it.errorMsg)
        }, finallyDelegate = {
        }, showDialog = false)
    }

    fun getSelfFeedBack(page: Int) {
        launchRequest({
            customList.postValue(
                CommonApi.getSelfFeedBack(
                    page
                )
            )
        }, error = {
            if (it.errorCode == -1) {
                // Error code -1 posts an empty list instead of an error dialog, so the list shows
                // no entries rather than failing.
                customList.postValue(mutableListOf<Any?>())
            } else {
                defUI.errorDialog.postValue(it.errorMsg)
            }

        }, finallyDelegate = {
            defUI.dismissDialog.postValue("")
        }, showDialog = false)
    }
}
