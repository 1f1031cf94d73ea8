/*
 * Shows a horizontal row of followed users, each with an avatar and nickname, and passes the
 * tapped user to onItemClick. It follows the same bind-and-margin pattern as the community row.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalsalor.yiyuan.bean.FocusUsersBean
import com.dalsalor.yiyuan.databinding.ItemFocusUserBinding
import com.dalsalor.yiyuan.utils.dp2px

class FocusUserAdapter(
    private val items: List<FocusUsersBean>,
    private val onItemClick: (item: FocusUsersBean) -> Unit
) : RecyclerView.Adapter<FocusUserAdapter.Holder>() {
    class Holder(val binding: ItemFocusUserBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.siv.load(item.headImg)
        holder.binding.nameText.text = item.nickName
        holder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Only the last item drops the 8dp end spacing. The value is reassigned on every bind
            // so that a recycled view does not keep a margin from an earlier position.
            this.marginEnd = (if (position < getItemCount() - 1) 8 else 0).dp2px()
        }
        holder.binding.root.setOnClickListener {
            onItemClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemFocusUserBinding.inflate(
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
