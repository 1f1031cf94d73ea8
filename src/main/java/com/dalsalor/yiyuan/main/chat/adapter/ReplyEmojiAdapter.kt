/*
 * Shows the reply reactions under a chat message as a RecyclerView list of four kinds of cell:
 * load more (type 1), add (type 2), a reply message cell (type 3), and an emoji reply for any
 * other type. Every position lookup goes through getVisibleItems, which filters items again on
 * each call. So the count, the view type and the bound item all come from the same filtered view
 * of items and canShowMore. Taps are passed to the ReplyCallback, and each cell takes its bubble
 * background from applyBubbleBackground using tintColor and the message. removeLoadMoreItem turns
 * canShowMore off and drops the type 1 item.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.chart.ReplyOfMessageList
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.GameInfoAttachment
import com.dalsalor.yiyuan.databinding.NimItemReplyAddEmojiBinding
import com.dalsalor.yiyuan.databinding.NimItemReplyEmojiBinding
import com.dalsalor.yiyuan.databinding.NimItemReplyLoadEmojiBinding
import com.dalsalor.yiyuan.databinding.NimItemTopicReplyMessageBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ReplyAddEmojiViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ReplyEmojiViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ReplyLoadMoreEmojiViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ReplyMessageViewHolder
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.model.IMMessage

class ReplyEmojiAdapter(
    var items: ArrayList<ReplyOfMessageList>,
    private var tintColor: Int?,
    private var message: IMMessage,
    private var canShowMore: Boolean,
    private var emojiClickListener: ReplyCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position is an index into the filtered list, not into items, and the same holds in
     * onBindViewHolder, so both must use getVisibleItems to stay in step with getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        return getVisibleItems()[position].itemType
    }

    private fun getTintColorStateList(): ColorStateList? {
        return tintColor?.let {
            ColorStateList.valueOf(it)
        }
    }

    override fun getItemCount(): Int = getVisibleItems().size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getVisibleItems()[position]
        if (holder is ReplyLoadMoreEmojiViewHolder) {
            holder.binding.root.setOnClickListener { emojiClickListener.onLoadMore() }
            // The load more, add and message cells have no divider view, so null is passed as the
            // space and only the container background is set.
            applyBubbleBackground(holder.binding.emojiContainer, null, tintColor, message)
        } else if (holder is ReplyAddEmojiViewHolder) {
            holder.binding.root.setOnClickListener {
                emojiClickListener.onComplete()
            }
            holder.binding.addIcon.imageTintList = getTintColorStateList()
            applyBubbleBackground(holder.binding.flRoot, null, tintColor, message)
        } else if (holder is ReplyMessageViewHolder) {
            holder.binding.root.setOnClickListener { emojiClickListener.onRefresh() }
            applyBubbleBackground(holder.binding.messageContainer, null, tintColor, message)
        } else if (holder is ReplyEmojiViewHolder){
            // A new listener is built on every bind, so it carries the item now at this position
            // rather than one from a recycled row; repeat taps within 800 ms are dropped.
            holder.binding.emojiItem.setOnClickListener(ThrottleClickListener(holder.binding.emojiItem, 800, this, item))
            holder.bindReply(item, tintColor)
            applyBubbleBackground(holder.binding.llEmoji, holder.binding.spaceView, tintColor, message)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The numbers here must match the itemType values in the data; any type other than 1, 2 or
        // 3, including unknown ones, gets the emoji reply cell.
        return when (viewType) {
            1 -> {
                val binding = NimItemReplyLoadEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReplyLoadMoreEmojiViewHolder(binding)
            }
            2 -> {
                val binding = NimItemReplyAddEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReplyAddEmojiViewHolder(binding)
            }
            3 -> {
                val binding = NimItemTopicReplyMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReplyMessageViewHolder(binding)
            }
            else -> {
                val binding = NimItemReplyEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReplyEmojiViewHolder(binding)
            }
        }
    }

    /**
     * Two filters, one per mode: with canShowMore true only items marked hasGone are hidden,
     * otherwise only type 1 items are hidden. For example, types [4, 4, 1] with canShowMore false
     * give two visible items, while the same list with canShowMore true shows all three unless one
     * is hasGone.
     */
    fun getVisibleItems(): List<ReplyOfMessageList> {
        return if (canShowMore) {
            items.filter { !it.hasGone }
        } else {
            // 类型 1 为“加载更多”条目
            items.filter { it.itemType != 1 }
        }
    }

    class ThrottleClickListener(
        private val clickedView: View,
        private val delay: Long,
        private val adapter: ReplyEmojiAdapter,
        private val item: ReplyOfMessageList
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            // The last accepted tap time is stored on the view itself, so a tap passes only when
            // more than delay ms have passed. With delay 800 and an accepted tap at 1000, a tap at
            // 1500 is dropped and one at 1900 passes. A Checkable view skips the check entirely.
            if (currentTime - clickedView.getLastClickTime() > delay || clickedView is Checkable) {
                // The time is stored only for accepted taps, so a burst of dropped taps does not
                // push the window forward.
                clickedView.setLastClickTime(currentTime)
                adapter.emojiClickListener.onReplyClick(item)
            }
        }
    }

    /**
     * With no color, a self-sent message whose attachment is a CommunityAttachment with voteInfo,
     * or is a GameInfoAttachment, gets bg_nim_reply_item with a color_d9d9d9 divider. Other
     * self-sent messages get the translucent rounded shape with the right-side divider color, and
     * messages from others get the same look as the first case. With a color, the background is
     * always bg_nim_reply_item and the divider is filled with that color.
     */
    fun applyBubbleBackground(view: View, space: View?, color: Int?, message: IMMessage) {
        if (color == null) {
            // 使用默认背景色
            if (ReceiverUtil.getInstance().isSelfMessage(message)) {
                val communityAttachment = message.attachment as? CommunityAttachment
                if (communityAttachment?.voteInfo != null || message.attachment is GameInfoAttachment) {
                    view.setBackgroundResource(R.drawable.bg_nim_reply_item)
                    space?.setBackgroundColor(ResExpFun.getColor(com.game.sdk.R.color.color_d9d9d9))
                } else {
                    view.setBackgroundResource(R.drawable.shape_conner_64ffffff_4)
                    space?.setBackgroundColor(ResExpFun.getColor(R.color.nim_right_reply_space))
                }
            } else {
                view.setBackgroundResource(R.drawable.bg_nim_reply_item)
                space?.setBackgroundColor(ResExpFun.getColor(com.game.sdk.R.color.color_d9d9d9))
            }
        } else {
            // 使用传入的颜色
            view.setBackgroundResource(R.drawable.bg_nim_reply_item)
            space?.setBackgroundColor(color)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeLoadMoreItem() {
        // This is set before the lookup, so from now on getVisibleItems hides type 1 items even if
        // none was found here; only the first type 1 item is removed.
        canShowMore = false
        val loadMoreItem = items.firstOrNull { it.itemType == 1 }
        loadMoreItem?.let {
            // items is the public list held by reference, so this removal also changes it for
            // anyone else holding it; a redraw happens only when an item was actually removed.
            items.remove(it)
            notifyDataSetChanged()
        }
    }
}
