package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.game.GiftWelfareBean
import com.dalsalor.yiyuan.databinding.LayoutGameGiftItemBinding

import app.callback.GiftClickListener

class GameGiftViewHolder(val binding: LayoutGameGiftItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        bean: GiftWelfareBean,
        listener: GiftClickListener
    ) {
        // Only the welfare bean is bound.
        binding.setGiftWelfare(bean)
    }
}
