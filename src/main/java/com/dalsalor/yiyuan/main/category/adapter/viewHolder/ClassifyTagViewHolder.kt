/*
 * Binds one selectable tag chip. It styles the chip by its selected state and forwards clicks to
 * the callback supplied at construction.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.databinding.ItemClassifyTagBinding
import com.mixiyou.xunwang7.R

class ClassifyTagViewHolder(
    private val binding: ItemClassifyTagBinding,
    private val onClickTag: (GameTagBean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: GameTagBean) {
        // Background and text colour are both set on every bind for either state, so a recycled
        // chip never keeps the previous item's style.
        val bgResId = if (data.isSelected) {
            R.drawable.sort_tab_selected_bg
        } else {
            R.drawable.sort_tab_unselected_bg
        }
        val textColorResId = if (data.isSelected) {
            com.norteria.webgame.R.color.appColor
        } else {
            R.color.color_FF5E5F66
        }

        binding.tagText.apply {
            background = ContextCompat.getDrawable(binding.root.context, bgResId)
            setTextColor(ContextCompat.getColor(binding.root.context, textColorResId))
            text = data.tagName
        }
        // The listener is replaced on each bind and captures this data, so a click reports the
        // bean bound most recently.
        binding.root.setOnClickListener {
            onClickTag(data)
        }
    }
}
