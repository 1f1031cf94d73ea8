/*
 * Shows CommunityReasonBean reasons as a single-choice list. On each bind the holder gets a
 * wrapper listener. When a reason is chosen, the wrapper marks only that index as selected in
 * dataList, forwards the event to the outer listener, and then redraws every row so the old
 * selection clears.
 */
package com.dalsalor.yiyuan.dialog.share.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.share.CommunityReasonBean
import com.dalsalor.yiyuan.databinding.LayoutTwiceReasonItemBinding
import com.dalsalor.yiyuan.dialog.share.adapter.viewholder.TwiceReasonViewHolder

class TwiceReasonAdapter(
    var dataList: ArrayList<CommunityReasonBean>,
    var listener: OnReasonClickListener) : RecyclerView.Adapter<TwiceReasonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TwiceReasonViewHolder {
        val binding = LayoutTwiceReasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TwiceReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TwiceReasonViewHolder, position: Int) {
        // A new wrapper is made on each bind, and the index comes from the holder's call rather
        // than from this row's position.
        holder.bind(dataList[position], position, object : OnReasonClickListener{
            override fun onReasonSelected(index: Int, reasonBean: CommunityReasonBean) {
                // Example: with three reasons and index 1, selected becomes false, true, false.
                for (i in 0 until dataList.size) {
                    dataList[i].selected = i == index
                }
                listener.onReasonSelected(index, reasonBean)
                // A full refresh is used because the previously selected row may be anywhere in
                // the list and must redraw.
                notifyDataSetChanged()
            }
        })

        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Callback for a chosen reason, given with its position in dataList.
     */
    interface OnReasonClickListener {
        fun onReasonSelected(index: Int, reasonBean: CommunityReasonBean)
    }

}
