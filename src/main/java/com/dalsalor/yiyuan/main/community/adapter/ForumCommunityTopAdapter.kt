/*
 * Shows a fixed list of TopCommunityBean entries with ForumCommunityTopViewHolder and reports taps
 * to itemClick by position. Each bind installs a TopCommunityClickListener that drops repeat taps
 * inside 800 ms and skips entries whose hasSelected is already true, so only a tap on another
 * entry reaches the caller.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.databinding.ItemForumCommunityTopBinding

class ForumCommunityTopAdapter(
    val data: List<TopCommunityBean>,
    val itemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ForumCommunityTopViewHolder(ItemForumCommunityTopBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ForumCommunityTopViewHolder)?.let {
            it.binding.root.setOnClickListener(TopCommunityClickListener(it.binding.root, 800, this, position))
            it.bind(data[position])
        }

    }

    class TopCommunityClickListener(private val view: View, private val intervalMillis: Long, private val adapter: ForumCommunityTopAdapter, private val position: Int) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.getLastClickTime() > intervalMillis || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                // A tap on an entry already marked hasSelected is swallowed, so itemClick never
                // fires for it.
                if (!adapter.data[position].hasSelected) {
                    adapter.itemClick.invoke(position)
                }
            }
        }
    }

}
