/*
 * Hands any ReportAitAll failure to CrashReporter; nothing else happens.
 */
package com.dalsalor.yiyuan.manager

import crash.CrashReporter

internal object ReportAitAllFailureCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
        CrashReporter.report(error)
}
