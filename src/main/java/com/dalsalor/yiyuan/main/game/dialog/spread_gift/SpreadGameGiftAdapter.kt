/*
 * Shows a list of strings as gift-name rows. ListAdapter compares each submitted list using
 * CommonDiffCallback, and each string is bound to a SpreadGameGiftViewHolder.
 */
package com.dalsalor.yiyuan.main.game.dialog.spread_gift

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalsalor.yiyuan.databinding.ItemSpreadGameGiftBinding
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

class SpreadGameGiftAdapter: ListAdapter<String, SpreadGameGiftViewHolder>(CommonDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpreadGameGiftViewHolder {
        // Passing parent gives the row its layout params, while false leaves the attaching to
        // RecyclerView.
        val binding = ItemSpreadGameGiftBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SpreadGameGiftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpreadGameGiftViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
