package com.dalsalor.yiyuan.main.community.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyFloorTextLayoutBinding

/**
 * The "N replies" line under the inline child replies.
 */
class CommunityReplyFloorTextViewHolder(val binding: ItemCommunityReplyFloorTextLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(text: String) {
        binding.textView.text = text
    }
}
