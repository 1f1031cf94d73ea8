/*
 * Shows a list of untyped items, each bound by a CommonShareViewHolder that receives the onManage
 * lambda to report actions on its item. Every row uses one view type and one layout.
 */
package com.dalsalor.yiyuan.dialog.share.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemCommonShareBinding
import com.dalsalor.yiyuan.dialog.share.adapter.viewholder.CommonShareViewHolder

class CommonShareAdapter(
    private val dataList: List<Any>,
    private val onManage: (Any) -> Unit
    ): RecyclerView.Adapter<CommonShareViewHolder>() {
        /**
         * Action codes. This adapter never reads them, so their meaning lies with whatever builds
         * dataList or handles onManage.
         */
        companion object {
            const val TYPE_HIDE = 1
            const val TYPE_EDIT = 2
            const val TYPE_DELETE = 3
            const val TYPE_MUTE = 4
            const val TYPE_SAME_CIRCLE_MOVE = 5
            const val TYPE_CROSS_CIRCLE_MOVE = 6
            const val TYPE_LOCK_REPLY = 7
            const val TYPE_SORT_UP = 8
            const val TYPE_SORT_DOWN = 9
        }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonShareViewHolder {
        val binding = ItemCommonShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets the same onManage lambda when it is created, so binding only has to
        // pass the item.
        return CommonShareViewHolder(binding, onManage)
    }

    override fun onBindViewHolder(holder: CommonShareViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item)
    }

}
