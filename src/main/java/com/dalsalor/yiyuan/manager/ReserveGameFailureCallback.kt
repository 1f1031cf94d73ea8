package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.bean.details.ReserveRusult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Failure does not throw to the caller: it resumes the waiting reserve call with a failed result
 * (code -1) carrying the error message.
 */
internal class ReserveGameFailureCallback(private val continuation: CancellableContinuation<ReserveRusult>) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) = continuation.resume(ReserveRusult(-1, error.message ?: "", 0))
}
