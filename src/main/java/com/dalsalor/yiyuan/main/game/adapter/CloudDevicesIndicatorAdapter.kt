/*
 * Shows one indicator item per cloud device, with the item at selectIndex flagged selected through
 * its data binding.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemCloudDevicesIndicatorBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.CloudDevicesIndicatorViewHolder

/**
 * Both values are fixed at construction, so moving the selection means building a new adapter; a
 * selectIndex outside 0 until size selects nothing.
 */
class CloudDevicesIndicatorAdapter(private val selectIndex: Int, private val size: Int): RecyclerView.Adapter<CloudDevicesIndicatorViewHolder>() {

    override fun getItemCount(): Int = size

    override fun onBindViewHolder(holder: CloudDevicesIndicatorViewHolder, position: Int) {
        holder.binding.setSelected(selectIndex == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudDevicesIndicatorViewHolder {
        val binding = ItemCloudDevicesIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CloudDevicesIndicatorViewHolder(binding)
    }
}
