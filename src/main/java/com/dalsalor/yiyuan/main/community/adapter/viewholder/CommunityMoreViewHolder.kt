package com.dalsalor.yiyuan.main.community.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemCommunityMoreTextLayoutBinding
import com.dalsalor.yiyuan.enums.MoreDialogType

/**
 * One action (delete, hide, mute…) of the "more" sheet, shown by its text.
 */
class CommunityMoreViewHolder(val binding: ItemCommunityMoreTextLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(type: MoreDialogType) {
        binding.textView.text = type.desc
    }
}
