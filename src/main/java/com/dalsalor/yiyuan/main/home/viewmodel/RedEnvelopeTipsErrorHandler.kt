/*
 * Prints the stack trace of red-envelope tips errors and otherwise ignores them.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

object RedEnvelopeTipsErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
    }
}
