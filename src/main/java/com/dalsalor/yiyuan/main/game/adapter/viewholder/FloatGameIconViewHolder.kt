package com.dalsalor.yiyuan.main.game.adapter.viewholder

import com.dalsalor.yiyuan.databinding.ItemPlayingIconBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds nothing beyond exposing the typed binding.
 */
class FloatGameIconViewHolder(val binding: ItemPlayingIconBinding) : RecyclerView.ViewHolder(binding.root)
