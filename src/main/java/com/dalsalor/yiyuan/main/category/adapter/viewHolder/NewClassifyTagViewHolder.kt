/*
 * Binds a category tag chip whose background and text color switch on isSelected and whose click
 * hands the bean to onClickTag.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.databinding.LayoutNewClassifyTagBinding
import com.mixiyou.xunwang7.R

class NewClassifyTagViewHolder(
    val binding: LayoutNewClassifyTagBinding,
    val onClickTag: (bean:GameTagBean) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTag(bean: GameTagBean) {
        binding.tagText.background = ContextCompat.getDrawable(binding.root.context,
            if (bean.isSelected) R.drawable.bg_dcf2f5_radius100
            else R.drawable.bg_f0f0f5_r100)

        binding.tagText.setTextColor(ContextCompat.getColor(binding.root.context,
            if (bean.isSelected) com.norteria.webgame.R.color.appColor
            else R.color.color_FF5E5F66))

        binding.tagText.text = bean.tagName

        // The holder never changes isSelected itself, so the chip's look changes only when the
        // bean is updated and bound again.
        binding.root.setOnClickListener {
            onClickTag.invoke(bean)
        }
    }
}
