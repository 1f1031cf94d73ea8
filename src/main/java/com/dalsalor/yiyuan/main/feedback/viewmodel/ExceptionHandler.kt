/*
 * Catches uncaught exceptions from launched coroutines and only prints their stack trace, so they
 * do not reach the thread's default handler.
 */
package com.dalsalor.yiyuan.main.feedback.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
