/*
 * Shows share groups in a RecyclerView. Each row binds one entry into an inflated item layout. A
 * tap reports that row's index to the caller's callback.
 */
package com.dalsalor.yiyuan.dialog.nim.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.chart.share.ShareGroupInfo
import com.dalsalor.yiyuan.databinding.ItemShareGroupBinding
import com.dalsalor.yiyuan.dialog.nim.adapter.viewholder.GroupSelectViewHolder

class GroupSelectAdapter(
    private val data: ArrayList<ShareGroupInfo>,
    private val itemClick: (Int) -> Unit
) : RecyclerView.Adapter<GroupSelectViewHolder>() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: GroupSelectViewHolder, position: Int) {
        holder.binding.setGroupInfo(data[position])
        // The callback receives the position this row was bound at, not the group object.
        holder.binding.root.setOnClickListener { itemClick(position) }
    }

    /**
     * The row is inflated against the parent for its layout params but not attached, because
     * RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupSelectViewHolder {
        return GroupSelectViewHolder(
            ItemShareGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
