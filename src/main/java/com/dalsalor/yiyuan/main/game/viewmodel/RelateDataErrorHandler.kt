/*
 * Shows the error's string form through ToastHelper, then passes the same throwable to
 * CrashReporter.report.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.utils.extension.ToastHelper.show
import crash.CrashReporter

object RelateDataErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.toString().show()
        CrashReporter.report(error)
    }
}
