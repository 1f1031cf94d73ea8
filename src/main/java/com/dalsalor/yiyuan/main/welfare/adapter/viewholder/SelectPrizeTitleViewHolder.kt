/*
 * Fills the tier header of the prize selection list from one ContentDataListBean, with the pay
 * type fixed for the holder when it is built.
 */
package com.dalsalor.yiyuan.main.welfare.adapter.viewholder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare.ContentDataListBean
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeTitleBinding
import com.dalsalor.yiyuan.enums.WelfarePayType
import com.dalsalor.yiyuan.utils.extension.format

class SelectPrizeTitleViewHolder(
    private val binding: ItemWelfarePrizeTitleBinding,
    private val welfarePayType: WelfarePayType
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(data: ContentDataListBean) {
        // 充值档位文本+支付类型
        binding.tvTierTitle.text = "充值档位 ".format(welfarePayType)

        // 档位内容¥x
        binding.tvChargeLimit.text = "¥${data.chargeLimit}"

        // 已选奖品为xxx中选x,如"以下奖品需4选4"
        binding.tvAwardRule.text = "以下奖品需${data.choiceAward.size}选${data.choiceNum}"

        // 已选择 x/x 的数字分发
        binding.tvSelectedPrize.text = data.selectedPrize.toString()
        // With the line above this shows selectedPrize against choiceNum, e.g. "2" and "/4)" when
        // two of four are chosen.
        binding.tvChoiceTotal.text = "/${data.choiceNum})"
    }
}
