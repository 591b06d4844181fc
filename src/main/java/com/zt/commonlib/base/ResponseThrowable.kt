package com.zt.commonlib.base

/** A failed request: the server's code and message, or NETWORK_ERROR with the cause's message. */
class ResponseThrowable(val errorCode: Int, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause) {
    companion object {
        const val NETWORK_ERROR = -1000

        fun of(e: Throwable): ResponseThrowable =
            e as? ResponseThrowable ?: ResponseThrowable(NETWORK_ERROR, e.message ?: e.toString(), e)
    }
}
