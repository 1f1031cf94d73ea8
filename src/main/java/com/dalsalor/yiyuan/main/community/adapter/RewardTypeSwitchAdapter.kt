/*
 * Provides a single-choice strip of reward types. The adapter keeps its own list and the selected
 * index, and draws each row as selected or unselected through RewardTypeSwitchViewHolder. It
 * notifies a listener when the choice changes. setData replaces the list, resets the selection to
 * the first entry and fires the listener for it. The listener must therefore be set before setData
 * for the first choice to be reported.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.community.RewardTypeBean
import com.dalsalor.yiyuan.databinding.ItemRewardTypeSwitchLayoutBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.RewardTypeSwitchViewHolder

class RewardTypeSwitchAdapter:RecyclerView.Adapter<RewardTypeSwitchViewHolder>() {
    private var onItemSelectedListener:((RewardTypeBean) -> Unit)? = null
    val items: MutableList<RewardTypeBean> = mutableListOf()
    /**
     * Index into items; with an empty list it points past the end, and getSelectedItem turns that
     * into null.
     */
    var selectedPosition: Int = 0

    fun getSelectedItem(): RewardTypeBean? {
        return items.getOrNull(selectedPosition)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RewardTypeSwitchViewHolder, position: Int) {
        val item = items[position]
        val selected = selectedPosition == position
        holder.bindCoinItem(selected, item)
        holder.itemView.setOnClickListener {
            val last = selectedPosition
            // Read when the row is clicked, not when it was bound.
            val current = holder.layoutPosition
            // Tapping the row that is already selected does nothing and fires no callback.
            if (last == current) return@setOnClickListener
            selectedPosition = current
            // Rebinds only the old and new rows, so just those two redraw their selected state.
            notifyItemChanged(last)
            notifyItemChanged(selectedPosition)

            onItemSelectedListener?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardTypeSwitchViewHolder {
        val binding = ItemRewardTypeSwitchLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RewardTypeSwitchViewHolder(binding)
    }

    fun setOnItemSelectedListener(listener:((RewardTypeBean) -> Unit)?){
        onItemSelectedListener = listener
    }

    fun setData(list:List<RewardTypeBean>){
        items.clear()
        items.addAll(list)
        selectedPosition = 0
        // With an empty list nothing is reported, and getSelectedItem returns null.
        items.getOrNull(0)?.let {
            onItemSelectedListener?.invoke(it)
        }
        // Runs after the listener, so rows redraw with position 0 shown as selected.
        notifyDataSetChanged()
    }
}
