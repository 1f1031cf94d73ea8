/*
 * Behaves the same as RequestErrorHandler: it shows the fixed request-error toast, then prints the
 * uncaught exception's stack trace. The context finds it through the handler key.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.common.SafeToastUtils

class RequestExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SafeToastUtils.showAppToastSafe("请求异常！")
        exception.printStackTrace()
    }
}
