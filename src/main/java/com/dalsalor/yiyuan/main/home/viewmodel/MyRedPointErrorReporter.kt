/*
 * Forwards every red-point request error to CrashReporter without rethrowing it.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import crash.CrashReporter

object MyRedPointErrorReporter : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        CrashReporter.report(it)
    }
}
