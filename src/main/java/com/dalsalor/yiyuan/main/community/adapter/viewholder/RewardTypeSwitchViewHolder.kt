/*
 * Sizes each reward-type cell to one third of the screen, after taking off 16dp on each side and
 * 12dp of gaps. It then shows the coin count as "x" plus the value and mirrors the selection
 * state.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.bean.community.RewardTypeBean
import com.dalsalor.yiyuan.databinding.ItemRewardTypeSwitchLayoutBinding
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils

class RewardTypeSwitchViewHolder(val binding: ItemRewardTypeSwitchLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once per holder at construction from the application context, not from the item's own
     * context.
     */
    val screenWidth = DensityUtils.getScreenWidth(BTApp.getContext())
    //获取item的宽度
    val itemWidth = (screenWidth - DimensionUtils.dpToPx(16) * 2 - DimensionUtils.dpToPx(12)) / 3f

    fun bindCoinItem(selected: Boolean, bean: RewardTypeBean) {
        with(BaseExpandFun) {
            // The width is reapplied on every bind, so recycled roots always get the computed
            // third.
            binding.root.setViewWidth(itemWidth.toInt())
        }
        //设置数量
        binding.numberText.text = "x${bean.coinValue}"
        // Both the label and the root are flagged, so their selector states switch together.
        binding.numberText.isSelected = selected
        binding.root.isSelected = selected
    }

}
