package com.zt.commonlib.base

import androidx.lifecycle.MutableLiveData

/** A ViewModel that fetches lists into customList: "no data" (-1) posts an empty list, other failures a toast. */
open class ListViewModel<T> : BaseViewModel() {
    val customList = MutableLiveData<List<T>>()

    protected fun loadList(block: suspend () -> List<T>) = launchRequest({ customList.postValue(block()) }, {
        if (it.errorCode == -1) customList.postValue(emptyList()) else defUI.toastEvent.postValue(it.errorMsg)
    }, { defUI.dismissRefreshLoading.postValue("") }, false)
}
