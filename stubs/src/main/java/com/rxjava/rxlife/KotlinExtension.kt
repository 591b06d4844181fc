/* Stand-in for RxLife (com.rxjava.rxlife, rxlife-rxjava3), which no registry here serves: only the members this app calls. */
package com.rxjava.rxlife

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Delivers on the main thread and ends the subscription when owner is destroyed. */
fun <T : Any> Observable<T>.lifeOnMain(owner: LifecycleOwner) = ObservableLife(observeOn(AndroidSchedulers.mainThread()), owner)

class ObservableLife<T : Any>(private val upstream: Observable<T>, private val owner: LifecycleOwner) {
    fun subscribe(onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable {
        val d = upstream.subscribe(onNext, onError)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == Lifecycle.Event.ON_DESTROY) d.dispose() })
        return d
    }
}
