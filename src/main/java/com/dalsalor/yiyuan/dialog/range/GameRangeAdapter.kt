/*
 * Lists the games a voucher applies to, handing each entry to its view holder for binding.
 */
package com.dalsalor.yiyuan.dialog.range

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.voucher.VoucherGameBean
import com.dalsalor.yiyuan.databinding.ItemVoucherApplyGameBinding

class GameRangeAdapter(private val datas: List<VoucherGameBean>) : RecyclerView.Adapter<GameRangeViewHolder>() {

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: GameRangeViewHolder, position: Int) {
        holder.bind(datas[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameRangeViewHolder {
        // The item is inflated without attaching, leaving that to RecyclerView.
        return GameRangeViewHolder(ItemVoucherApplyGameBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
