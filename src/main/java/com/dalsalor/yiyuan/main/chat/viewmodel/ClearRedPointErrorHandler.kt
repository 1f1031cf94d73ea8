/*
 * Builds the red-point-clearing error callback, which forwards every throwable to the crash
 * reporter.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import crash.CrashReporter

internal typealias ClearRedPointErrorHandler = Function1<Throwable, Unit>

internal fun createClearRedPointErrorHandler(): ClearRedPointErrorHandler = { e ->
    CrashReporter.reportException(e)
}
