/*
 * Group-detail error callback that ignores every throwable and does nothing.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

internal typealias GroupDetailErrorHandler = Function1<Throwable, Unit>

internal fun createGroupDetailErrorHandler(): GroupDetailErrorHandler = { }
