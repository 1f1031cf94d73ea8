/*
 * Success callback for a game reserve request. It clears the "game/reserve" subscription entry and
 * then branches on the returned status.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.bean.details.ReserveRusult

private class ReserveGameSuccessHandler(
    private val model: CommunityDetailViewModel,
    private val onError: ErrorMessageHandler<String>?
) : (ReserveRusult) -> Unit {
    override fun invoke(rusult: ReserveRusult) {
        // The result is read by position: status, then message, then reserve id.
        val status = rusult.component1()
        val message = rusult.component2()
        val reserveId = rusult.component3()
        // Cleared before the branch, so the entry is reset whatever the status is.
        model.subscriptionMapOf().put("game/reserve", null)
        // Status 0 is success. Any other status shows the server message and leaves
        // reserveGameResult unchanged.
        if (status == 0) model.reserveGameResult.postValue(reserveId) else onError?.showErrorMsg(
            message
        )
    }
}
