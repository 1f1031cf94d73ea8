/*
 * Binds a tag-group title row: the title text plus a left icon chosen by whether the group is a
 * welfare group.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.GameTagTitleBean
import com.dalsalor.yiyuan.databinding.ItemClassifyTagTitleBinding
import com.mixiyou.xunwang7.R

class ClassifyTagTitleViewHolder(private val binding: ItemClassifyTagTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: GameTagTitleBean) {
        // Each bind sets one of the two icons, so a recycled row never keeps the previous group's
        // icon.
        if (data.isWelfare) {
            binding.icon.setImageResource(R.drawable.sort_welfare_left_icon)
        } else {
            binding.icon.setImageResource(R.drawable.sort_title_left_icon)
        }
        binding.titleText.setText(data.title)
    }

}
