package com.zt.commonlib.network

import com.zt.commonlib.base.ResponseThrowable
import io.reactivex.rxjava3.functions.Consumer

/** An Rx error consumer whose lambda gets the failure with the server's code and message. */
fun interface OnError : Consumer<Throwable> {
    override fun accept(t: Throwable) = onError(ResponseThrowable.of(t))

    fun onError(error: ResponseThrowable)
}
