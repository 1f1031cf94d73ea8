/*
 * Builds the emoji-state error callback, which sends each throwable to the crash reporter.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import crash.CrashReporter

internal typealias EmojiStateErrorHandler = Function1<Throwable, Unit>

internal fun createEmojiStateErrorHandler(): EmojiStateErrorHandler = { e ->
    CrashReporter.reportException(e)
}
