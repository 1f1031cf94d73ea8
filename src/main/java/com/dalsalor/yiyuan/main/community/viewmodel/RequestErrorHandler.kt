/*
 * A coroutine exception handler that shows a fixed error toast through SafeToastUtils and then
 * prints the stack trace of the uncaught exception. It is registered under the handler key it
 * receives.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.common.SafeToastUtils

class RequestErrorHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SafeToastUtils.showAppToastSafe("请求异常！")
        exception.printStackTrace()
    }
}
