/*
 * Fills a link card with a title, a description and an image from a LinkAttachment, through the
 * bindAttachContent hook of BaseAttachViewHolder. A tap on the card reports the click, then opens
 * the link in WebActivity with TrackData built from the current room. Attachments of any other
 * type leave the card unbound.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.bean.chart.attachment.LinkAttachment
import com.dalsalor.yiyuan.bean.chart.report.ImMessageLinkReporter
import com.dalsalor.yiyuan.databinding.NimLinkItemBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.model.IMMessage

class LinkViewHolder<V : ViewBinding>(messageBinding: V) : BaseAttachViewHolder<V>(messageBinding) {

    /**
     * Inflated into contentRoot on first access, which is the first bindAttachContent call.
     */
    private val contentBinding by lazy {
        NimLinkItemBinding.inflate(LayoutInflater.from(messageBinding.root.context),
            contentRoot,
            true)
    }

    override fun bindAttachContent(message: IMMessage) {
        (message.attachment as? LinkAttachment)?.let {
            contentBinding.titleText.text = it.title
            contentBinding.descText.text = it.desc
            // Shows the loading placeholder until Glide delivers img.
            Glide.with(contentBinding.imageView)
                .load(it.img)
                .placeholder(R.drawable.ic_loading_placeholder)
                .into(contentBinding.imageView)

            // The listener is reset on each bind, so it opens the link of the attachment bound
            // last.
            contentBinding.root.setOnClickListener { view ->
                //上报
                ImMessageLinkReporter.reportClickCount(message = message)
                //添加内部跳转上报
                WebActivity.jump(contentBinding.root.context, it.link,getTrackData())
            }
        }
    }

    /**
     * Built fresh on each tap, from the room name and id NimManager holds at that moment.
     */
    private fun getTrackData(): TrackData {
        return TrackData.FACTORY.create()
            .prepare()
            .setName(NimManager.instance.roomName)
            .setId(NimManager.instance.roomId)
    }
}
