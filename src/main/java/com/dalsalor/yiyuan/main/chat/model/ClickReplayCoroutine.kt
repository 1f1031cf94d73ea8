/*
 * Builds the reply quote shown above the chat input when the user picks a message to answer. It
 * fills a ReplayBean with a sender label, a content preview and the ids the reply needs. It shows
 * a preview through setContentText and then publishes the bean through mViewModel.replayInfo.
 * Text, image and custom messages each take their own preview path. Any other message type that is
 * not custom returns early, so the previous reply state stays as it was.
 */
package com.dalsalor.yiyuan.main.chat.model

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils

import com.dalsalor.yiyuan.bean.chart.ReplayBean
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.LinkAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.WikiAttachment
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.chat.model.helper.MessageHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.utils.StringUtils2
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

internal suspend fun ChartInputModel.clickReplayCoroutine(
    message: IMMessage,
    replyMessageType: Int,
    clickReplyEnter: Boolean,
    replayImgUrl: String?
) {
    val attachment = message.attachment
    val replayBean = ReplayBean()
    // The result decides further down whether custom-message previews are prefixed with the sender
    // label.
    val isExtractTopic = controlTopicCiteIconVisibility(replyMessageType, message)
    val senderName = MessageHelper.instance.getSenderName(message)
    // The label ends with a full-width colon. Without a sender name it falls back to the user info
    // for fromAccount, and if that is null nickName keeps its ReplayBean default.
    if (!StringUtils2.isEmpty(senderName)){
        replayBean.nickName = senderName+"："
    }else {
        val team = ReceiverUtil.getInstance().getUserInfo(message.fromAccount)
        if (team != null) {
            replayBean.nickName = team.name+"："
        }
    }
    replayBean.id = message.fromAccount
    // A null image url is stored as an empty string.
    replayBean.replayImgIcon = replayImgUrl ?: ""
    if (message.msgType == MsgTypeEnum.text) {
        // text可能会有表情，需要替换
        val  contentBuilder = SpannableStringBuilder()
        // The preview is the label followed by the content with emoji tags replaced, while
        // txtContent keeps the raw content.
        contentBuilder.append(replayBean.nickName)
            .append(
                EmojiReplaceUtil.replaceEmojiTagsInString(
                    SpannableString(
                        message.content
                    )
                )
            )
        setContentText(contentBuilder)
        replayBean.txtContent = message.content
    } else if (message.msgType == MsgTypeEnum.image) {
        if (attachment is ImageAttachment) {
            val extension = attachment
            replayBean.imgContent = extension.thumbUrl
            // An empty full-size url falls back to the thumbnail url, so imgDetailUrl is never
            // left empty while a thumbnail exists.
            replayBean.imgDetailUrl = if (TextUtils.isEmpty(extension.url)) {
                replayBean.imgContent
            } else {
                extension.url
            }
            val contentBuilder = SpannableStringBuilder()
            contentBuilder.append(replayBean.nickName)
                .append(chatFragment.getString(R.string.string_img_link_tip))
            setContentText(contentBuilder)
        }
    } else {
        if (ReceiverUtil.getInstance().isCustomMessage(message)) {
            // This default stays for custom attachments that are none of the three types below.
            var customMsgContent = chatFragment.getString(R.string.string_link_tip)
            if (attachment is LinkAttachment) {
                customMsgContent = "${attachment.title}"
                replayBean.linkUrl = attachment.link
            } else if (attachment is WikiAttachment) {
                val att = attachment
                customMsgContent = "${att.title}"
                replayBean.linkUrl = att.link
            } else if (attachment is CommunityAttachment) {
                if (attachment.voteInfo != null) {
                    customMsgContent =
                        chatFragment.getString(R.string.string_voteInfo_link_tip)
                }
                // The order is title, then desc, then the image tip when linkMsgType is 1, else
                // the link tip.
                customMsgContent = if (StringUtils2.isNotEmpty(attachment.title)) {
                    attachment.title ?: ""
                } else if (StringUtils2.isNotEmpty(attachment.desc)) {
                    attachment.desc ?: ""
                } else if (attachment.linkMsgType == 1
                ) {//如果是图文消息回复文案为【图片】
                    chatFragment.getString(R.string.string_img_link_tip)
                } else {
                    //其余回复文案为【链接】
                    chatFragment.getString(R.string.string_link_tip)
                }
            }
            setContentText(if (isExtractTopic) replayBean.nickName + customMsgContent else customMsgContent)
            // Only the stored copy is capped, so a 75-character title keeps its first 60
            // characters here while the shown text stays whole.
            replayBean.txtContent =
                if (customMsgContent.length > 60) customMsgContent.subSequence(
                    0,
                    60
                ).toString() else customMsgContent
        } else {
            // Unsupported messages leave here before replayInfo is set.
            return
        }
    }
    //>--- 设置messageid
    //回复帖子
    if (replyMessageType == 1) {
        // For a post reply whose attachment is not a CommunityAttachment, no ids are set here.
        if (attachment is CommunityAttachment) {
            replayBean.replayMessageId = attachment.id ?: ""
            // State 10 takes the topic id from extField and keeps serverId as the local id. State
            // 11 uses hotTopicMessageId. Any other state falls back to serverId.
            when (attachment.state) {
                10 -> {
                    replayBean.replayTopicMessageId =  attachment.extField ?: ""
                    replayBean.localMessageId = message.serverId.toString()
                }

                11 -> {
                    replayBean.replayTopicMessageId = attachment.hotTopicMessageId ?: ""
                    replayBean.localMessageId = ""
                }

                else -> {
                    replayBean.replayTopicMessageId = message.serverId.toString()
                    replayBean.localMessageId = ""
                }
            }
        }
    } else {
        //回复聊天气泡、在子贴中回复父帖、在子贴回复子贴
        replayBean.replayMessageId = message.serverId.toString()
        replayBean.localMessageId = message.sessionId
    }
    replayBean.replayMessageType = replyMessageType
    mViewModel.replayInfo.set(replayBean)
    // This call can raise the notice but never hides it once it is already true.
    if (mViewModel.noticeVisible.get() != true) {
        mViewModel.noticeVisible.set(clickReplyEnter)
    }
}
