/*
 * Mute-time error callback that silently discards each throwable.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

internal typealias MuteTimeErrorHandler = Function1<Throwable, Unit>

internal fun createMuteTimeErrorHandler(): MuteTimeErrorHandler = { }
