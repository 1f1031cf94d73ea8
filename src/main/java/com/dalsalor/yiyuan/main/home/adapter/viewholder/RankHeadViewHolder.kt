/*
 * Holds the list header and passes the tip string straight into the data-binding layout's text
 * variable.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.LayoutRankHeadTipsBinding

class RankHeadViewHolder(var binding: LayoutRankHeadTipsBinding) : RecyclerView.ViewHolder(binding.root) {

    /** 绑定数据方法 */
    fun bindTips(tips: String) {
        binding.setText(tips)
    }
}
