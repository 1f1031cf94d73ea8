/*
 * Shows one read-only tier row: a price line, an optional award and a background that depends on
 * the bean's specialLine flag.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyReachedTierBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

class WelfareApplyReachedTierViewHolder(
    private val binding: ItemWelfareApplyReachedTierBinding
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bindData(data: WelfareApplyReachedTierBean) {
        // specialLine rows get color_f7f7f7 and all others white, resolved through
        // ResExpFun.getColor.
        val color = if (data.specialLine) {
            R.color.color_f7f7f7
        } else {
            R.color.white
        }
        binding.container.setBackgroundColor(ResExpFun.getColor(color))
        // A chargeLimit of 100 shows as "¥100".
        binding.tvChargeLimit.text = "¥${data.chargeLimit}"
        binding.tvAwardContent.text = data.award
        // An empty award hides the view entirely rather than leaving blank space.
        binding.tvAwardContent.visibility = if (data.award.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
