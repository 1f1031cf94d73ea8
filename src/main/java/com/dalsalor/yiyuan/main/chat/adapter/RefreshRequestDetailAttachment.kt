/*
 * Fetches fresh server detail for one chat attachment. When the request succeeds, it writes the
 * new data into the attachment and redraws the row at the given adapter position. Vote, game and
 * red-packet attachments each take their own path. Any other attachment type, a missing source
 * field, or a null or failed response leaves everything unchanged.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.GameInfoAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.RedPacketAttachment
import com.dalsalor.yiyuan.main.chat.helper.NimVoteHelper
import com.dalsalor.yiyuan.manager.NimManager
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

internal suspend fun MessageAdapter.refreshRequestDetailAttachment(
    attachment: MsgAttachment,
    adapter: MessageAdapter,
    adapterPosition: Int,
    imMessage: IMMessage,
) {
    when (attachment) {
        is CommunityAttachment -> {
            val voteInfo = attachment.voteInfo ?: return
            val model = NimVoteHelper.instance.getVoteDetail(voteInfo.voteId) ?: return

            if (model.isSuccess) {
                // Keeps the user's local selections by index. If the old vote has fewer options,
                // the extra indices fall back to false.
                model.data.voteOptions.forEachIndexed { index, option ->
                    option.selected =
                        attachment.voteInfo?.voteOptions?.getOrNull(index)?.selected ?: false
                }
                // The loop must run before this assignment, because it reads the old selections
                // from attachment.voteInfo.
                attachment.voteInfo = model.data
                adapter.notifyItemChanged(adapterPosition)
            }
        }

        is GameInfoAttachment -> {
            // A game that is already reserved is not fetched again.
            if (attachment.gameInfo?.hasReserved() == true) return
            attachment.link?.let {
                val model = NimManager.getInstance().getNimGameInfo(it)
                if (model.isSuccess) {
                    attachment.gameInfo = model.data
                    adapter.notifyItemChanged(adapterPosition)
                }
            }
        }

        is RedPacketAttachment -> {
            val bean = attachment.data ?: return
            // Only red packets with state type 1 are refreshed, and a packet with no cached
            // envelope is always fetched.
            if (bean.redPackStateType == 1) {
                val redEnvelopeBean = bean.redEnvelopeBean
                // Skip packets that are already known to be finished or received
                if (redEnvelopeBean != null && (redEnvelopeBean.status != 2 || redEnvelopeBean.receiveStatus == 1)) {
                    return
                }
                val model = NimManager.getInstance().getRedPacketInfo(bean) ?: return

                if (model.isSuccess) {
                    bean.redEnvelopeBean = model.data
                    // The attachment is reassigned before updateMessageStatus, so that NimManager
                    // receives the message together with its new envelope data.
                    imMessage.attachment = attachment
                    NimManager.getInstance().updateMessageStatus(imMessage)
                    adapter.notifyItemChanged(adapterPosition)
                }
            }
        }
    }
}
