package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.yiyuan.bean.voucher.FaceVoucherUseDetailBean
import com.dalsalor.yiyuan.databinding.ItemBalanceVoucherDetailBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.BalanceVoucherDetailViewHolder
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

/**
 * Shows voucher usage details through a ListAdapter, so new data arrives by submitList and
 * CommonDiffCallback decides which rows changed. Each row is inflated into a
 * BalanceVoucherDetailViewHolder, and its bindVoucher fills it with the item at that position.
 */
class BalanceVoucherDetailAdapter : ListAdapter<FaceVoucherUseDetailBean, BalanceVoucherDetailViewHolder>(CommonDiffCallback()) {
    override fun onBindViewHolder(holder: BalanceVoucherDetailViewHolder, position: Int) {

        holder.bindVoucher(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BalanceVoucherDetailViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding =
            ItemBalanceVoucherDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BalanceVoucherDetailViewHolder(binding)
    }

}
