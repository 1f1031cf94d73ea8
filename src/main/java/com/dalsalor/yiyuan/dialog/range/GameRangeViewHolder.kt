/*
 * Shows one game a voucher applies to, with its icon and name.
 */
package com.dalsalor.yiyuan.dialog.range

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.voucher.VoucherGameBean
import com.dalsalor.yiyuan.databinding.ItemVoucherApplyGameBinding
import com.dalsalor.yiyuan.utils.extension.loadImage

class GameRangeViewHolder(private val binding: ItemVoucherApplyGameBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both views are set on every bind, so a recycled row shows no leftovers from its previous
     * game.
     */
    fun bind(gameBean: VoucherGameBean) {
        binding.ivGameIcon.loadImage(gameBean.gameIcon)
        binding.gameName.text = gameBean.gameName
    }
}
