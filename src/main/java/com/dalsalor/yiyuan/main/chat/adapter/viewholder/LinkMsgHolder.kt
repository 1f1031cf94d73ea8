/*
 * Binds a rich link message of text, an optional image and an underlined link line from a
 * LinkMsgAttachment. Tapping the link stores link_href as clickLink, reports the click and passes
 * the link to LinkHelper. Tapping the image first tries img_jump through LinkHelper and opens the
 * full image only if that returns false. When LinkHelper recognizes the link type, an impression
 * is recorded on the root view with room-based TrackData.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.attachment.LinkMsgAttachment
import com.dalsalor.yiyuan.bean.chart.report.ImMessageLinkReporter
import com.dalsalor.yiyuan.binding.ImageBindingAdapter
import com.dalsalor.yiyuan.databinding.ItemCustomNimLinkMsgBinding
import com.dalsalor.yiyuan.main.chat.activity.NimViewBigImageActivity
import com.dalsalor.yiyuan.main.chat.helper.LinkHelper
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.ActivityStackUtils
import com.netease.nimlib.sdk.msg.model.IMMessage

class LinkMsgHolder<V : ViewBinding>(messageBinding: V) : MessageBaseViewHolder<V>(messageBinding) {

    val htmlTemplate = "<div>123123</div><div>行高1</div>"

    /**
     * Inflated eagerly at construction into contentRoot, so the layout exists before the first
     * bind.
     */
    private val contentBinding =
        ItemCustomNimLinkMsgBinding.inflate(LayoutInflater.from(messageBinding.root.context),
                contentRoot, true)

    /**
     * Tracking data carries the current room's name and id from NimManager.
     */
    private fun getTrackData(): TrackData {
        return TrackData.FACTORY.create()
                .prepare()
                .setName(NimManager.instance.roomName)
                .setId(NimManager.instance.roomId)
    }

    override fun onBindMessage(message: IMMessage, position: Int?, context: Context) {
        // Rows with no content root, or whose attachment is not a LinkMsgAttachment, bind nothing.
        val container = contentRoot ?: return
        (message.attachment as? LinkMsgAttachment)?.let { msg ->
            msg.link_href // 跳转链接
            (container.parent as? ViewGroup)?.apply {
                // Widens the content root's parent to full width for this message type.
                val params = layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = params
            }
            contentBinding.apply {
                content = msg.content // 文字
                // The image shows only when img is non-null and non-empty.
                imageVisible = msg.img.isNullOrEmpty().not() // 图片是否展示
                ImageBindingAdapter.loadImage(imageView, msg.img ?: "", null)
                // Turns literal backslash-n sequences in the link text into real line breaks.
                val linkString = msg.link?.replace("\\n","\n")
                // A null link becomes an empty string, and both spans cover the whole text,
                // whatever its length.
                linkText =  SpannableString(linkString ?: "").apply {
                    setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(Color.parseColor("#FFFF9D00")),0,length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } // 链接 link
                // The tapped target is written to clickLink before the report is sent and the link
                // is handled.
                linkView.setOnClickListener {
                    msg.clickLink = msg.link_href
                    ImMessageLinkReporter.reportClickCount(message = message)
                    LinkHelper.instance.handleLink(msg.link_href)
                }
                // The Boolean returned by handleLink chooses the branch: true records img_jump and
                // reports, false logs a plain image tap and opens img in the viewer.
                imageView.setOnClickListener {
                    //点击图片优先跳转到图片内容的链接 没有的话就打开原图
                    if (LinkHelper.instance.handleLink(msg.img_jump)) {
                        msg.clickLink = msg.img_jump
                        ImMessageLinkReporter.reportClickCount(message = message)
                        NimManager.instance.run {
                            GGSMD.imRichTextImageClick(currentSessionId, roomName, 2, msg.img_jump, msg.from_type)
                        }
                    } else {
                        NimManager.instance.run {
                            GGSMD.imRichTextImageClick(currentSessionId, roomName, 1, msg.img, msg.from_type)
                        }
                        //打开原图
                        msg.img?.let { NimViewBigImageActivity.startWithUrl(ActivityStackUtils.getTopActivity(), it) }
                    }
                }
                //曝光
                LinkHelper.instance.getLinkType(msg.link_href)?.let { type ->
                    mBinding.root.post {
                        // Runs through the root view's post queue, with the link type that
                        // getLinkType returned.
                        mBinding.root.markImpressionWithIndex(getTrackData(), null, type, null, null)
                    }
                }
            }

        }
    }
}
