package com.dalsalor.yiyuan.main.user.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemRechargeGameBinding

/**
 * @description 游戏充值的布局
 */
class PlayGameRechargeViewHolder(
    /** Exposed so the adapter can fill this row. */
    val binding: ItemRechargeGameBinding
) : RecyclerView.ViewHolder(binding.root)
