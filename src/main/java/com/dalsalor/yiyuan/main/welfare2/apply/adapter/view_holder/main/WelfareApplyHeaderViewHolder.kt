/*
 * Fills the game card at the top of the apply page. It sets the title, game name, icon, and rebate
 * and quick tags from the header bean.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyHeaderBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyHeaderBinding
import com.dalsalor.yiyuan.utils.extension.loadImage

/**
 * 福利申请：头部 游戏信息的 ViewHolder
 */
class WelfareApplyHeaderViewHolder(private val binding: ItemWelfareApplyHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * apply lets the bean's fields be read by name inside the block.
     */
    fun bind(data: WelfareApplyHeaderBean) {
        data.apply {
            binding.layoutWelfareGame.title.text = title
            binding.layoutWelfareGame.gameName.text = gameName
            binding.layoutWelfareGame.ivGameIcon.loadImage(gameIcon)
            // Each tag is GONE, not INVISIBLE, when off, so a missing tag leaves no gap.
            binding.layoutWelfareGame.tvRebateTag.visibility = if(isRebate) View.VISIBLE else View.GONE
            binding.layoutWelfareGame.tvQuicklyTag.visibility = if(isQuickly) View.VISIBLE else View.GONE
        }
    }
}
