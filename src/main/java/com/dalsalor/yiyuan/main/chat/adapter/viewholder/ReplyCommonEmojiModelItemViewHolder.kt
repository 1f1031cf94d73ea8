/*
 * Binds one cell of an emoji list. A cell whose label and name both equal the change_emoji_icon
 * marker acts as a toggle with an arrow icon rather than an emoji. bindEmoji loads the cell's
 * image and sets a click listener that first passes the bean to the callback and then flips the
 * toggle arrow. Ordinary emoji prefer a local drawable from EmojiTagManager and fall back to
 * loading their URL through ImageEngineHolder.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.callback.OnOptionalEmojiCallback
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.databinding.LayoutReplyCommonEmojiItemBinding
import com.dalsalor.yiyuan.help.EmojiTagManager
import com.dalsalor.yiyuan.utils.AppUtils2
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R
import app.common.ImageEngineHolder

class ReplyCommonEmojiModelItemViewHolder(mBinding: LayoutReplyCommonEmojiItemBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    var mBinding: LayoutReplyCommonEmojiItemBinding = mBinding
    private val changeEmojiTag = "change_emoji_icon"
    private var emojiLoaded = false

    // Switches the arrow of the panel toggle item according to the Boolean state kept in its tag.
    private fun toggleTagIcon(bean: OnLineEmojiDetailBean) {
        if (changeEmojiTag == bean.emojiCommonLabel && changeEmojiTag == bean.emojiCommonName) {
            // A null tag expands the arrow, the same as false; the tag is not written anywhere in
            // this class.
            val isExpanded = mBinding.ivReplyCommonEmoji.tag
            if (isExpanded == null) {
                AppUtils2.expandArrow(mBinding.ivReplyCommonEmoji)
            } else {
                if (isExpanded as Boolean) {
                    AppUtils2.collapseArrow(mBinding.ivReplyCommonEmoji)
                } else {
                    AppUtils2.expandArrow(mBinding.ivReplyCommonEmoji)
                }
            }
        }
    }

    fun bindEmoji(
        bean: List<OnLineEmojiDetailBean>,
        position: Int,
        onOptionalEmojiCallback: OnOptionalEmojiCallback?
    ) {
        // bean[position] must be in range, or this throws before any listener is set.
        loadEmojiImage(bean[position])

        // Without a callback a click does nothing, not even the arrow toggle; the listener keeps
        // the list and position from this bind.
        mBinding.ivReplyCommonEmoji.setOnClickListener {
            if (onOptionalEmojiCallback != null) {
                onOptionalEmojiCallback.onSuccess(bean[position])
                toggleTagIcon(bean[position])
            }
        }
    }

    private fun loadEmojiImage(emojiDetailBean: OnLineEmojiDetailBean) {
        if (changeEmojiTag == emojiDetailBean.emojiCommonLabel && changeEmojiTag == emojiDetailBean.emojiCommonName) {
            emojiLoaded = false

            Glide.with(mBinding.root.context)
                .load(R.drawable.message_open_emoji_icon)
                .into(mBinding.ivReplyCommonEmoji)
        } else {
            val emojiDrawable =
                EmojiTagManager.getInstanceLazy().getEmojiDrawableById(emojiDetailBean.emojiCommonId)
            // Loads the image from the network only when no local drawable exists for the id.
            if (null == emojiDrawable) {
                ImageEngineHolder.getInstance().loadImage(mBinding.root.context, emojiDetailBean.emojiCommonUrl, mBinding.ivReplyCommonEmoji)
            } else {
                mBinding.ivReplyCommonEmoji.setImageDrawable(emojiDrawable)
            }
        }
    }
}
