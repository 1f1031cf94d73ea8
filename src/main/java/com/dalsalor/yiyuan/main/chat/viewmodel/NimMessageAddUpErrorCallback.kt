/*
 * Resumes a suspended message add-up request with null on failure, and the throwable itself is not
 * kept.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.ApiResponse2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class NimMessageAddUpErrorCallback(private val continuation: Continuation<ApiResponse2?>) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        continuation.resume(null)
    }

}
