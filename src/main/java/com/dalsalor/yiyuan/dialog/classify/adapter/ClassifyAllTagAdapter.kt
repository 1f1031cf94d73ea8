/*
 * Turns a flat list of GameTagBean into at most four labelled sections, one RecyclerView row per
 * section. Items are typed as Any, but only ClassifyTypeTagsBean rows are bound. Changes between
 * submitted lists are diffed with ClassifyTagItemCallback.
 */
package com.dalsalor.yiyuan.dialog.classify.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyTypeTagsBean
import com.dalsalor.yiyuan.databinding.LayoutClassifyTagBinding
import com.dalsalor.yiyuan.dialog.classify.viewHolder.ClassifyAllTagViewHolder
import com.dalsalor.yiyuan.main.category.adapter.diff.ClassifyTagItemCallback

class ClassifyAllTagAdapter(
    private val context: Context,
    private val clickItem: ((GameTagBean) -> Unit)?
) : ListAdapter<Any, ClassifyAllTagViewHolder>(ClassifyTagItemCallback()) {
    override fun onBindViewHolder(holder: ClassifyAllTagViewHolder, position: Int) {
        val data = getItem(position) ?: return
        // An item of any other type leaves the recycled holder showing whatever it showed before.
        if (data is ClassifyTypeTagsBean)
            holder.bindTypeTags(data, clickItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyAllTagViewHolder {
        val binding = LayoutClassifyTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ClassifyAllTagViewHolder(context, binding)
    }

    /**
     * Groups tags by labelType: -1 goes to 精选, 0 to 类型, 1 to 福利 and any other value to 其他. For
     * example, labelTypes [0, 2, -1, 0] give 精选 with the third tag, 类型 with the first and fourth,
     * and 其他 with the second. Inside each section, tags keep their input order.
     */
    fun submitGroupedTags(tagsList: List<GameTagBean>) {
        val fineTags = ClassifyTypeTagsBean("精选", arrayListOf())
        val typeTags = ClassifyTypeTagsBean("类型", arrayListOf())
        val welfareTags = ClassifyTypeTagsBean("福利", arrayListOf())
        val othersTags = ClassifyTypeTagsBean("其他", arrayListOf())
        tagsList.forEach {
            when (it.labelType) {
                -1 -> {
                    fineTags.dataList.add(it)
                }

                0 -> {
                    typeTags.dataList.add(it)
                }

                1 -> {
                    welfareTags.dataList.add(it)
                }

                else -> {
                    othersTags.dataList.add(it)
                }
            }
        }

        // Sections always appear in the fixed order above, and any section left empty is dropped.
        // An empty input therefore submits an empty list.
        val newList = mutableListOf<ClassifyTypeTagsBean>()

        if (fineTags.dataList.isNotEmpty()) {
            newList.add(fineTags)
        }
        if (typeTags.dataList.isNotEmpty()) {
            newList.add(typeTags)
        }
        if (welfareTags.dataList.isNotEmpty()) {
            newList.add(welfareTags)
        }
        if (othersTags.dataList.isNotEmpty()) {
            newList.add(othersTags)
        }
        // A new list instance is submitted so ListAdapter diffs it against the previous one.
        submitList(newList.toList())
    }
}
