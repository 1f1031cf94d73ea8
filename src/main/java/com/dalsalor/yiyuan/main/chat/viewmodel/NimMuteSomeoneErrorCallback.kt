/*
 * Resumes a suspended mute request with null if it fails, ignoring the exception's details.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.ApiResponse2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class NimMuteSomeoneErrorCallback(
    private val continuation: Continuation<ApiResponse2?>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        continuation.resume(null)
    }
}
