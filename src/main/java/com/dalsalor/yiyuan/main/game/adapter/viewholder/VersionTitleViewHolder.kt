/*
 * Binds one GameWelfareDescBean to a RecyclerView title row through its data-binding layout, with
 * no click handling or state of its own.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.GameWelfareDescBean
import com.dalsalor.yiyuan.databinding.LayoutWefareTitleItemBinding

class VersionTitleViewHolder(
    val binding: LayoutWefareTitleItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: GameWelfareDescBean) {
        binding.setBean(bean)
    }
}
