/*
 * Holds the banner indicator item binding for a RecyclerView row and adds no behavior.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.ItemCommunityBannerIndicatorBinding

class BannerIndicatorViewHolder(val binding: ItemCommunityBannerIndicatorBinding) :
    RecyclerView.ViewHolder(binding.root)
