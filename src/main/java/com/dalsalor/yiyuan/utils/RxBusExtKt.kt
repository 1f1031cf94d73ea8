/*
 * Hands this Disposable to RxBus, registered under the given owner object.
 */
package com.dalsalor.yiyuan.utils

import io.reactivex.disposables.Disposable

fun Disposable.bindDisposable(disposable: Any) {
    RxBus.utilLazy.addDisposable(disposable, this)
}
