/*
 * Shows a RecyclerView list that mixes section title rows with tag rows, diffed by
 * ClassifyTagItemCallback. Each item's class picks a view type, and onCreateViewHolder builds the
 * matching holder. onBindViewHolder binds only when the holder type and the item type agree. Tag
 * rows receive the onItemClick lambda when they are created, so it must be assigned before the
 * first tag row is built or the lateinit access throws.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.bean.category.GameTagTitleBean
import com.dalsalor.yiyuan.databinding.ItemClassifyTagBinding
import com.dalsalor.yiyuan.databinding.ItemClassifyTagTitleBinding
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.ClassifyTagTitleViewHolder
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.ClassifyTagViewHolder
import com.dalsalor.yiyuan.main.category.adapter.diff.ClassifyTagItemCallback

class ClassifyTagAdapter protected constructor() :
    ListAdapter<Any, RecyclerView.ViewHolder>(ClassifyTagItemCallback()) {
    lateinit var onItemClick: (GameTagBean) -> Unit
    override fun getItemViewType(position: Int): Int {
        // Only a GameTagTitleBean becomes a title. Every other item, whatever its class, is laid
        // out as a tag row.
        val item = getItem(position) ?: return super.getItemViewType(position)
        if (item is GameTagTitleBean) return ITEM_TYPE_TITLE
        return ITEM_TYPE_TAG
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        when (holder) {
            is ClassifyTagTitleViewHolder -> {
                if (item is GameTagTitleBean)
                    holder.bind(item)
            }

            is ClassifyTagViewHolder -> {
                if (item is GameTagBean)
                    holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_TITLE -> {
                val binding = ItemClassifyTagTitleBinding.inflate(inflate, parent, false)
                ClassifyTagTitleViewHolder(binding)
            }

            else -> {
                val binding = ItemClassifyTagBinding.inflate(inflate, parent, false)
                ClassifyTagViewHolder(binding, onItemClick)
            }
        }
    }

    companion object {
        private const val ITEM_TYPE_TITLE = 1
        private const val ITEM_TYPE_TAG = 2
    }
}
