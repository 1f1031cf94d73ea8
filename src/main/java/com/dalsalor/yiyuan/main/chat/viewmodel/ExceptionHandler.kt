/*
 * Coroutine exception handler that only prints each uncaught exception's stack trace. It can be
 * built only with CoroutineExceptionHandler.Key, the single value of that type, under which a
 * coroutine context finds it.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
