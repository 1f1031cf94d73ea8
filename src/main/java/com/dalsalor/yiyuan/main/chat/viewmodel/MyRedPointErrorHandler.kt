/*
 * Builds the MyRedPoint error callback, which passes each throwable to the crash reporter.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import crash.CrashReporter

internal typealias MyRedPointErrorHandler = Function1<Throwable, Unit>

internal fun createMyRedPointErrorHandler(): MyRedPointErrorHandler = { t ->
    CrashReporter.reportException(t)
}
