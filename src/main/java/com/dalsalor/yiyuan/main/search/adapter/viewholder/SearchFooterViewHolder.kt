/*
 * Shows a footer message with the caller's string. It applies 16 dp of padding at top and bottom,
 * converted to pixels on every bind.
 */
package com.dalsalor.yiyuan.main.search.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.LayoutNoMoreSearchBottomBinding
import com.dalsalor.yiyuan.utils.DensityUtils

class SearchFooterViewHolder(val binding: LayoutNoMoreSearchBottomBinding) :
    RecyclerView.ViewHolder(binding.root){

    fun bind(string: String) {
        val padding = DensityUtils.dp2px(16, binding.root.context)
        binding.root.setPadding(0,padding,0,padding)
        binding.messageText.text = string
    }
}
