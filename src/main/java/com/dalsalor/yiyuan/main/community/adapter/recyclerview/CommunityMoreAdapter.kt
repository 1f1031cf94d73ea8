/*
 * Lists MoreDialogType options, binding each one through CommunityMoreViewHolder.bindData and
 * forwarding taps to onItemClick, with quick repeat taps dropped.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.databinding.ItemCommunityMoreTextLayoutBinding
import com.dalsalor.yiyuan.enums.MoreDialogType
import com.dalsalor.yiyuan.main.community.adapter.viewholder.CommunityMoreViewHolder

//更多 - More
class CommunityMoreAdapter(private val datas: List<MoreDialogType>) : RecyclerView.Adapter<CommunityMoreViewHolder>() {

    /**
     * Set by the caller after construction. While it is null, accepted taps still update
     * lastClickTime but do nothing else.
     */
    var onItemClick: ((type: MoreDialogType) -> Unit)? = null

    override fun onBindViewHolder(holder: CommunityMoreViewHolder, position: Int) {
        val data = datas[position]
        holder.bindData(data)
        val itemView = holder.itemView
        // The listener is replaced on each bind so it uses this position's data.
        itemView.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // With lastClickTime at 1000, a tap at 1500 (500 ms later) is dropped and a tap at
            // 1900 passes. Views that implement Checkable skip this check. Dropped taps leave
            // lastClickTime unchanged, so they do not extend the window.
            when (currentTimeMillis - itemView.lastClickTime > 800L || itemView is Checkable) {
                true -> {
                    itemView.lastClickTime = currentTimeMillis
                    onItemClick?.invoke(data)
                }
                else -> {}
            }
        }
    }

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityMoreViewHolder {
        return CommunityMoreViewHolder(ItemCommunityMoreTextLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
