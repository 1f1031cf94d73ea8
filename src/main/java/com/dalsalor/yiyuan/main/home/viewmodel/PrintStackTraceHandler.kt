/*
 * Acts as a coroutine exception handler that only prints the stack traces of uncaught exceptions.
 * It is placed in a context under the CoroutineExceptionHandler key passed to it.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PrintStackTraceHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
