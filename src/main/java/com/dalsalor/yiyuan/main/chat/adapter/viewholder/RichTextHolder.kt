/*
 * Renders an instant-message rich-text attachment as styled, clickable text plus an optional
 * image, inside the shared container of the base message holder. onBindMessage parses the
 * attachment's HTML, swaps every URL span for a click handler that jumps in-app with room tracking
 * data, then wires the image tap to either a link jump or a full-screen viewer. Exposure of the
 * image link is reported after binding through reportExposure, which tags the impression with the
 * holder's adapter position.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.getSpans
import androidx.viewbinding.ViewBinding
import app.common.JumpKit
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.attachment.RichTextAttachment
import com.dalsalor.yiyuan.bean.chart.report.ImMessageLinkReporter
import com.dalsalor.yiyuan.databinding.ItemCustomRichTextMsgBinding
import com.dalsalor.yiyuan.html.Html
import com.dalsalor.yiyuan.main.chat.activity.NimViewBigImageActivity
import com.dalsalor.yiyuan.main.chat.helper.LinkHelper
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.AppUtils2
import com.netease.nimlib.sdk.msg.model.IMMessage

class RichTextHolder<V : ViewBinding>(messageBinding: V) :
    MessageBaseViewHolder<V>(messageBinding) {

    val sampleHtml =
        "<p><span style=\"font-size:28px\">28号字体</span><span style=\"font-size:48px\">48号字体</span><span style=\"color:#07a9fe\">字体蓝色</span><a href=\"https://web.example/activity/LimitActivities/saveMoney\t\" target=\"\">倚天省钱卡活动</a><strong>字体加粗</strong>😍😋😀看下表情😂😂<strong><span style=\"font-size:30px\"><span style=\"color:#d35400\">富</span></span><span style=\"font-size:28px\"><span style=\"color:#8e44ad\">文</span></span></strong><span style=\"color:#c0392b\"><span style=\"font-size:24px\">本</span></span><span style=\"font-size:40px\">大</span><span style=\"font-size:12px\">小</span><span style=\"color:#fdda00\">颜色</span><strong>加粗</strong></p>"

    /**
     * Inflated once per holder and attached straight into groupContainer, so every later bind
     * reuses these views instead of adding new ones.
     */
    val richTextBinding: ItemCustomRichTextMsgBinding = ItemCustomRichTextMsgBinding.inflate(
        LayoutInflater.from(messageBinding.root.context),
        groupContainer,
        true
    )


    /**
     * Built fresh on each call from the current room name and id held by NimManager, so clicks and
     * impressions carry whichever room is active at that moment.
     */
    private fun createTrackData(): TrackData {
        return TrackData.FACTORY.create().build().setName(NimManager.getInstance().roomName)
            .setId(NimManager.getInstance().roomId)
    }

    override fun onBindMessage(message: IMMessage, position: Int?, context: Context) {
        // Without a container, or when the attachment is not a RichTextAttachment, the bind stops
        // and the views keep whatever the previous message set.
        val view = groupContainer ?: return
        val attachment = (message.attachment as? RichTextAttachment) ?: return

        (view.parent as? ViewGroup)?.run {
            val params = layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams = params
        }

        // Needed for ClickableSpan.onClick to receive taps at all; without it the links would look
        // styled but do nothing.
        richTextBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // If the project's own Html parser throws, the platform parser is used as a fallback so
        // the message still shows.
        val content = try {
            Html.fromHtml(attachment.content)
        } catch (e: Exception) {
            e.printStackTrace()
            android.text.Html.fromHtml(attachment.content)
        }
        val spannable = SpannableStringBuilder(content)

        // Each URLSpan is replaced by a ClickableSpan over the same start, end and flags, so the
        // tap goes through JumpKit with tracking data instead of the default URLSpan behaviour of
        // firing a view intent.
        spannable.getSpans<URLSpan>(0, spannable.length).forEach { pan ->
            val spanStart = spannable.getSpanStart(pan)
            val spanEnd = spannable.getSpanEnd(pan)
            val spanFlags = spannable.getSpanFlags(pan)
            // Removed first so the original URLSpan and the new span do not both sit on the same
            // range and compete for the tap.
            spannable.removeSpan(pan)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val data = createTrackData()
                    JumpKit.jumpByUrlInApp(pan.url, data, null)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                }
            }, spanStart, spanEnd, spanFlags)
        }
        richTextBinding.setContent(spannable)
        richTextBinding.setImg(attachment.img)
        richTextBinding.ivImg.setOnClickListener {
            // When LinkHelper handles the jump link, the link is recorded on the attachment, a
            // click count is reported, and the event is logged with 2 and the jump link; otherwise
            // it is logged with 1 and the image URL, and the image opens full screen if the URL is
            // not null.
            if (LinkHelper.handleLink(attachment.img_jump)) {
                attachment.clickLink = attachment.img_jump
                ImMessageLinkReporter.reportClickCount(message)
                GGSMD.imRichTextImageClick(
                    NimManager.getInstance().currentSessionId, NimManager.getInstance().roomName,
                    2, attachment.img_jump, attachment.from_type
                )
            } else {
                GGSMD.imRichTextImageClick(
                    NimManager.getInstance().currentSessionId, NimManager.getInstance().roomName,
                    1, attachment.img, attachment.from_type
                )
                attachment.img?.run {
                    NimViewBigImageActivity.startWithUrl(AppUtils2.getTopActivity(), this)
                }
            }
        }
        // Exposure is reported only when LinkHelper resolves a link type for the jump link;
        // posting it defers the report until after this bind has returned.
        LinkHelper.getLinkType(attachment.img_jump)?.let {
            mBinding.root.post {
                reportExposure(it)
            }
        }
    }

    /**
     * 富文本消息曝光上报
     */
    private fun reportExposure(index: Int) {
        // The impression key joins the class name with the adapter position, for example
        // "RichTextHolder3" at position 3, with the link type as the index.
        markImpressionWithIndex(
            mBinding.root,
            createTrackData(),
            RichTextHolder::class.java.simpleName.plus(bindingAdapterPosition),
            index,
            null,
            null
        )
    }
}
