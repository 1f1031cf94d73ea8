/*
 * Hosts a nested three-column grid of the user's images inside one row of the apply list. The
 * grid's adapter is built once from the preview and delete callbacks. Each bind hands it the
 * current image list.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyImageAddBean
import com.dalsalor.yiyuan.custom.decoration.GridItemDecoration
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyImageAddBinding
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.WelfareApplyImageAdapter
import com.dalsalor.yiyuan.utils.extension.DimensionUtils

/**
 * 福利申请：图片添加 ViewHolder
 * 该 ViewHolder 由 RecyclerView 持有，动态绑定数据
 */
class WelfareApplyImageAddViewHolder(binding: ItemWelfareApplyImageAddBinding,
                                     showLargeImage : (WelfareApplyImageBean) -> Unit,
                                     deleteImage: (WelfareApplyImageBean) -> Unit,
): RecyclerView.ViewHolder(binding.root) {

    /**
     * One adapter lives for the holder's whole life. The callbacks are fixed at construction and
     * are not swapped on bind.
     */
    private val adapter = WelfareApplyImageAdapter(showLargeImage, deleteImage)

    init {
        // The layout manager, adapter and decoration are set in init, so rebinds do not add
        // spacing decorations again. The span count 3 is used both here and in the decoration.
        binding.rvImages.layoutManager = GridLayoutManager(binding.rvImages.context, 3)
        binding.rvImages.adapter = adapter
        binding.rvImages.addItemDecoration(GridItemDecoration(3, DimensionUtils.dp(6)))
    }

    fun bind(data: WelfareApplyImageAddBean) {
        // submitList lets the adapter diff against its previous list, so only changed image cells
        // rebind.
        adapter.submitList(data.images)
    }
}
