/*
 * A coroutine exception handler that only prints the stack traces of uncaught exceptions. It is
 * registered under whatever key the caller passes.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SyncReplayExceptionHandler(key: CoroutineExceptionHandler.Key) :
                                                    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Nothing is rethrown, so the failure stops here.
        exception.printStackTrace()
    }
}
