/*
 * Shows group members in a horizontal strip by implementing LoadAdapter's content hooks.
 * updateMembers swaps the list and redraws all rows. A click on any row fires one shared listener
 * that carries no member or position. Only the secondary constructor stores a context, and
 * addTopicDecoration needs it to measure the screen.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.GroupNimUserInfo
import com.dalsalor.yiyuan.databinding.NimSettingMemberItemBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NimSettingMemberHolder
import com.dalsalor.yiyuan.main.home.view.TopicDecoration
import com.dalsalor.yiyuan.utils.DensityUtils

class NimMemberHorizontalAdapter(
    private var data: List<GroupNimUserInfo>
) : LoadAdapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener2? = null

    /**
     * Stays null when the primary constructor is used.
     */
    private var context: Context? = null

    constructor(data: List<GroupNimUserInfo>, context: Activity) : this(data) {
        this.context = context
        this.data = data
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NimSettingMemberHolder
        viewHolder.bind(data[position])
        // The click handler is replaced on every bind; onItemClick receives no position.
        viewHolder.binding.root.setOnClickListener {
            onItemClickListener?.onItemClick()
        }
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = NimSettingMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NimSettingMemberHolder(itemBinding)
    }

    override fun getContentCount(): Int {
        return data.size
    }

    /**
     * Sizes spacing for five 50 dp slots with six gaps. Example: a 1080 px screen at 3x density
     * gives (1080 - 750) / 6 = 55 px. Existing decorations are not checked, so each call adds
     * another one.
     */
    fun addTopicDecoration(recyclerView: RecyclerView) {
        val screenWidth: Int = DensityUtils.getScreenWidth(context)
        val rightSpan: Int = (screenWidth - DensityUtils.dip2px(50, context) * 5) / 6
        if (rightSpan > 0) {
            recyclerView.addItemDecoration(TopicDecoration(rightSpan))
        }
    }

    /**
     * notifyDataSetChanged redraws every row because no diff against the old list is made.
     */
    fun updateMembers(data: List<GroupNimUserInfo>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener2) {
        onItemClickListener = onItemClick
    }


    /**
     * Callback for a member row click.
     */
    interface OnItemClickListener2 {
        fun onItemClick()
    }
}
