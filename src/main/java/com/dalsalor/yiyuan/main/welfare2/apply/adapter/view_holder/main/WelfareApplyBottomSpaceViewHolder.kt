/*
 * Holds an empty row at the end of the apply list. Binding sets nothing.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyBottomSpaceBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyBottomSpaceBinding

/**
 * 福利申请：底部留位 ViewHolder
 * 该 ViewHolder 没有数据，直接留位
 */
class WelfareApplyBottomSpaceViewHolder(
    binding: ItemWelfareApplyBottomSpaceBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept so every row type has a bind. The bean carries nothing to show.
     */
    fun bind(@Suppress("UNUSED_PARAMETER") data: WelfareApplyBottomSpaceBean) {

    }
}
