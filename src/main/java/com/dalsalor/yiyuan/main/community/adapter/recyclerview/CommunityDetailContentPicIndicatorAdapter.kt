/*
 * Binds one indicator view per Boolean in items, showing true entries in the selected state and
 * spacing the views apart with an end margin.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemCommunityDetailContentPicIndicatorBinding
import com.mixiyou.xunwang7.R

class CommunityDetailContentPicIndicatorAdapter(
    private val items: List<Boolean>
) : RecyclerView.Adapter<CommunityDetailContentPicIndicatorAdapter.Holder>() {

    class Holder(val binding: ItemCommunityDetailContentPicIndicatorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val context = holder.itemView.context
        val highlight = items[position]
        holder.binding.root.apply {
            isSelected = highlight
            (layoutParams as ViewGroup.MarginLayoutParams).let {
                // Only the last view gets no gap. With 3 items, positions 0 and 1 get
                // post_detail_pic_indicator_gap and position 2 gets 0. Setting 0 explicitly also
                // clears a gap left on a recycled view.
                it.marginEnd = if (position < (itemCount - 1)) {
                    context.resources.getDimensionPixelSize(R.dimen.post_detail_pic_indicator_gap)
                } else {
                    0
                }
                // Assigning layoutParams back makes the view apply the changed margin.
                layoutParams = it
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return ItemCommunityDetailContentPicIndicatorBinding
            .inflate(LayoutInflater.from(parent.context), parent, false).let {
                Holder(it)
            }
    }
}
