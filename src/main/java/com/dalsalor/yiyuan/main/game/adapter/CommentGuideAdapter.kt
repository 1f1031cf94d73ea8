/*
 * Displays a list of comment guide entries, loading each entry's guideIcon into its icon view with
 * Coil and passing the tapped entry to onItemClick.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalsalor.yiyuan.bean.AppCommentGuideBean
import com.dalsalor.yiyuan.databinding.ItemCommentGuideBinding

/**
 * @description: 评论引导适配器
 */
class CommentGuideAdapter(
    private val items: List<AppCommentGuideBean>,
    private val onItemClick: (AppCommentGuideBean) -> Unit,

) : RecyclerView.Adapter<CommentGuideAdapter.Holder>() {
    /**
     * Keeps the binding so onBindViewHolder can reach iconView and the root view.
     */
    class Holder(val binding: ItemCommentGuideBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]

        with(holder.binding.iconView) {
            load(item.guideIcon)
        }

        /**
         * The listener captures the bound item, so a click reports that entry without looking it
         * up again by position.
         */
        holder.binding.root.setOnClickListener {
            onItemClick.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemCommentGuideBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
