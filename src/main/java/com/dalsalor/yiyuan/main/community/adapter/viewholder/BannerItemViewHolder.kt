/*
 * Holds the community banner item binding for a RecyclerView row and adds no behavior.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.ItemCommunityBannerBinding

class BannerItemViewHolder(val binding: ItemCommunityBannerBinding) :
    RecyclerView.ViewHolder(binding.root)
