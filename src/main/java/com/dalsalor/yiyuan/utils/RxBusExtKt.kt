package com.dalsalor.yiyuan.utils

import io.reactivex.disposables.b_2

/**
 * Registers this disposable container with RxBus under the given key so it can be disposed through
 * RxBus later.
 */
fun b_2.bindDisposable(disposable: Any) {
    RxBus.utilLazy.addDisposable(disposable, this)
}
