/*
 * Turns an IM message's attachment into a flat map of share-report fields and passes those fields
 * to the GGSMD tracking calls for link clicks and link exposures. getData is the single mapping
 * point: each supported attachment type sets a content type code, content, sender id, share way,
 * red-packet state and label. Unsupported types yield null, so both report methods stop early.
 * Community replies also go through getCommunityReplayType, which reads ext_data from the
 * message's remote extension, and clickable links go through handleLink. createCommunityVote
 * builds a VotePostBean from the same message and room data.
 */
package com.dalsalor.yiyuan.bean.chart.report

import android.text.TextUtils
import android.util.Log

import com.alibaba.fastjson.JSON
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.VotePostBean
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.GameInfoAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.LinkAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.LinkMsgAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.RedPacketAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.RichTextAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.TopicAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.WikiAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.WikiIndividualAttachment
import com.dalsalor.yiyuan.bean.collect.CommunityReplyReportBean
import com.dalsalor.yiyuan.bean.message.TopicReplyBean
import com.dalsalor.yiyuan.main.chat.helper.LinkHelper
import com.dalsalor.yiyuan.main.chat.model.helper.MessageHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * IM 消息链接数据上报
 */
object ImMessageLinkReporter {
    private const val tag = "ImMessageLinkReporter"

    /**
     * replayType and enterType are used only for community cards in state 10, where they choose
     * which reply level is reported. Branches that leave a field untouched keep the defaults
     * declared here: type "0", label 4 and a null state.
     */
    fun getData(attachment: MsgAttachment, message: IMMessage, replayType: Int, enterType: Int): Map<String, Any?>? {
        var shareContentType = "0"
        var shareContent: String? = null
        var senderId: String? = null
        var fromType = 0
        var state: Int? = null
        var label = 4
        when (attachment) {
            is LinkAttachment -> {
                shareContentType = "2"
                shareContent = attachment.link
                senderId = attachment.senderPlatformId
                fromType = attachment.from_type
                label = 4
                state = null
            }
            is WikiAttachment -> {
                shareContentType = "4"
                shareContent = attachment.id
                senderId = attachment.senderPlatformId
                fromType = attachment.from_type
                label = 4
                state = null
            }
            is LinkMsgAttachment -> {
                // LinkMsgAttachment and RichTextAttachment share handleLink, which passes the
                // sender id through unchanged and derives type and content from clickLink.
                val linkResult = handleLink(attachment.clickLink, attachment.senderPlatformId)
                shareContentType = linkResult.first
                shareContent = linkResult.second
                senderId = linkResult.third
                fromType = attachment.from_type
                label = 4
                state = null
            }
            is RichTextAttachment -> {
                val linkResult = handleLink(attachment.clickLink, attachment.senderPlatformId)
                shareContentType = linkResult.first
                shareContent = linkResult.second
                senderId = linkResult.third
                fromType = attachment.from_type
                label = 4
                state = null
            }
            is TopicAttachment -> {
                shareContentType = "1"
                shareContent = attachment.link
                senderId = attachment.senderPlatformId
                fromType = attachment.from_type
                label = 4
                state = null
            }
            is CommunityAttachment -> {
                shareContentType = "3"
                shareContent = attachment.id
                senderId = attachment.senderPlatformId
                fromType = attachment.from_type
                // For states 9 and 10 with an empty sender, the current account's user id is
                // reported instead, before the state-specific share way overrides below.
                if ((attachment.state == 9 || attachment.state == 10) && TextUtils.isEmpty(senderId)) {
                    senderId = AccountUtils.getUserId()
                }
                if (attachment.state == 9) {
                    fromType = 2
                }
                if (attachment.state == 11) {
                    fromType = 1
                }
                // State 10 replaces type and content with the reply-level result and reports share
                // way -1, overriding from_type.
                if (attachment.state == 10) {
                    val r = getCommunityReplayType(message, attachment, replayType, enterType)
                    shareContentType = r.shareType
                    shareContent = r.commentId
                    fromType = -1
                }
                // The label comes from topicType: 0 gives 1, 1 gives 2, 5 gives 3, and anything
                // else gives 4. This is the only branch whose label can differ from 4.
                label = when (attachment.topicType) {
                    0 -> 1
                    1 -> 2
                    5 -> 3
                    else -> 4
                }
            }
            is GameInfoAttachment -> {
                shareContentType = "0"
                shareContent = attachment.link
                senderId = attachment.senderPlatformId
                fromType = attachment.from_type
                label = 4
                state = null
            }
            is RedPacketAttachment -> {
                shareContentType = "5"
                // Missing packet data yields empty strings. The envelope status may be null and is
                // reported as red_envelope_state.
                shareContent = attachment.data?.pollingId ?: ""
                senderId = attachment.data?.senderPlatformId ?: ""
                fromType = 1
                state = attachment.data?.redEnvelopeBean?.status
                label = 4
            }
            is WikiIndividualAttachment -> {
                shareContentType = "7"
                // Entry ids are comma-joined, so ids a and b give "a,b". A missing list leaves
                // null, which the map turns into "".
                shareContent = attachment.wikiData?.dataList?.map { it.id }?.joinToString(",")
                senderId = attachment.wikiData?.sendUserId
                fromType = 1
                state = null
                label = 4
            }
            else -> return null
        }
        // reportClickCount and reportShowCount read these keys back by exact name with hard casts.
        // A renamed key or a changed value type breaks them at runtime. Null content becomes ""
        // and a null sender becomes "0".
        return mapOf(
            "share_content_type" to shareContentType,
            "share_content" to (shareContent ?: ""),
            "sender_id" to (senderId ?: "0"),
            "share_way" to fromType,
            "red_envelope_state" to state,
            "messgae_label" to label
        )
    }

