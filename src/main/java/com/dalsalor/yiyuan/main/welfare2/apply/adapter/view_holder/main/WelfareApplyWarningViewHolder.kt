/*
 * View holder for the apply list's warning row; bindWarning copies the bean's warning text into
 * the tips view.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyWarningBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyWarningBinding

class WelfareApplyWarningViewHolder(val binding: ItemWelfareApplyWarningBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets the text on every bind, replacing whatever a recycled holder showed before.
     */
    fun bindWarning(data: WelfareApplyWarningBean) {
        binding.tvApplyTips.text = data.warning
    }
}
