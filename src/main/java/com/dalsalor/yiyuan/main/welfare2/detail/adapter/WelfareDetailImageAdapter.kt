/*
 * Displays a list of strings, one holder per string, each inflated from the award image layout.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailAwardImageBinding
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder.WelfareDetailImageViewHolder
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

class WelfareDetailImageAdapter : ListAdapter<String, WelfareDetailImageViewHolder>(CommonDiffCallback()) {

    /**
     * Besides its own string, each holder receives currentList, the adapter's whole list at bind
     * time, so every holder sees the complete set next to its own entry.
     */
    override fun onBindViewHolder(holder: WelfareDetailImageViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bindImage(item,currentList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelfareDetailImageViewHolder {
        val binding = ItemWelfareDetailAwardImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WelfareDetailImageViewHolder(binding)
    }
}
