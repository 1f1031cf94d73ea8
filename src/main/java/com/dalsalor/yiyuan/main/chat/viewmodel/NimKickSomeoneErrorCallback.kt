/*
 * Resumes a suspended kick request with null when it fails, discarding the thrown error.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.ApiResponse2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class NimKickSomeoneErrorCallback(private val continuation: Continuation<ApiResponse2?>) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        continuation.resume(null)
    }

}
