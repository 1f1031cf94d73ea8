/*
 * Resumes a suspended report request with null on failure, dropping the throwable.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.ApiResponse2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class NimReportSomeoneErrorCallback(
    private val continuation: Continuation<ApiResponse2?>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        continuation.resume(null)
    }
}
