/*
 * Error callback that discards the throwable and shows the fixed text "error1" on the optional
 * view.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import com.dalsalor.yiyuan.base.ErrorMsgView

internal class ReceiveAwardError(private val onError: ErrorMsgView<String>?) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        onError?.showErrorMsg("error1")
    }
}
