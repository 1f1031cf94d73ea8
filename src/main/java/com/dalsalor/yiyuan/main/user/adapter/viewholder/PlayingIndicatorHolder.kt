/*
 * Draws one dot of the playing-games indicator from the total count, the dot's position and the
 * selected index. It hides the right divider on the last dot and highlights only the dot at the
 * selected index.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.AdapterPlayGameIndicatorBinding
import com.mixiyou.xunwang7.R

/**
 * 正在玩游戏指示布局的 ViewHolder
 */
class PlayingIndicatorHolder(private val binding: AdapterPlayGameIndicatorBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * 更新指示器状态
     * @param itemCount 总项目数
     * @param position 当前项位置
     * @param selectedIndex 当前选中的指示器位置
     */
    fun updateIndicator(itemCount: Int, position: Int, selectedIndex: Int) {
        // 设置分割线可见性
        binding.indicatorRight.isVisible = position != itemCount - 1

        // 设置指示器状态
        if (position == selectedIndex) {
            // The dot whose position equals selectedIndex gets this drawable; an out-of-range
            // selectedIndex leaves every dot on the other drawable.
            binding.viewPlayIndicator.setBackgroundResource(R.drawable.appcolor_4radius)
        } else {
            binding.viewPlayIndicator.setBackgroundResource(R.drawable.bg_round_b5b5b5)
        }
    }
}
