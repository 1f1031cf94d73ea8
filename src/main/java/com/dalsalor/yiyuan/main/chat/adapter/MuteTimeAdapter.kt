/*
 * Displays a single-choice list of mute durations. selectedItem marks the matching row. A click
 * records the new item, reports it and its position to onItemSelected, then redraws every row so
 * the old highlight clears.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.yiyuan.bean.chart.MuteTimeBean
import com.dalsalor.yiyuan.databinding.ItemPopWindowMuteBinding
import com.dalsalor.yiyuan.dialog.nim.adapter.viewholder.MuteTimeViewHolder
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

class MuteTimeAdapter(private var selectedItem: MuteTimeBean, private val onItemSelected: (item: MuteTimeBean, index: Int) -> Unit) :
    ListAdapter<MuteTimeBean, MuteTimeViewHolder>(CommonDiffCallback<MuteTimeBean>()) {
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MuteTimeViewHolder, position: Int) {
        val item = getItem(position)
        // Selection is decided by MuteTimeBean equality, not identity; the click lambda captures
        // the position as it was at bind time.
        holder.bind(item, item == selectedItem) {
            selectedItem = item
            onItemSelected.invoke(item, position)
            // A full refresh is needed because the previously selected row's position is never
            // stored.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MuteTimeViewHolder {
        return MuteTimeViewHolder(ItemPopWindowMuteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
