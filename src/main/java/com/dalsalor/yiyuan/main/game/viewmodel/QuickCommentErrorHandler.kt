package com.dalsalor.yiyuan.main.game.viewmodel

import app.common.ToastUtils2

/**
 * Error handler for quick comment loading: shows the error message, if any.
 */
object QuickCommentErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // A null message shows no toast.
        error.message?.let { ToastUtils2.showToastAsync(it) }
    }
}
