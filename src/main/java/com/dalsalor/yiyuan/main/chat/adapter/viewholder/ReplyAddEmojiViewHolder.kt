/*
 * Wraps an inflated NimItemReplyAddEmojiBinding as a RecyclerView row and adds no logic.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.NimItemReplyAddEmojiBinding

class ReplyAddEmojiViewHolder(
    val binding: NimItemReplyAddEmojiBinding
) : RecyclerView.ViewHolder(binding.root) {
}
