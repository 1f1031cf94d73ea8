/*
 * Serves as an app-wide event bus: post pushes any object into one shared subject, and
 * toObservable filters that subject by type. Subscriptions can be grouped under an owner key and
 * disposed of together.
 */
package com.dalsalor.yiyuan.utils

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class RxBus {

    companion object {
        val util: RxBus by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RxBus() }

        val utilLazy: RxBus
            get() = util

        @JvmStatic
        fun getDefault(): RxBus = util

    }

    /**
     * Subscribers get only the events posted after they subscribe, and toSerialized lets post be
     * called from several threads.
     */
    val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    //保存订阅后的disposable
    private val disposables = HashMap<Any, CompositeDisposable>()

    /** Events of type T posted from now on. */
    inline fun <reified T : Any> toObservable(): Observable<T> = subject.ofType(T::class.java)

    fun post(ob: Any) {
        subject.onNext(ob)
    }

    fun addDisposable(any: Any, disposable1: Disposable) {
        // Repeated calls with the same key add to one shared composite.
        var disposable = disposables[any]
        if(disposable == null){
            disposable = CompositeDisposable()
        }
        disposable.add(disposable1)
        disposables[any] = disposable
    }

    fun removeDisposables(disposable: Any){
        val compositeDisposable = disposables[disposable]
        compositeDisposable?.run {
            dispose()
            disposables.remove(disposable)
        }
    }
}
