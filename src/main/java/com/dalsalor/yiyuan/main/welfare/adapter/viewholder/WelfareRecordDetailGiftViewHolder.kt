/*
 * Binds one gift entry of a welfare record detail: the tier amount, the gift code text with its
 * copied highlight, and a copy button that passes the bean to onCodeCopy.
 */
package com.dalsalor.yiyuan.main.welfare.adapter.viewholder

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare.WelfareRecordGiftBean
import com.dalsalor.yiyuan.databinding.ItemWelfareRecordDetailGiftBinding

class WelfareRecordDetailGiftViewHolder(
    private val binding: ItemWelfareRecordDetailGiftBinding,
    private val onCodeCopy: (WelfareRecordGiftBean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(data: WelfareRecordGiftBean) {
        // 档位
        binding.tvGear.isVisible = data.applayMoney > 0
        binding.tvGear.text = "档位：${'¥'}${data.applayMoney}"

        // 礼包码
        binding.tvGiftCode.text = data.giftDescription + data.giftCode
        // isSelected follows isCopied, so the copied highlight comes only from the bean and is
        // refreshed on each bind.
        binding.tvGiftCode.isSelected = data.isCopied
        // 复制
        binding.tvCopy.isVisible = data.status == 0 && data.notVoucherModule
        binding.tvCopy.setOnClickListener { onCodeCopy.invoke(data) }
    }
}
