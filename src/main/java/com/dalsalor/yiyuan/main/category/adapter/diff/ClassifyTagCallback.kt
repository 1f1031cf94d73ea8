/*
 * Diffs two GameTagBean lists for DiffUtil. Item identity is decided by tagId alone, while content
 * changes are detected with ==.
 */
package com.dalsalor.yiyuan.main.category.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.dalsalor.yiyuan.bean.category.GameTagBean

class ClassifyTagCallback(
    private val oldList: List<GameTagBean>,
    private val newList: List<GameTagBean>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].tagId == newList[newItemPosition].tagId

    /**
     * When the ids match but equals differs, DiffUtil treats the item as changed rather than as
     * moved or replaced.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
