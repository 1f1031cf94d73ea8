/*
 * Binds one tag tile in the bottom discover strip, sizing it so that four tiles fit across the
 * screen, and opens ClassifyActivity for the tile's tag id and name when tapped.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBottomGameBinding
import com.dalsalor.yiyuan.main.classify.ClassifyActivity
import com.dalsalor.yiyuan.utils.DensityUtils

class DiscoverBottomGameViewHolder(
    val binding: LayoutDiscoverBottomGameBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: GameTagBean) {
        updateItemWidth()

        binding.gameTag = bean
        binding.root.setOnClickListener {
            ClassifyActivity.startWithTagId(binding.root.context, bean.tagId, bean.tagName)
        }
    }

    /**
     * The width is worked out from the screen width on each bind. For example, at 3 px per dp on a
     * 1080 px screen, 162 px of padding and 84 px are subtracted, which leaves 834 px, or about
     * 208 px per tile.
     */
    fun updateItemWidth() {
        val totalHPadding = DensityUtils.dpToPx(18, binding.root.context) * 3
        val otherWidth = DensityUtils.dpToPx(28, binding.root.context)

        val screenWidth = DensityUtils.screenWidth(binding.root.context) - totalHPadding - otherWidth

        // four items share the remaining width
        val itemWidth = screenWidth / 4

        BaseExpandFun.setViewWidth(binding.clRoot, itemWidth)
    }
}
