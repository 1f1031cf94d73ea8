/*
 * Posts an emoji reply to a chat message as the current user, in the current room, addressed to
 * the message's sender. On success it toasts any non-empty server message and refreshes that
 * message's emoji replies from the server. On failure it toasts the server message.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.ReplyOfMessageList
import com.dalsalor.yiyuan.main.chat.helper.NimEmojiReplyManager
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 主动点击 Emoji 调用
 * */
internal suspend fun MessageAdapter.clickEmoji(
    message: IMMessage,
    item: ReplyOfMessageList,
) {
    // With no current account the nickname is an empty string, and the post still goes ahead.
    val nickname = NimManager.getInstance().account?.let {
        ReceiverUtil.getInstance().getNickname(it)
    } ?: ""

    val model = NimEmojiReplyManager.getLazy().postReplyEmoji(
        NimManager.getInstance().roomId,
        message.uuid,
        item.emojiCommonId,
        item.emojiCommonLabel,
        nickname,
        message.fromAccount,
    )

    if (model.isSuccess) {
        model.message.let {
            if (StringUtils2.isNotEmpty(it)) ToastHelper.show(it)
        }
        NimEmojiReplyManager.getLazy()
            .refreshEmojiReplyMessageByRemote(message.uuid)
    } else {
        ToastHelper.show(model.message)
    }

    // The click is reported whether or not the post succeeded.
    GGSMD.reportImEmojiClick(
        NimManager.getInstance().roomName,
        NimManager.getInstance().roomId,
        item.emojiCommonId.toString(),
        message.uuid
    )
}
