package com.zt.commonlib.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zt.commonlib.app.MVVMInit
import com.zt.commonlib.event.SingleLiveEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Base of every ViewModel: runs requests on viewModelScope and tells the screen what to show through defUI. */
open class BaseViewModel : ViewModel() {

    val defUI: UIChange by lazy { UIChange() }

    /**
     * Runs block on the main dispatcher. A failure reaches error as a ResponseThrowable, except the
     * configured need-login code, which sends the screen to the login page instead.
     * finallyDelegate runs after either; showDialog shows the loading dialog for the time of the call.
     */
    fun launchRequest(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit = { defUI.toastEvent.postValue(it.errorMsg) },
        finallyDelegate: suspend CoroutineScope.() -> Unit = {},
        showDialog: Boolean = true
    ) {
        if (showDialog) defUI.showDialog.call()
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val failure = ResponseThrowable.of(e)
                val needLoginCode = MVVMInit.INSTANCE.config.needLoginCode
                if (needLoginCode != null && failure.errorCode == needLoginCode) {
                    defUI.needLoginEvent.postValue(failure.errorMsg)
                } else {
                    error(failure)
                }
            } finally {
                if (showDialog) defUI.dismissDialog.postValue("")
                finallyDelegate()
            }
        }
    }

    /** The events a ViewModel raises for its screen. */
    class UIChange {
        val showDialog = SingleLiveEvent<String>()
        val dismissDialog = SingleLiveEvent<String>()
        val dismissRefreshLoading = SingleLiveEvent<String>()
        val toastEvent = SingleLiveEvent<String>()
        val errorDialog = SingleLiveEvent<String>()
        val needLoginEvent = SingleLiveEvent<String>()
    }
}
