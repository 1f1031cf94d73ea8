/*
 * Supplies a row of 16×2 dp bar views used as a banner page indicator. The owner writes itemCount
 * and selectedPosition directly and then notifies the adapter. Each bind marks the matching bar
 * selected, so its selector background changes, and spaces the bars apart.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R

class BannerIndicatorAdapter : RecyclerView.Adapter<BannerIndicatorAdapter.Holder>() {

    @JvmField
    var itemCount: Int = 0

    /**
     * Null means no bar is selected, since no position equals null.
     */
    @JvmField
    var selectedPosition: Int? = null

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = itemCount

    /**
     * With itemCount 3, positions 0 and 1 get an 8 dp end margin and position 2 gets 0, so no gap
     * trails the last bar.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.itemView.isSelected = position == selectedPosition
        // Only adjust the spacing when the view already carries margin params
        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
            DensityUtils.dp2px(holder.itemView.context, if(position != itemCount - 1) 8 else 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context: Context = parent.context
        val contentView = View(context).apply {
            background = AppCompatResources.getDrawable(context, R.drawable.selector_game_info_banner_indicator)
            layoutParams = ViewGroup.MarginLayoutParams(DensityUtils.dp2px(context, 16), DensityUtils.dp2px(context, 2))
        }

        return Holder(contentView)
    }
}
