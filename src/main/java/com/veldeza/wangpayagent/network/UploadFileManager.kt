package com.veldeza.wangpayagent.network

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import java.io.File

/** Uploads files to the server one after another and hands back the stored URLs. */
class UploadFileManager private constructor() {

    /** next(done, total) follows each file; success gets the URLs in order; error the first failure. */
    fun uploadSequential(paths: List<String>, success: (List<String>) -> Unit, error: (Throwable) -> Unit, next: (Int, Int) -> Unit) {
        MainScope().launch {
            val urls = mutableListOf<String>()
            try {
                paths.forEachIndexed { index, path ->
                    urls.add(RxHttp.postForm("/agentapi/Upload_uploadFile").addFile("file", File(path)).toAwaitResponse<String>().await())
                    next(index + 1, paths.size)
                }
            } catch (e: Exception) {
                error(e)
                return@launch
            }
            success(urls)
        }
    }

    companion object {
        private val instance by lazy { UploadFileManager() }

        fun get() = instance
    }
}
