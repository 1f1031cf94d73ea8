/*
 * Row holder for the gift list. bind writes one gift string into giftNameText, replacing whatever
 * a recycled row showed.
 */
package com.dalsalor.yiyuan.main.game.dialog.spread_gift

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.ItemSpreadGameGiftBinding

class SpreadGameGiftViewHolder(val binding: ItemSpreadGameGiftBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(data:String){
        binding.giftNameText.text = data
    }
}
