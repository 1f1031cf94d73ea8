package com.dalsalor.yiyuan.main.game.adapter.viewholder

import com.dalsalor.yiyuan.databinding.ItemPlayingIconBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.BaseViewHolder

/**
 * Adds nothing to BaseViewHolder beyond exposing the typed binding.
 */
class FloatGameIconViewHolder(val binding: ItemPlayingIconBinding) : BaseViewHolder(binding)
