/*
 * Shows a list of sub-account rows, diffed through CommonDiffCallback when a new list is
 * submitted; each row holder is created with the same selection callback, then bound to the item
 * at its position.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.yiyuan.bean.welfare2.WelfareSubAccountBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyAccountSelectBinding
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.WelfareApplyAccountSelectViewHolder
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

class WelfareApplyAccountSelectAdapter(private val onAccountSelect: (item: WelfareSubAccountBean)->Unit) : ListAdapter<WelfareSubAccountBean, WelfareApplyAccountSelectViewHolder>(CommonDiffCallback<WelfareSubAccountBean>()) {
    override fun onBindViewHolder(holder: WelfareApplyAccountSelectViewHolder, position: Int) {
        // getItem reads from the list most recently given to submitList.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelfareApplyAccountSelectViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemWelfareApplyAccountSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WelfareApplyAccountSelectViewHolder(binding, onAccountSelect)
    }
}
