/*
 * Renders a topic card message. The common card layout is inflated into groupContainer once, at
 * construction, and each bind fills it from the TopicAttachment and widens the row. A tap reports
 * the click and checks the link in a coroutine on the hosting activity's lifecycle scope. It then
 * either opens the topic screen with room tracking data or shows the returned text as a toast.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.common.ToastUtils2
import com.dalsalor.yiyuan.bean.chart.attachment.TopicAttachment
import com.dalsalor.yiyuan.bean.chart.report.ImMessageLinkReporter
import com.dalsalor.yiyuan.binding.ImageBindingAdapter
import com.dalsalor.yiyuan.databinding.ItemCustomNimCommonBinding
import com.dalsalor.yiyuan.main.chat.helper.MessageValidityHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.launch

class TopicViewHolder<V : ViewBinding>(binding: V) : MessageBaseViewHolder<V>(binding) {
    private val commonBinding: ItemCustomNimCommonBinding = ItemCustomNimCommonBinding.inflate(
        LayoutInflater.from(binding.root.context),
        groupContainer,
        true
    )

    /**
     * Reads the room name and id from NimManager on every call, so a click uses the room current
     * at that moment.
     */
    private fun buildTrackData() =
        TrackData.newInstance()
            .build()
            .setName(NimManager.getInstance().getRoomName())
            .setId(NimManager.getInstance().getRoomId())

    override fun onBindMessage(
        message: IMMessage,
        position: Int?,
        context: Context
    ) {
        // Returns without binding when there is no container or the attachment is not a
        // TopicAttachment.
        val container = groupContainer ?: return
        val attachment = message.attachment as? TopicAttachment ?: return
        val parent = container.parent as? ViewGroup
        // Reassigning the same params object makes the parent lay out again at full width.
        parent?.run {
            layoutParams.let {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = it
            }
        }
        commonBinding.setTypeName("专题")
        // Falls back to a fixed category label when the group prefix is empty.
        commonBinding.setCategory(
            if (StringUtils2.isNotEmpty(attachment.groupPrefix)) attachment.groupPrefix else "资讯"
        )
        commonBinding.setTitle(attachment.title)
        // The image view is hidden for a null or empty URL, though loading still runs with an
        // empty string.
        commonBinding.setShowImage(!attachment.img.isNullOrEmpty())
        commonBinding.ivImage.let {
            ImageBindingAdapter.loadImage(it, attachment.img ?: "", null)
        }
        container.setOnClickListener { view ->
            openTopic(
                attachment,
                message,
                context,
                this@TopicViewHolder,
                view
            )
        }
    }

    companion object {
        private fun openTopic(
            attachment: TopicAttachment,
            message: IMMessage,
            context: Context,
            viewHolder: TopicViewHolder<*>,
            view: View
        ) {
            // Without a link, nothing is reported and nothing opens.
            val link = attachment.link ?: return
            ImMessageLinkReporter.reportClickCount(message)
            // The click has already been reported, so it counts even when no activity is found.
            val appCompatActivity = ContextExt.findActivity(context) ?: return
            appCompatActivity.lifecycleScope.launch {
                val result = MessageValidityHelper.checkMessageValidity(link, 1)
                // An empty result means the link may be opened; any other text is shown to the
                // user as the reason.
                if (StringUtils2.isEmpty(result)) {
                    GameTopicActivity.start(
                        viewHolder.itemView.context,
                        link,
                        viewHolder.buildTrackData()
                    )
                } else {
                    ToastUtils2.showAppToast(result)
                }
            }
        }
    }
}
