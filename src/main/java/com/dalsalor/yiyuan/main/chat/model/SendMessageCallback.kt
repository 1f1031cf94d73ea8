/*
 * Handles the IM SDK's result for sending one message. On success it notifies the question helper
 * and observers, clears the at-state, input and gameInfo. On an exception or a failure it clears
 * the model's sending flag and shows a toast. For a failure in a muted team it only shows the mute
 * toast. For other codes it shows the code and deletes the message from chat history.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.LogUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.IMMessage

import app.common.SafeToastUtils

internal class SendMessageCallback(
    private val message: IMMessage,
    private val model: ChartInputModel
) : RequestCallback<Void> {
    override fun onSuccess(param: Void?) {
        QuestionHelper.instance.onMessageAnswered()
        ReceiverUtil.getInstance().notifyObservers(message)
        model.resetAtState()
        model.resetInput()
        model.gameInfo = null
    }

    override fun onException(exception: Throwable?) {
        model.sending = false
        LogUtils.logDebug("NimManager", "发送失败 code:${exception?.printStackTrace()}")
        SafeToastUtils.showResToast(R.string.string_nim_system_error)
    }

    override fun onFailed(code: Int) {
        model.sending = false
        if (ReceiverUtil.getInstance().isTeamMuted(model.tid, model.sessionType)) {
            ToastHelper.show(ResExpFun.getString(R.string.string_group_away_mute))
            return
        }
        ToastHelper.show(ResExpFun.getString(R.string.string_nim_code_error) + code)
        NimManager.getInstance().deleteChattingHistory(message)
    }
}
