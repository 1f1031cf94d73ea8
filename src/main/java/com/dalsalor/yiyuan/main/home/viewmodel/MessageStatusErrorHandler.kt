/*
 * Reports any Throwable it receives to CrashReporter and does nothing else.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import crash.CrashReporter

object MessageStatusErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        CrashReporter.report(p1)
    }
}
