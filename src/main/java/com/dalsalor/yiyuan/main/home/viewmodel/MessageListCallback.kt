/*
 * Bridges a NIM SDK request callback into a coroutine. It ignores the result code and exception
 * and always resumes successfully, using an empty list when the result is null.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

class MessageListCallback(
    private val continuation: CancellableContinuation<List<IMMessage>>
) : RequestCallbackWrapper<List<IMMessage>>() {
    override fun onResult(
        code: Int,
        result: List<IMMessage>?,
        exception: Throwable?
    ) {
        continuation.resumeWith(Result.success(result ?: emptyList()))
    }
}
