/*
 * Shows a list of strings as voucher rows. ListAdapter compares each submitted list using
 * CommonDiffCallback, and each string is bound to a SpreadGameVoucherViewHolder's number text.
 */
package com.dalsalor.yiyuan.main.game.dialog.spread_gift

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalsalor.yiyuan.databinding.ItemSpreadGameVoucherBinding
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

class SpreadGameVoucherAdapter: ListAdapter<String, SpreadGameVoucherViewHolder>(CommonDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpreadGameVoucherViewHolder {
        // Passing parent gives the row its layout params, while false leaves the attaching to
        // RecyclerView.
        val binding = ItemSpreadGameVoucherBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SpreadGameVoucherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpreadGameVoucherViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
