/*
 * Shows the title line above the reached-tier inputs. The text comes from getPayTypeText with the
 * bean's pay type.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierHeaderBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyReachedTierHeaderBinding
import com.dalsalor.yiyuan.utils.extension.getPayTypeText

class WelfareApplyReachedTierHeaderViewHolder(
    private val binding: ItemWelfareApplyReachedTierHeaderBinding
): RecyclerView.ViewHolder(binding.root) {

    /**
     * Only welfarePayType is read from the bean.
     */
    fun bind(data: WelfareApplyReachedTierHeaderBean) {
        // 设置充值门槛文字
        binding.tvReachedTierTitle.text = getPayTypeText("充值门槛", data.welfarePayType)
    }
}
