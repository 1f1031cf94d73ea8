/*
 * Passes any Throwable it is invoked with to CrashReporter.report and does nothing else.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import crash.CrashReporter

object ClearRedPointErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        CrashReporter.report(p1)
    }
}
