/*
 * Shows a chat message whose attachment is a WikiAttachment as a content card inside
 * groupContainer, and turns the whole container into a link. Each bind sets the content
 * background, widens the container's parent to MATCH_PARENT and fills the card with a fixed card
 * name, a prefix with a fallback, a suffix, a title, a name, an optional cover and a type tag. A
 * tap reports the click, opens attachment.link in a WebDialog and then calls reportShare. Any
 * exception from reportShare is caught and logged. buildTrackData and reportShare read room, group
 * and game values from NimManager.instance when they are called.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.base.WikiBaseLogic
import com.dalsalor.yiyuan.bean.chart.attachment.WikiAttachment
import com.dalsalor.yiyuan.bean.chart.report.ImMessageLinkReporter
import com.dalsalor.yiyuan.bean.collect.wiki.WikiSharePostBean
import com.dalsalor.yiyuan.binding.ImageBindingAdapter
import com.dalsalor.yiyuan.databinding.ItemCustomNimCommonBinding
import com.dalsalor.yiyuan.dialog.WebDialog
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.CollectBuriedPointManager
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.model.IMMessage

class WikiLinkViewHolder<V : ViewBinding>(messageBinding: V) : MessageBaseViewHolder<V>(messageBinding) {
    val wikiBinding =
        ItemCustomNimCommonBinding.inflate(
            LayoutInflater.from(messageBinding.root.context),
            groupContainer,
            true
        )

    override fun onBindMessage(message: IMMessage, position: Int?, context: Context) {
        // Without groupContainer there is nothing to attach the click to, so the bind stops before
        // any view is changed.
        val container = groupContainer ?: return
        val attachment = message.attachment as? WikiAttachment ?: return
        contentLayout?.background = ResExpFun.resExp(R.drawable.shape_conners_white_10)
        val parent = container.parent
        // The parent is widened to full width, and its layout params are assigned back so the
        // change takes effect.
        if (parent is ViewGroup) {
            val layout = parent.layoutParams
            layout?.width = ViewGroup.LayoutParams.MATCH_PARENT
            parent.layoutParams = layout
        }
        wikiBinding.setCardName("攻略站")
        wikiBinding.setGroupPrefix(
            if (StringUtils2.isNotBlank(attachment.groupPrefix)) {
                attachment.groupPrefix
            } else {
                "资讯"
            }
        )
        wikiBinding.setGroupSuffix(attachment.groupSuffix)
        wikiBinding.setTitle(attachment.title)
        wikiBinding.setNimName(attachment.nimName)
        // A null or empty img hides the cover. loadImage is still called, with an empty string.
        wikiBinding.setShowImage(!attachment.img.isNullOrEmpty())
        ImageBindingAdapter.loadImage(wikiBinding.ivCover, attachment.img ?: "", null)
        // The tag shows only when contentType is exactly the string "1". Null and every other
        // value hide it.
        wikiBinding.setShowTypeTag(attachment.contentType == "1")
        // Each bind replaces the click listener, so a tap always uses this message's attachment.
        container.setOnClickListener { v ->
            ImMessageLinkReporter.reportClickCount(
                message = message
            )
            EventTracker.reportGroupContentCardClick(
                NimManager.instance.wikiPostData.groupId,
                NimManager.instance.wikiPostData.groupName,
                attachment.id,
                attachment.title
            )

            val trackData = buildTrackData()
            WebDialog.show(
                context as Activity,
                attachment.link,
                WikiBaseLogic.TYPE_LIST,
                "{'contentcard_id':'${attachment.id}','contentcard_name':'${attachment.title}'}",
                trackData
            )
            // A missing id reports an empty id, and a missing title reports an empty title.
            try {
                // The branches differ only in putting "" where id or title is null. The
                // surrounding catch keeps a reporting failure from escaping the click handler
                // after the dialog has already opened.
                if (attachment.id == null) {
                    if (attachment.title == null) {
                        reportShare(
                            "",
                            ""
                        )
                    } else {
                        reportShare(
                            "",
                            attachment.title!!
                        )
                    }
                } else {
                    reportShare(
                        attachment.id!!,
                        attachment.title ?: ""
                    )
                }
            } catch (e: Exception) {
                AppLogUtil.logError("WikiLinkViewHolder", e.toString())
            }
        }
    }

    /**
     * A new TrackData is built for each tap, so it carries the roomName and roomId current at that
     * moment.
     */
    fun buildTrackData(): TrackData {
        return TrackData.FACTORY.create().fromChat().setName(NimManager.instance.roomName)
            .setId(NimManager.instance.roomId)
    }

    /**
     * Sends a WikiSharePostBean that combines the current game and group fields with the given id
     * and title. Empty strings are allowed for both id and title.
     */
    fun reportShare(id: String, title: String) {
        val wikiPost = NimManager.instance.wikiPostData
        CollectBuriedPointManager.collectBuriedPoint(
            WikiSharePostBean(
                wikiPost.gameId,
                wikiPost.gameName,
                wikiPost.groupId,
                wikiPost.groupName,
                id,
                title
            ),
            ""
        )
    }
}
