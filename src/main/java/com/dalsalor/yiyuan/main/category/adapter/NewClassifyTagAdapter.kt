/*
 * Shows game tags through a ListAdapter that diffs each submitted list with
 * ClassifyTagItemCallback and hands the click callback to every holder it creates.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.databinding.LayoutNewClassifyTagBinding
import com.dalsalor.yiyuan.main.category.adapter.diff.ClassifyTagItemCallback
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.NewClassifyTagViewHolder

class NewClassifyTagAdapter(private val onClickTag : ((GameTagBean)->Unit)): ListAdapter<Any, NewClassifyTagViewHolder>(ClassifyTagItemCallback()) {

    override fun onBindViewHolder(holder: NewClassifyTagViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // Only GameTagBean items are bound, and any other item leaves its row unbound.
        when(item) {
            is GameTagBean -> {
                holder.bindTag(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewClassifyTagViewHolder {
        return NewClassifyTagViewHolder(LayoutNewClassifyTagBinding.inflate(LayoutInflater.from(parent.context),parent,false),onClickTag)
    }

    //刷新数据
    fun submitTags(tags : List<GameTagBean>) {
        // ListAdapter computes the diff and updates only the changed rows; submitting the same
        // list instance again is ignored, so a refresh needs a new list.
        submitList(tags)
    }
}
