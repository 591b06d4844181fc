package com.veldeza.wangpayagent.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zt.commonlib.base.ResponseThrowable
import okhttp3.Response
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.Type

/**
 * Unwraps the server's envelope into its data of the given type; a failed envelope or HTTP
 * status becomes a ResponseThrowable with the server's code and message.
 */
class ResponseParser<T>(private val type: Type) : Parser<T> {
    override fun onParse(response: Response): T {
        val body = response.body?.string()
        if (!response.isSuccessful || body == null) throw ResponseThrowable(response.code, "服务器异常(${response.code})")
        val envelope: BaseResponse<T> = Gson().fromJson(body, TypeToken.getParameterized(BaseResponse::class.java, type).type)
        if (!envelope.isSuccess()) throw ResponseThrowable(envelope.code(), envelope.codeMsg())
        @Suppress("UNCHECKED_CAST")
        return envelope.result() ?: (if (type == String::class.java) "" as T else throw ResponseThrowable(-1, envelope.codeMsg()))
    }
}
