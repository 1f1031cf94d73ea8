/*
 * Reports a click on a reply entry through GGSMD.reportImReplyClick. It first resolves the
 * sender's user info, then derives the object type and id from the message kind and picks a game
 * id. It returns silently when the sender's info cannot be found, and any exception during
 * reporting is only printed.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.main.chat.model.helper.MessageHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.game.GameInfoHelper

suspend fun ChartReceiverModel.baseReplyLogic(
    message: IMMessage,
    messageType: Int,
    replayLocation: Int
) {
    val userInfoData = ReceiverUtil.getInstance().getUserInfoSuspend(message.fromAccount) ?: return
    try {
        val attachment = message.attachment
        // 类型 1 为社区消息
        val objectType = if (messageType == 1) 2 else 1
        // Community messages use the attachment id, which is empty when the attachment is not a
        // CommunityAttachment or its id is null. Other messages use the server id, and only
        // messageType 1 gives objectType 2.
        val objectId = if (messageType == 1) {
            when(attachment) {
                is CommunityAttachment -> attachment.id
                else -> ""
            } ?: ""
        } else {
            message.serverId.toString()
        }
        var gameId = GameInfoHelper.getGameInfo(message)?.gameId ?: 0
        // A game id of 0 means the message carried none, so the game id of the shared wiki post
        // data is used.
        if (gameId == 0) gameId = NimManager.getInstance().wikiPostData.gameId

        GGSMD.reportImReplyClick(
            loginAccountToken,
            loginAccountId,
            MessageHelper.getMessageId(message),
            message.fromAccount,
            ReceiverUtil.getInstance().getNickname(message.fromAccount) ?: userInfoData.name,
            objectType,
            objectId,
            replayLocation,
            gameId)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
