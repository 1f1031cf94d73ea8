/*
 * Binds each SearchCommunityIndexBean in items to a row that shows its content with one character
 * per line. Highlighted entries are marked through the row's selected state, and a tap passes the
 * entry's content string to onClickIndex. getItemViewType picks the layout, onCreateViewHolder
 * inflates it, and onBindViewHolder fills it according to the holder class.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.SearchCommunityIndexBean
import com.dalsalor.yiyuan.databinding.ItemCommunityIndexBinding
import com.dalsalor.yiyuan.databinding.ItemSearchCommunityHighLightIndexBinding
import com.dalsalor.yiyuan.utils.DensityUtils

class CommunityIndexAdapter(val items: List<SearchCommunityIndexBean>,
                            private val onClickIndex: (String) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    class HighLightIndexHolder(val binding: ItemSearchCommunityHighLightIndexBinding): RecyclerView.ViewHolder(binding.root)

    class IndexHolder(val binding: ItemCommunityIndexBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports type 1, so onCreateViewHolder builds an IndexHolder for each row.
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if(holder is IndexHolder) {
            holder.binding.apply {
                // one character per line
                indexText.text = item.content.toList().joinToString(separator = "\n")
                // isSelected is set on every bind, to true or false, so a recycled row does not
                // keep a previous highlight.
                root.isSelected = item.highLight
                // The callback gets the original content, not the line-split text.
                root.setOnClickListener { onClickIndex.invoke(item.content) }
            }
        } else if(holder is HighLightIndexHolder) {
            holder.binding.apply {
                (root.layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.bottomMargin = if(position == 0) DensityUtils.dp2px(8) else 0
                    root.layoutParams = it
                }
                text.text = item.content.toList().joinToString(separator = "\n")
                root.setOnClickListener { onClickIndex.invoke(item.content) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            1 -> {
                val binding = ItemCommunityIndexBinding.inflate(inflater, parent, false)
                IndexHolder(binding)
            }
            2 -> {
                val binding = ItemSearchCommunityHighLightIndexBinding.inflate(inflater, parent, false)
                HighLightIndexHolder(binding)
            }
            else -> throw Exception("you should specify a type")
        }
    }
}
