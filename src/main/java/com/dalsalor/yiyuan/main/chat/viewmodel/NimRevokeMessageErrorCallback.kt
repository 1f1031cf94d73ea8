/*
 * On failure, resumes a suspended revoke request with a fresh response whose code is -1 instead of
 * null.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.ApiResponse2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class NimRevokeMessageErrorCallback(private val continuation: Continuation<ApiResponse2?>) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val apiResponse2 = ApiResponse2()
        // Callers get a non-null object and must check its code to see the failure.
        apiResponse2.code = -1
        continuation.resume(apiResponse2)
    }

}
