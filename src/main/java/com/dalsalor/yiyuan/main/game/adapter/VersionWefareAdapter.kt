/*
 * Shows a list of welfare descriptions whose rows alternate between two layouts, with row 1, 3, 5
 * … in one layout and row 2, 4, 6 … in the other. The view type is chosen from the position, and
 * each type inflates its own binding and holder.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.GameWelfareDescBean
import com.dalsalor.yiyuan.databinding.LayoutWefareDoubleItemBinding
import com.dalsalor.yiyuan.databinding.LayoutWefareOddNumberItemBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.VersionDefaultViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.VersionDoubleViewHolder

/**
 * Version welfare descriptions: odd-numbered rows (1st, 3rd …) use the odd-number layout, the
 * others the double layout.
 */
class VersionWefareAdapter(private val data: List<GameWelfareDescBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions count from 0, so the first row (position 0) is even and gets TYPE_ODD, while
     * position 1 gets TYPE_DOUBLE.
     */
    override fun getItemViewType(position: Int): Int = if (position % 2 == 0) TYPE_ODD else TYPE_DOUBLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ODD) {
            // TYPE_ODD rows pair the odd-number binding with VersionDefaultViewHolder.
            VersionDefaultViewHolder(LayoutWefareOddNumberItemBinding.inflate(inflater, parent, false))
        } else {
            VersionDoubleViewHolder(LayoutWefareDoubleItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder to bind is picked by its class, not by viewType. A holder of any other class
        // gets nothing bound.
        when (holder) {
            is VersionDefaultViewHolder -> holder.bindBean(data[position])
            is VersionDoubleViewHolder -> holder.bindBean(data[position])
        }
    }

    override fun getItemCount(): Int = data.size

    companion object {
        private const val TYPE_ODD = 0
        private const val TYPE_DOUBLE = 1
    }
}
