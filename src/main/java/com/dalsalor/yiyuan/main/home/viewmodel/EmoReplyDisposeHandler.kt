/*
 * Disposes the held Disposable each time it is invoked, whether the Throwable is null or not.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import io.reactivex.disposables.Disposable

class EmoReplyDisposeHandler(
    private val disposable: Disposable
) : (Throwable?) -> Unit {
    override fun invoke(thr: Throwable?) {
        disposable.dispose()
    }
}
