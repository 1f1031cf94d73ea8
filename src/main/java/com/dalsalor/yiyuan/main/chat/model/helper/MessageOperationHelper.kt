/*
 * Decides which actions a chat message's more-operation popup offers and then opens the
 * quick-reply emoji popup with them. buildOperationBean gathers the flags from canRecall,
 * isShareable and hasLink, plus the sender's team role and mute state. showMoreOperation adds the
 * reply flag, picks the anchor view from the row's binding and hands everything to
 * ReplyEmojiPopupManager. popupWindow is shared state that dismissPopup closes and clears.
 */
package com.dalsalor.yiyuan.main.chat.model.helper

import android.widget.PopupWindow
import app.nim.message.ImMessageService
import com.dalsalor.yiyuan.bean.chart.MoreOperationBean
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.EmojiImgAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.GameInfoAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.LinkAttachment
import com.dalsalor.yiyuan.bean.chart.emoji.PostReplyEmojiBean
import com.dalsalor.yiyuan.databinding.NimItemUserinfoLeftBinding
import com.dalsalor.yiyuan.databinding.NimItemUserinfoRightBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.MessageBaseViewHolder
import com.dalsalor.yiyuan.main.chat.model.MessageActionListener
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.ReplyEmojiPopupManager
import com.dalsalor.yiyuan.utils.StringUtils2
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.constant.TeamMemberType

/**
 * 消息"更多操作"的判断工具：判断某条消息能否撤回、分享、复制、下载等，
 * 并拼出 MoreOperationBean 交给 ReplyEmoji 弹窗使用。
 */
internal object MessageOperationHelper {

    /**
     * Single popup reference shared by every caller of this object; null means no popup is
     * tracked.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Dismisses and forgets the tracked popup, so a second call finds null and does nothing.
     */
    fun dismissPopup() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    /** 只有发出者且 2 分钟内能撤回 */
    fun canRecall(message: IMMessage): Boolean {
        val isOutgoing = message.direct == MsgDirectionEnum.Out
        // Age is the current time minus the message's send time, in milliseconds. A message sent
        // 119,000 ms ago passes and one sent 121,000 ms ago fails. A send time ahead of the local
        // clock gives a negative age, which also passes.
        val withinTwoMinutes = System.currentTimeMillis() - message.time <= 2 * 60 * 1000L
        return isOutgoing && withinTwoMinutes
    }

    /**
     * True only for received messages that QuestionHelper recognises as question messages, so the
     * user's own questions return false.
     */
    fun isIncomingQuestion(message: IMMessage): Boolean {
        return message.direct == MsgDirectionEnum.In &&
            QuestionHelper.instance.isQuestionMessage(message)
    }

    /**
     * Checks run in order: question messages are refused first, then anything that is not text,
     * image or custom, and finally custom messages carrying a GameInfoAttachment.
     */
    fun isShareable(message: IMMessage): Boolean {
        val helper = QuestionHelper.instance
        val looksLikeQuestion = helper.isQuestionMessage(message)
        if (looksLikeQuestion) return false
        if (message.msgType != MsgTypeEnum.text &&
            message.msgType != MsgTypeEnum.image &&
            !ReceiverUtil.instance.isCustomMessage(message)
        ) return false
        return message.attachment !is GameInfoAttachment
    }

    fun buildOperationBean(
        imMsg: ImMessageService?,
        message: IMMessage,
        tid: String,
        accId: String
    ): MoreOperationBean {
        // Looks up the member for accId in team tid; when none is found the manager flag stays
        // false.
        val member = ReceiverUtil.instance.getTeamMember(tid, accId, message.sessionType.value)
        val isManagerInSession =
            member != null && (member.memberType == TeamMemberType.Owner || member.memberType == TeamMemberType.Manager)
        val recallable = canRecall(message)
        val shareable = isShareable(message)
        val copyable = message.msgType == MsgTypeEnum.text
        val isMyMsg = message.direct == MsgDirectionEnum.Out
        // Own messages offer download only for images, while received ones also allow emoji-image
        // attachments.
        val isDownLoadable = if (isMyMsg) {
            message.attachment is ImageAttachment
        } else {
            (message.attachment is EmojiImgAttachment || message.attachment is ImageAttachment)
        }
        val muted = ReceiverUtil.instance.isMutedInTeam(imMsg, tid, message.fromAccount)
        // Link preview is offered only for received messages that hasLink accepts.
        val localLinkPreview = !isMyMsg && hasLink(message)
        // Arguments are positional, so their order must match the MoreOperationBean constructor.
        return MoreOperationBean(
            isManagerInSession, copyable, recallable,
            isMyMsg, shareable, isDownLoadable,
            message.sessionType == SessionTypeEnum.Team,
            muted, localLinkPreview, true
        )
    }

    /**
     * 弹出快捷回复 Emoji 的更多操作弹窗。
     */
    fun showMoreOperation(
        imMsg: ImMessageService?,
        message: IMMessage,
        holder: MessageBaseViewHolder<*>,
        tid: String,
        roomId: String,
        accId: String,
        roomName: String,
        click: MessageActionListener
    ) {
        val bean = buildOperationBean(imMsg, message, tid, accId)
        val accountId = NimManager.instance.account
        // Falls back to an empty nickname when NimManager reports no account or the nickname
        // lookup yields null.
        val nickNameCurrentUser = accountId?.let { ReceiverUtil.instance.getNickname(it) } ?: ""
        val postReplyEmojiBean = PostReplyEmojiBean(
            roomId,
            MessageHelper.getMessageId(message),
            nickNameCurrentUser, message.fromAccount, roomName
        )
        // Overrides the reply flag built above: replies are hidden only for community attachments
        // whose isPostType is false, and every other message keeps replies.
        bean.showReplay = (message.attachment as? CommunityAttachment)?.isPostType ?: true
        // The row binding decides the anchor: left rows use contentLeftLayout with true and right
        // rows use contentRightLayout with false. Any other binding shows no popup.
        if (holder.messageBinding is NimItemUserinfoLeftBinding) {
            ReplyEmojiPopupManager.getInstance().showReplyEmoji(
                bean, postReplyEmojiBean,
                holder.messageBinding.contentLeftLayout, true, click
            )
        } else if (holder.messageBinding is NimItemUserinfoRightBinding) {
            ReplyEmojiPopupManager.getInstance().showReplyEmoji(
                bean, postReplyEmojiBean,
                holder.messageBinding.contentRightLayout, false, click
            )
        }
    }

    fun hasLink(message: IMMessage): Boolean {
        // Text and image messages count as having a link without their content being inspected.
        if (message.msgType == MsgTypeEnum.text || message.msgType == MsgTypeEnum.image) return true
        if (!ReceiverUtil.instance.isCustomMessage(message)) return false
        // Custom messages take their candidate URL from the attachment type. A community
        // attachment with state 12 yields null, and unknown types fall to the else branch before
        // StringUtils2.isLink decides.
        val link = when (val attachment = message.attachment) {
            is LinkAttachment -> attachment.link
            is EmojiImgAttachment -> attachment.data?.url
            is CommunityAttachment -> if (attachment.state == 12) null else attachment.link
            else -> ""
        }
        return StringUtils2.isLink(link)
    }
}
