/*
 * Wraps an inflated NimItemTopicReplyMessageBinding as a RecyclerView row, exposing the binding
 * and adding no logic.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.NimItemTopicReplyMessageBinding

class ReplyMessageViewHolder(
    val binding: NimItemTopicReplyMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

}
