/*
 * Tells DiffUtil how two lists of ExpandableActivityBean differ, comparing items at given old and
 * new positions. Identity is checked first as a quick path, and equals decides otherwise.
 */
package com.dalsalor.yiyuan.main.chat.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.dalsalor.yiyuan.bean.chart.activity.ExpandableActivityBean

/**
 * @Package: com.dalsalor.yiyuan.main.chat.adapter.diff
 */
class ChatActivityDiffCallback(private val oldData:List<ExpandableActivityBean>, private val newData:List<ExpandableActivityBean>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldData.size

    override fun getNewListSize(): Int = newData.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldData[oldItemPosition]
        val newItem = newData[newItemPosition]
        if (oldItem === newItem) return true
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldData[oldItemPosition]
        val newItem = newData[newItemPosition]
        if (oldItem === newItem) return true
        // The expanded flag is compared on its own, so an item whose expanded value differs counts
        // as changed even when equals alone would call the two items equal.
        return oldItem.expanded == newItem.expanded && oldItem == newItem
    }

}
