/*
 * Lets a DiffUtil item callback take optional identity and content comparers; when a comparer is
 * not given, the check falls back to equality of the two items.
 */
package com.dalsalor.yiyuan.utils.adapter

import androidx.recyclerview.widget.DiffUtil
import java.util.Objects

/**
 * Description:通用Adapter的DiffCallback
 *
 */
class CommonDiffCallback<T>(
    private val itemsTheSame: ((old: T, since: T) -> Boolean)? = null,
    private val contentsTheSame: ((old: T, since: T) -> Boolean)? = null
): DiffUtil.ItemCallback<T>() {

    /**
     * With no itemsTheSame lambda, two items count as the same only when == holds, so items
     * lacking an equals override match only themselves.
     */
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any)
        = itemsTheSame?.invoke(oldItem, newItem)?: (oldItem == newItem)


    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any)
        = contentsTheSame?.invoke(oldItem, newItem)?: Objects.equals(oldItem, newItem)


}
