/* Stand-in for the extensions RxHttp generates from the app's @Parser ResponseParser. */
package rxhttp.wrapper.param

import com.veldeza.wangpayagent.network.ResponseParser
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import rxhttp.CallAwait
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> RxHttp.toAwaitResponse(): CallAwait<T> = toAwait(ResponseParser(typeOf<T>().javaType))

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T : Any> RxHttp.toObservableResponse(): Observable<T> {
    val parser = ResponseParser<T>(typeOf<T>().javaType)
    return Observable.fromCallable { newCall().execute().use { parser.onParse(it) } }.subscribeOn(Schedulers.io())
}
