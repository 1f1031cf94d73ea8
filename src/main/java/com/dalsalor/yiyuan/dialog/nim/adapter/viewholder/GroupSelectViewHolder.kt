package com.dalsalor.yiyuan.dialog.nim.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.ItemShareGroupBinding

/**
 * @purpose 专属群列表样式
 */
class GroupSelectViewHolder(val binding: ItemShareGroupBinding) :
    RecyclerView.ViewHolder(binding.root)
