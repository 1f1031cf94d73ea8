/*
 * Sets a mute for the given account and duration through the view model. If the muted account is
 * the model's own, it also applies the duration locally. A tracking event is recorded whatever the
 * result.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.common.utils.GGSMD
import logging.DebugLog

internal suspend fun shutUpCoroutine(muteTime: Long, model: ChartReceiverModel, account: String, reason: String) {
    DebugLog.log("禁言时间查看：2 muteTime:$muteTime")
    val isSuc = model.viewModel.setMuteStatus(model.teamId, account, 1, muteTime, 0, reason)
    // Only a successful mute of the model's own account applies the duration, and only when the
    // emoji panel visibility is non-null.
    if (isSuc && account == model.accountId) {
        val visible = model.viewModel.getEmojiPanelVisible().get()
        if (visible != null) {
            model.applyMuteDurationForward(muteTime)
        }
    }
    //进行埋点
    GGSMD.trackForbiddenTimeClick(
        model.loginAccountId,
        model.loginAccountToken,
        muteTime
    )
}