    private fun getCommunityReplayType(
        message: IMMessage,
        msg: CommunityAttachment,
        type: Int,
        enterType: Int
    ): CommunityReplyReportBean {
        // Preset to type "6" with the card id, so a missing or unparsable ext_data, or any
        // exception, still returns a card-level result.
        val result = CommunityReplyReportBean("6", msg.id ?: "")
        try {
            var commentId = msg.id ?: ""
            var shareType = "6"
            // Without ext_data the card itself is reported: type "6" with the card id.
            val extData = message.getRemoteExtension()?.get("ext_data")
            if (extData != null) {
                // A stored string is used as is; other values are re-serialized with fastjson, so
                // ext_data reaches TopicReplyBean whatever map type the extension holds.
                val json = if (extData is String) extData else JSON.toJSONString(extData)
                val topicReplyBean = GsonUtils.fromJson(json, TopicReplyBean::class.java) ?: return result
                // share type derived from the reply depth, used unless a specific level was clicked
                var replyShareType = "6"
                // Depth is derived from the filled descriptions. For card c1 with reply r1 this
                // gives "6,3" and "c1,r1". If ext2Desc is also set with reply r2, it gives "6,3,6"
                // and "c1,r1,r2".
                if (StringUtils2.isNotEmpty(topicReplyBean.extDesc)) {
                    replyShareType = "6,3"
                    commentId = "${msg.id},${topicReplyBean.extId}"
                }
                if (StringUtils2.isNotEmpty(topicReplyBean.ext2Desc)) {
                    replyShareType = "6,3,6"
                    commentId = "${msg.id},${topicReplyBean.extId},${topicReplyBean.ext2Id}"
                }
                // For clicks (enterType 1), type picks one level. 0 reports the card, 1 reports
                // type "3" with extId, and 2 keeps type "6" with ext2Id. Any other value falls
                // back to the depth-derived pair.
                if (enterType == 1) {
                    when (type) {
                        0 -> commentId = msg.id.toString()
                        1 -> {
                            shareType = "3"
                            commentId = topicReplyBean.extId
                        }
                        2 -> commentId = topicReplyBean.ext2Id
                        else -> shareType = replyShareType
                    }
                } else {
                    shareType = replyShareType
                }
            }
            // Both fields are written only here, so an exception thrown earlier leaves the preset
            // values in result.
            result.shareType = shareType
            result.commentId = commentId
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Resolves the share type and content of a clickable link: http links are reported as-is,
     * internal links of type 3 report their game id, empty links get type "-1".
     */
    private fun handleLink(clickLink: String?, senderId: String?): Triple<String, String?, String?> {
        var shareContentType = "0"
        var shareContent: String? = null
        val platformId = senderId
        if (clickLink.isNullOrEmpty()) {
            shareContentType = "-1"
            shareContent = null
        } else if (LinkHelper.isHttpUrl(clickLink)) {
            shareContentType = "2"
            shareContent = clickLink
        } else {
            // An internal link of any type other than "3" keeps type "0" with null content.
            val stringMap = LinkHelper.parseLinkParams(clickLink)
            if (stringMap["type"] == "3") {
                shareContentType = "0"
                shareContent = stringMap["gameid"]
            }
        }
        return Triple(shareContentType, shareContent, platformId)
    }

    /**
     * 上报点击
     */
    fun reportClickCount(message: IMMessage, enterType: Int = 0, shareContent: String? = null) {
        // Runs in a coroutine because getUserInfoSuspend suspends. The caller returns before the
        // event is sent.
        GlobalScope.launch {
            val attachment = message.attachment ?: return@launch
            // The caller's enterType is passed as getData's replayType and enterType is fixed at
            // 1. For community replies, the value given here therefore selects the reply level
            // clicked.
            val m = getData(attachment, message, enterType, 1) ?: return@launch
            val nimUserInfo = ReceiverUtil.getInstanceLazy().getUserInfoSuspend(message.fromAccount)
            val roomBaseInfo = NimManager.getInstance()
            // The nickname prefers ReceiverUtil's nickname, then the user-info name, then "". A
            // non-null shareContent argument replaces the content derived from the attachment. The
            // casts hold because getData always stores Strings for sender_id and
            // share_content_type and an Int for share_way.
            GGSMD.trackImShareLinkClick(
                roomBaseInfo.getRoomId(),
                roomBaseInfo.getRoomName(),
                MessageHelper.getMessageId(message),
                nimUserInfo?.account ?: "",
                (ReceiverUtil.getInstanceLazy().getNickname(message.fromAccount)
                    ?: nimUserInfo?.name ?: ""),
                m["sender_id"] as String,
                m["share_content_type"] as String,
                shareContent ?: (m["share_content"] as String),
                m["share_way"] as Int,
                m["red_envelope_state"] as Int?,
                m["messgae_label"] as Int?
            )
        }
    }

    /**
     * 上报曝光
     */
    fun reportShowCount(message: IMMessage) {
        val attachment = message.attachment ?: return
        // Exposure passes 0 for both selectors, so community replies are reported with their
        // depth-derived type and comment ids.
        val m = getData(attachment, message, 0, 0) ?: return
        var content: String? = message.content
        // Community cards with empty message text report the card id as content.
        if (attachment is CommunityAttachment && StringUtils2.isEmpty(content)) {
            content = attachment.id
        }
        Log.d(tag, "reportShowCount: ${attachment::class.java.simpleName}")
        val roomBaseInfo = NimManager.getInstance()
        GGSMD.trackImMessageLinkExposure(
            roomBaseInfo.getRoomId(),
            roomBaseInfo.getRoomName(),
            message.uuid,
            message.fromAccount,
            message.fromNick,
            content,
            m["sender_id"] as String,
            m["share_content_type"] as String,
            m["share_content"] as String,
            m["share_way"] as Int,
            m["messgae_label"] as Int?
        )
    }

    /**
     * 由附件生成投票帖信息
     */
    fun createCommunityVote(
        message: IMMessage,
        voteIdList: List<String>? = null
    ): VotePostBean {
        // Content defaults to the message text. For community cards it is replaced by the card
        // link, or "" if the link is null.
        var content = message.content
        var senderUid = ""
        var commentId = ""
        val attachment = message.attachment
        if (attachment is CommunityAttachment) {
            senderUid = attachment.senderPlatformId ?: ""
            commentId = attachment.id ?: ""
            content = attachment.link ?: ""
        }
        var voteIds: String? = null
        // Vote ids are comma-joined, so ["a", "b"] gives "a,b". An empty or null list leaves
        // voteIds null, which becomes "" in voteResult.
        voteIdList?.let { list ->
            var builder: StringBuilder? = null
            for (id in list) {
                if (builder == null) builder = StringBuilder(id)
                else builder.append(",$id")
            }
            voteIds = builder?.toString()
        }
        val roomBaseInfo = NimManager.getInstance()
        // Room id and name come from NimManager at call time. Null message fields are sent as "".
        return VotePostBean(
            im_ID = roomBaseInfo.getRoomId(),
            im_name = roomBaseInfo.getRoomName(),
            yunxin_message_ID = message.uuid ?: "",
            sender_ACCID = message.fromAccount ?: "",
            sender_nickname = message.fromNick ?: "",
            message_content = content,
            sender_id = senderUid,
            community_card_ID = commentId,
            voteResult = voteIds ?: ""
        )
    }
}
