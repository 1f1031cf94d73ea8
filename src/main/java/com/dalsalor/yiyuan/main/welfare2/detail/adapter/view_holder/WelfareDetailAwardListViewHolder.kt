/*
 * Binds one award tier row: a background shade picked by the special-line flag, the charge
 * threshold with a yuan sign, fixed award text, and an optional block of selectable awards.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.WelfareAwardBean
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailAwardListBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

class WelfareDetailAwardListViewHolder(
    val binding: ItemWelfareDetailAwardListBinding
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bindAward(data: WelfareAwardBean) {
        binding.root.setBackgroundColor(ResExpFun.getColor(if (data.specialLine) R.color.color_f7f7f7 else R.color.color_fcfcfc))

        binding.tvAwardTitle.text = "¥${data.chargeLimit}"
        binding.tvAwardContent.text = data.award
        // Empty award text hides the view instead of leaving a blank gap, and visibility is set on
        // every bind so a recycled row never keeps the old state.
        binding.tvAwardContent.isVisible = data.award.isNotEmpty()

        if (data.choiceAward.isNotEmpty()) {
            binding.groupSelectAward.isVisible = true
            // A choice list of 3 with choiceNum 1 gives 以下奖品3选1.
            binding.tvSelectAwardTips.text = "以下奖品${data.choiceAward.size}选${data.choiceNum}"
            // Each choice goes on its own line.
            binding.tvSelectAwardContent.text = data.choiceAward.joinToString(separator = "\n")
        } else {
            binding.groupSelectAward.isVisible = false
        }
    }

}
