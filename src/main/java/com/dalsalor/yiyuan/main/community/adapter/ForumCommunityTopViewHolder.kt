/*
 * Binds one TopCommunityBean to its item layout: bind sets the data-binding variable topCommunity,
 * then resizes the icon card and the playing tag according to hasSelected. Each resize changes the
 * view's current layoutParams and assigns them back so the new size is laid out.
 */
package com.dalsalor.yiyuan.main.community.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.databinding.ItemForumCommunityTopBinding
import com.dalsalor.yiyuan.utils.extension.DimensionUtils

class ForumCommunityTopViewHolder(val binding: ItemForumCommunityTopBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindIconSize(bean: TopCommunityBean) {
        // Both branches write width and height because a recycled holder keeps the previous item's
        // size; a selected icon is a 48dp square, otherwise 32dp.
        val layoutParams = binding.cardView.layoutParams
        if (bean.hasSelected) {
            layoutParams.width = DimensionUtils.dp(48, binding.root.context)
            layoutParams.height = layoutParams.width
            binding.cardView.layoutParams = layoutParams
        } else {
            layoutParams.width = DimensionUtils.dp(32, binding.root.context)
            layoutParams.height = layoutParams.width
            binding.cardView.layoutParams = layoutParams
        }
    }

    fun bindTagSize(bean: TopCommunityBean) {
        val layoutParams = binding.playingImage.layoutParams
        if (bean.hasSelected) {
            // The tag keeps nearly the same proportions at both sizes: 31x12 dp when selected,
            // 21x8 dp when not.
            layoutParams.width = DimensionUtils.dp(31, binding.root.context)
            layoutParams.height = DimensionUtils.dp(12, binding.root.context)
            binding.playingImage.layoutParams = layoutParams
        } else {
            layoutParams.width = DimensionUtils.dp(21, binding.root.context)
            layoutParams.height = DimensionUtils.dp(8, binding.root.context)
            binding.playingImage.layoutParams = layoutParams
        }
    }

    fun bind(topCommunityBean: TopCommunityBean) {
        binding.topCommunity = topCommunityBean
        this.bindIconSize(topCommunityBean)
        this.bindTagSize(topCommunityBean)
    }

}
