/*
 * Acts as a coroutine exception handler that prints the stack trace of each exception it receives.
 * It must be built with CoroutineExceptionHandler.Key so that the coroutine context finds it.
 */
package com.dalsalor.yiyuan.main.chat.model

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 捕获协程异常并打印堆栈
 */
class CoroutineErrorLogger(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
