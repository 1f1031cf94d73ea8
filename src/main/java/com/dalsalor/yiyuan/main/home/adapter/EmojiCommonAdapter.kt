/*
 * Shows frequently used emoji in a list, one image per OnLineEmojiDetailBean, with binding done
 * through the shared MVVM quick-adapter base.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.image.loader.ImageLoader2
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.databinding.ItemEmojiCommonBinding
import com.dalsalor.yiyuan.help.EmojiTagManager

/**
 * 常用表情列表adapter
 *
 * */
class EmojiCommonAdapter(data: ArrayList<OnLineEmojiDetailBean>) :
    MVVMBaseQuickAdapter<OnLineEmojiDetailBean, MVVMBaseViewHolder<ItemEmojiCommonBinding>>(data) {
    /**
     * attachToParent is false because the RecyclerView adds the item view itself.
     */
    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemEmojiCommonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemEmojiCommonBinding>,
        item: OnLineEmojiDetailBean
    ) {
        // A drawable found by emojiCommonId is used directly; the image is loaded from
        // emojiCommonUrl only when no drawable is found.
        val emoji = EmojiTagManager.getInstance().getEmojiDrawableById(item.emojiCommonId)
        if (emoji != null) {
            holder.mBinding.ivEmoji.setImageDrawable(emoji)
        } else {
            ImageLoader2.loadImageWithContext(holder.mBinding.ivEmoji, item.emojiCommonUrl)
        }
    }

}
