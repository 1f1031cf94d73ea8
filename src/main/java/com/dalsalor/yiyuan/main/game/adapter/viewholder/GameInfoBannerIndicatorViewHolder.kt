/*
 * Indicator dot holder for the game-info banner; bind only toggles the layout's selected state
 * through data binding.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.LayoutGameInfoIndeicatorBinding

class GameInfoBannerIndicatorViewHolder(var binding: LayoutGameInfoIndeicatorBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(selected: Boolean) {
        binding.setSelected(selected)
    }
}
