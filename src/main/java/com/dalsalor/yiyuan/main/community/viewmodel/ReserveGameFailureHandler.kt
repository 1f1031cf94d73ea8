/*
 * Error callback for a game reserve request: clears the "game/reserve" subscription entry, shows
 * the throwable's text through onError when one is given, and reports it.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.base.ErrorMessageHandler
import crash.CrashReporter

private class ReserveGameFailureHandler(
    private val model: CommunityDetailViewModel,
    private val onError: ErrorMessageHandler<String>?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.subscriptionMapOf().put("game/reserve", null)
        val error = "发生错误" + throwable
        onError?.showErrorMsg(error)
        CrashReporter.report(throwable)
    }
}
