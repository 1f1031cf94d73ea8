/*
 * Wraps an inflated NimItemReplyLoadEmojiBinding as a RecyclerView row, exposing the binding and
 * adding no logic.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.NimItemReplyLoadEmojiBinding

class ReplyLoadMoreEmojiViewHolder(
    val binding: NimItemReplyLoadEmojiBinding
) : RecyclerView.ViewHolder(binding.root) {
}
