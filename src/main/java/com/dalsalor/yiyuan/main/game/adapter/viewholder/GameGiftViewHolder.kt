package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mixiyou.xunwang7.R

import com.dalsalor.yiyuan.bean.game.GiftWelfareBean
import com.dalsalor.yiyuan.databinding.LayoutGameGiftItemBinding

import app.callback.GiftClickListener

class GameGiftViewHolder(val binding: LayoutGameGiftItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        bean: GiftWelfareBean,
        listener: GiftClickListener
    ) {
        // The welfare bean is bound; the button is wired below.
        binding.setGiftWelfare(bean)
        // The row's button: 领取 hands the award to the listener (the screen claims it).
        binding.root.findViewById<TextView>(R.id.tv_gift_receive)?.apply {
            text = bean.giftButtonString
            setOnClickListener { listener.onGiftClick(bean) }
        }
    }
}
