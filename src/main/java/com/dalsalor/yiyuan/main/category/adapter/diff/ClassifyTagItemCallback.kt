package com.dalsalor.yiyuan.main.category.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.dalsalor.yiyuan.bean.category.GameTagBean

/**
 * 分类页标签列表的 DiffUtil 回调。
 *
 * 比较逻辑：
 * - [GameTagBean]：使用 [GameTagBean.tagId] 判断是否为同一个 Item。
 * - 其他类型：使用 `==` 直接比较。
 * - [areContentsTheSame]：使用 `==` 比较内容。
 */
class ClassifyTagItemCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * 判断两个 Item 是否为同一个对象。
     * - 对于 [GameTagBean]，通过 ID 比较。
     * - 对于其他对象，使用 `==` 比较。
     *
     * @return true 如果 ID 相同或内容相同。
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // The list mixes GameTagBean entries with other entries such as titles. Only tags have a
        // stable id, so other entries fall back to equality.
        if (oldItem is GameTagBean && newItem is GameTagBean) {
            return oldItem.tagId == newItem.tagId
        }
        return oldItem == newItem
    }

    /**
     * 判断两个 Item 的内容是否相等。
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // When equals is identity-based, every new instance counts as changed and is rebound.
        return oldItem == newItem
    }
}
