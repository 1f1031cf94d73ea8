/*
 * Holds one balance-voucher usage row and hands a FaceVoucherUseDetailBean to the layout's data
 * binding, which maps every field.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.voucher.FaceVoucherUseDetailBean
import com.dalsalor.yiyuan.databinding.ItemBalanceVoucherDetailBinding

class BalanceVoucherDetailViewHolder(
    val binding: ItemBalanceVoucherDetailBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindVoucher(voucherBean: FaceVoucherUseDetailBean) {
        binding.setVoucherUseDetail(voucherBean)
    }
}
