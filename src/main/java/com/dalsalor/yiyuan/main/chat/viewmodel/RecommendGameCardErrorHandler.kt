/*
 * Recommended-game-card error callback that only prints each throwable's stack trace.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

internal typealias RecommendGameCardErrorHandler = Function1<Throwable, Unit>

internal fun createRecommendGameCardErrorHandler(): RecommendGameCardErrorHandler =
    { it.printStackTrace() }
