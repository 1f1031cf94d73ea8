/*
 * Shows a horizontal row of followed communities, each with its logo and name, and passes the
 * tapped community to onItemClick. The list is read as given and is never changed here.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalsalor.yiyuan.bean.FocusCommunityBean
import com.dalsalor.yiyuan.databinding.ItemFocusCommunityBinding
import com.dalsalor.yiyuan.utils.dp2px

class FocusCommunityAdapter(
    private val items: List<FocusCommunityBean>,
    private val onItemClick: (item: FocusCommunityBean) -> Unit
) : RecyclerView.Adapter<FocusCommunityAdapter.Holder>() {
    class Holder(val binding: ItemFocusCommunityBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.siv.load(item.communityLogo)
        holder.binding.titleText.text = item.communityName
        holder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Every item except the last gets an 8dp end margin. With 5 items, positions 0 to 3
            // get 8dp and position 4 gets 0. The margin is set on every bind because a recycled
            // view keeps whatever margin it had before.
            this.marginEnd = (if (position < getItemCount() - 1) 8 else 0).dp2px()
        }
        holder.binding.root.setOnClickListener {
            onItemClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemFocusCommunityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.count()
    }
}
