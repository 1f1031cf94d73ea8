package com.dalsalor.yiyuan.manager

/**
 * Errors are dropped, so a waiting reserve call is not resumed on failure.
 */
internal object ReserveGameFailureCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
