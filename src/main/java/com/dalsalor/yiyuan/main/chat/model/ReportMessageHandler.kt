/*
 * Reports a message's sender within the team. It derives a content string from the message: the
 * text body, the image URL, or a link or URL from known custom attachments. It then sends the
 * content with the report type and serverId through the view model and toasts the reply.
 */
package com.dalsalor.yiyuan.main.chat.model

import android.text.TextUtils
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.EmojiImgAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.LinkAttachment
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.common.SafeToastUtils

class ReportMessageHandler(
    private val message: IMMessage,
    private val model: ChartReceiverModel,
    private val type: Int
) {
    suspend operator fun invoke() {
        // Every branch below assigns this exactly once, so a new message kind needs its own
        // branch.
        val content: String?
        if (message.msgType == MsgTypeEnum.text) {
            content = message.content
        } else if (message.msgType == MsgTypeEnum.image) {
            if (message.attachment is ImageAttachment) {
                content = (message.attachment as ImageAttachment).url
            } else {
                content = ""
            }
        } else if (ReceiverUtil.getInstanceLazy().isCustomMessage(message)) {
            when (val attr = message.attachment) {
                is LinkAttachment -> {
                    content = attr.link
                }

                is EmojiImgAttachment -> {
                    // A null data yields null content, which the emptiness check below stops.
                    content = attr.data?.url
                }

                is CommunityAttachment -> {
                    content = attr.link
                }

                else -> {
                    // Custom attachment kinds other than these three yield no content.
                    content = ""
                }
            }
        } else {
            content = ""
        }
        // Null or empty content ends here with no request and no toast; for example, an image
        // whose attachment is not an ImageAttachment.
        if (TextUtils.isEmpty(content)) {
            return
        }
        val res = model.viewModel.nimReportSomeone(
            model.teamId,
            message.fromAccount,
            type,
            content,
            message.serverId
        )
        // A non-null reply's message is shown whether or not the report succeeded; only a null
        // reply gets the generic error.
        if (res != null) {
            SafeToastUtils.showAppToastSafe(res.message)
        } else {
            SafeToastUtils.showAppToastSafe("系统错误")
        }
    }
}
