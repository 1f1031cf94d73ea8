/*
 * Prints the stack trace of any exception thrown in a coroutine launched with it, so it does not
 * reach the thread's uncaught handler.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RecommendListErrorHandler : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
