/*
 * Singleton error callback that swallows any throwable without reporting it.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

internal object MoneyCardListIgnoreError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
