package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.voucher.VoucherBase
import com.dalsalor.yiyuan.databinding.ItemForeshowVoucherBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.ForeShowVoucherVH
import listener.VoucherActionListener

/**
 * Shows a fixed list of vouchers. The adapter keeps the list and the VoucherActionListener given
 * to the constructor, and it hands that listener to every ForeShowVoucherVH it creates so the
 * holder can call it. No method here changes the list, so other data needs a new adapter.
 */
class ForeShowVoucherAdapter(voucherList: List<VoucherBase>, getVoucher: VoucherActionListener) :
    RecyclerView.Adapter<ForeShowVoucherVH>() {

    private val voucherList: List<VoucherBase> = voucherList
    private val voucherProvider: VoucherActionListener = getVoucher
    override fun getItemCount(): Int {
        return voucherList.size
    }

    override fun onBindViewHolder(holder: ForeShowVoucherVH, position: Int) {
        // The position comes from RecyclerView and is always below getItemCount, which is the list
        // size.
        holder.bind(voucherList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForeShowVoucherVH {
        val binding =
            ItemForeshowVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ForeShowVoucherVH(binding, this.voucherProvider)
    }

}
