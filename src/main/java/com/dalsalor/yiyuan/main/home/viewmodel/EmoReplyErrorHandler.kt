/*
 * On failure, prints the stack trace, then resumes the waiting continuation with an empty list
 * rather than an exception, so the suspended caller never sees an error.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.bean.chart.EmoReplyNoticeInfo
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class EmoReplyErrorHandler(
    private val continuation: CancellableContinuation<List<EmoReplyNoticeInfo>>
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        continuation.resumeWith(Result.success(emptyList<EmoReplyNoticeInfo>()))
    }
}
