/* Stand-in for RxHttp's set-up (RxHttpPlugins) and its await helpers: the members this app calls. */
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

object RxHttpPlugins {
    var client: OkHttpClient = OkHttpClient()
        private set
    var onParamAssembly: ((RxHttp) -> Unit)? = null
        private set

    fun init(client: OkHttpClient) = apply { this.client = client }

    /** Runs on every request before it is built: the place for the base address and common headers. */
    fun setOnParamAssembly(block: (RxHttp) -> Unit) = apply { onParamAssembly = block }
}

/** A request that is sent when awaited. */
fun interface CallAwait<T> {
    suspend fun await(): T
}

fun <T> RxHttp.toAwait(parser: Parser<T>): CallAwait<T> =
    CallAwait { withContext(Dispatchers.IO) { newCall().execute().use { parser.onParse(it) } } }

/** The awaited value, or null when the request fails in any way. */
suspend fun <T> CallAwait<T>.tryAwait(): T? = try {
    await()
} catch (e: Exception) {
    null
}
