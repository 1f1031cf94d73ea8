/*
 * Shows one money-card image row: showCardImage sets the divider's visibility from its flag and
 * has Glide load the given drawable resource into the card image view.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.MoneyCardLotteryItemBinding
import com.bumptech.glide.Glide

class MoneyCardTypeHolder(private val mBinding: MoneyCardLotteryItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

    fun showCardImage(drawableRes: Int, showDivider: Boolean) {
        if (showDivider) {
            mBinding.moneyCardDivider.isVisible = true
        } else {
            mBinding.moneyCardDivider.isVisible = false
        }
        Glide.with(mBinding.root.context)
            .load(drawableRes)
            .into(mBinding.lotteryMoneyCardItem)
    }
}
