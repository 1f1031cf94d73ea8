/*
 * Handles uncaught coroutine exceptions by printing the stack trace and nothing more; the element
 * is stored under the given key, which coroutines use to look the handler up.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
