/*
 * Picks the sender name and message id shown for a message. A custom message whose attachment is a
 * CommunityAttachment in state 11 uses the hot-topic share values instead. Every other case,
 * including a null value along that path, falls back to fromNick or uuid.
 */
package com.dalsalor.yiyuan.main.chat.model.helper

import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

object MessageHelper {

    /**
     * Returns the object itself.
     */
    val instance: MessageHelper
        get() = this
    fun getSenderName(msg: IMMessage): String? {
        return (when (msg.msgType) {
            MsgTypeEnum.custom -> msg.attachment.takeIf { it is CommunityAttachment }?.let {
                (it as CommunityAttachment).takeIf { it.state == 11 }?.hotTopicShareNickName
                        ?: msg.fromNick
            }
            else -> null
        }) ?: msg.fromNick
    }

    fun getMessageId(msg: IMMessage): String {
        return when (msg.msgType) {
            MsgTypeEnum.custom -> msg.attachment.takeIf { it is CommunityAttachment }?.let {
                (it as CommunityAttachment).takeIf { it.state == 11 }?.hotTopicMessageId
                        ?: msg.uuid
            }
            else -> null
        } ?: msg.uuid
    }
}
