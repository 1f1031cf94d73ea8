/*
 * Row holder for the voucher list. bind puts the string into numText exactly as given, replacing a
 * recycled row's text.
 */
package com.dalsalor.yiyuan.main.game.dialog.spread_gift

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.ItemSpreadGameVoucherBinding

class SpreadGameVoucherViewHolder(val binding:ItemSpreadGameVoucherBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(data: String){
        binding.numText.text = data
    }
}
