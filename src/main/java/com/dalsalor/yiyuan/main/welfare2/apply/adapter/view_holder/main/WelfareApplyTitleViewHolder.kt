/*
 * Binds the section title row, copying the bean's title into its text view; it holds no listeners
 * or other state.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyTitleBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyTitleBinding

/**
 * @Filename WelfareApplyTitleViewHolder
 */
class WelfareApplyTitleViewHolder(
    private val binding: ItemWelfareApplyTitleBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindData(data: WelfareApplyTitleBean) {
        binding.tvTitle.text = data.title
    }
}
