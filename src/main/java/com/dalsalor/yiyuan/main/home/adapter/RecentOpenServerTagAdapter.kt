/*
 * Shows selectable server-category tags. Each tag's check flag decides its text colour and
 * background. A click records the tag name through GGSMD before passing the tag to onItemClick.
 * Nothing here changes check, so the owner must update the items and refresh the list to move the
 * selection.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.main.NewGameListTagBean
import com.dalsalor.yiyuan.databinding.ItemRecentOpenServerTagBinding
import com.dalsalor.yiyuan.utils.DensityUtils
import com.norteria.webgame.R

class RecentOpenServerTagAdapter(
    private val items: List<NewGameListTagBean>,
    private val onItemClick: (NewGameListTagBean) -> Unit
) : RecyclerView.Adapter<RecentOpenServerTagAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemRecentOpenServerTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.tvGameType.text = item.tagName
        // A checked tag uses appColor from the norteria R and a background from the mixiyou R. An
        // unchecked tag uses a fixed parsed colour and has its background cleared.
        holder.binding.tvGameType.setTextColor(
            if (item.check)
                ContextCompat.getColor(holder.itemView.context, R.color.appColor)
            else
                Color.parseColor("#5E5F66")
        )
        if (item.check) {
            holder.binding.tvGameType.background =
                ContextCompat.getDrawable(holder.itemView.context, com.mixiyou.xunwang7.R.drawable.bg_open_server_game_type)
        } else {
            holder.binding.tvGameType.background = null
        }

        // Only the first tag gets 8 dp of left padding. Every other position resets padding to
        // zero, which a recycled holder needs because it may earlier have been the first.
        if (position == 0) {
            val padding = DensityUtils.dpToPx(8, holder.itemView.context)
            holder.binding.root.setPadding(padding, 0, 0, 0)
        } else {
            holder.binding.root.setPadding(0,0,0,0)
        }

        // The tracking call runs before the callback, so the tag is recorded even if the callback
        // changes the list.
        holder.itemView.setOnClickListener {
            GGSMD.trackHomeServerCategoryClick(item.tagName)
            onItemClick(item)
        }
    }

    class Holder(
        val binding: ItemRecentOpenServerTagBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
