/*
 * Calls setMuteStatus for the model's own account with flag 0 and an empty reason, then hides the
 * emoji panel if it is showing.
 */
package com.dalsalor.yiyuan.main.chat.model

import logging.DebugLog

suspend fun startCountDownFinishCoroutine(time: Long, model: ChartReceiverModel) {
    DebugLog.log("禁言时间查看： 1 muteTime:$time")
    model.viewModel.setMuteStatus(model.teamId, model.accountId, 0, time, 0, "")
    val visible = model.viewModel.getEmojiPanelVisible().get()
    // A null visibility is left untouched.
    if (visible != null) {
        if(visible){
            model.viewModel.getEmojiPanelVisible().set(false)
        }
    }
}
