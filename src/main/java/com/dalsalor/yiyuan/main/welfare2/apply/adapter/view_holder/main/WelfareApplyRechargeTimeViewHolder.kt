/*
 * Shows the recharge time row and, when the bean allows editing, an edit icon whose click hands
 * control to the showRechargeTimePicker callback.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyRechargeTimeBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyRechargeTimeBinding
import com.dalsalor.yiyuan.utils.extension.payTypeFormatTitle
import navbar.KeyboardUtils

class WelfareApplyRechargeTimeViewHolder(
    private val binding: ItemWelfareApplyRechargeTimeBinding,
    private val showRechargeTimePicker: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Only an Activity context is passed to KeyboardUtils.hideKeyboard; with any other context
        // that step is skipped, but the picker still opens.
        binding.ivEditRechargeTime.setOnClickListener {
            (it.context as? Activity)?.let { activity ->
                KeyboardUtils.hideKeyboard(activity)
            }
            showRechargeTimePicker()
        }
    }

    fun bindData(data: WelfareApplyRechargeTimeBean) {
        // The fixed label is adapted to the bean's welfarePayType by payTypeFormatTitle.
        binding.tvRechargeTimeLabel.text = "充值时间".payTypeFormatTitle(data.welfarePayType)
        binding.tvRechargeTime.text = data.rechargeTime
        binding.ivEditRechargeTime.visibility = if (data.canEditRechargeTime) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
