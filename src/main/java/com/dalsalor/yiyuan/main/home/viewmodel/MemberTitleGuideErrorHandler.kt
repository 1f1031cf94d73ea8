/*
 * Resumes the waiting coroutine with false when the request fails, so any failure reads as a "no".
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MemberTitleGuideErrorHandler(
    private val result: CancellableContinuation<Boolean>
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        result.resume(false)
    }
}
