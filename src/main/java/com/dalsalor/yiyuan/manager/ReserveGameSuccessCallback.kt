/*
 * Resumes the waiting reserve call with the ReserveRusult as received; the failure counterpart
 * resumes with code -1.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.bean.details.ReserveRusult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ReserveGameSuccessCallback(private val continuation: CancellableContinuation<ReserveRusult>) :
    (ReserveRusult) -> Unit {
    override fun invoke(it: ReserveRusult) = continuation.resume(it)
}
