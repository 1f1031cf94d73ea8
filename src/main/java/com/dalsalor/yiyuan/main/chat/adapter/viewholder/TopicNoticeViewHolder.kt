/*
 * Shows the link description of a topic notice attachment, or an empty string when the data or
 * field is null; any other attachment type leaves the text as it was.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import com.dalsalor.yiyuan.bean.chart.attachment.TranTopicNoticeAttachment
import com.dalsalor.yiyuan.databinding.LayoutTopicNoticeBinding
import com.netease.nimlib.sdk.msg.model.IMMessage

class TopicNoticeViewHolder(private var noticeBinding: LayoutTopicNoticeBinding) :
    BaseViewHolder(noticeBinding) {

    fun bindNotice(message: IMMessage) {
        if (message.attachment is TranTopicNoticeAttachment) {
            val attachment = message.attachment as? TranTopicNoticeAttachment
            noticeBinding.noticeText.text = attachment?.data?.link_desc ?: ""
        }
    }
}
