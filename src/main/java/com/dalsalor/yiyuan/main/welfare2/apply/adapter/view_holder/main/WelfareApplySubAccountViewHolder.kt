/*
 * Shows the sub-account display text and a change control that calls changeSubAccount when tapped.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplySubAccountBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplySubAccountBinding

class WelfareApplySubAccountViewHolder(
    private val binding: ItemWelfareApplySubAccountBinding,
    private val changeSubAccount: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Registered once here; bindData only toggles the control's visibility.
        binding.tvSubAccountChange.setOnClickListener {
            changeSubAccount()
        }
    }

    fun bindData(data: WelfareApplySubAccountBean) {
        binding.tvSubAccount.text = data.subAccountDisplay
        // When canChangeSubAccount is false the control is set to GONE, so it cannot be tapped and
        // takes no space.
        binding.tvSubAccountChange.visibility = if (data.canChangeSubAccount) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
