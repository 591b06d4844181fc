package com.veldeza.wangpayagent.network

import com.zt.commonlib.base.IBaseResponse

/** The server's envelope: code 0 is success, -1 "no data", anything else a failure described by msg. */
class BaseResponse<T>(val code: Int, val msg: String?, val data: T?) : IBaseResponse<T?> {
    override fun result() = data
    override fun isSuccess() = code == 0
    override fun code() = code
    override fun codeMsg() = msg ?: ""
}
