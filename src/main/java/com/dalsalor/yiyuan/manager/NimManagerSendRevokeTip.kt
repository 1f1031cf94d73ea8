/*
 * Builds a tip message in the withdrawn message's session and saves it locally, launched from the
 * given scope.
 */
package com.dalsalor.yiyuan.manager

import app.nim.message.ImMessageService
import app.nim.message.SessionServiceFactory
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 发送【撤回】的Tip
internal fun sendRevokeTip(
    imMsg: ImMessageService?,
    tid: String,
    message: IMMessage,
    scope: CoroutineScope
) {
    val member = GroupSessionManager.getInstance().getTeamMember(imMsg, tid, message.fromAccount)
    val tipMessage = MessageBuilder.createTipMessage(
        tid,
        SessionServiceFactory.toSessionType(message.sessionType.value)
    )
    // The text says the sender withdrew a message, using the team display name and falling back to
    // the message's sender nickname when no member is found.
    tipMessage.content =
        if (member == null) "${message.fromNick}撤回了一条消息" else "${member.displayName}撤回了一条消息"
    tipMessage.status = MsgStatusEnum.success
    scope.launch {
        // Nothing is saved when imMsg is null.
        imMsg?.saveMessageToLocal(tipMessage, true, message.time)
    }
}
