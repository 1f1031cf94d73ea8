/*
 * Resumes the waiting coroutine with false on any error, so an error counts as nothing to delete.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ReplayMsgRemoteErrorHandler(private val coroutine: CancellableContinuation<Boolean>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        coroutine.resume(false)
    }
}
