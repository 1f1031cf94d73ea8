/*
 * Binds a list of SearchCircleNameBean entries to CircleNameViewHolder rows inflated from
 * LayoutCircleNameItemBinding, and passes the same callback to every row.
 */
package com.dalsalor.yiyuan.dialog.share.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnCircleNameCallback
import com.dalsalor.yiyuan.bean.share.SearchCircleNameBean
import com.dalsalor.yiyuan.databinding.LayoutCircleNameItemBinding
import com.dalsalor.yiyuan.dialog.share.adapter.viewholder.CircleNameViewHolder

class CircleNameAdapter(
    private var circleNameList: List<SearchCircleNameBean>,
    private var listener: OnCircleNameCallback
    ): RecyclerView.Adapter<CircleNameViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CircleNameViewHolder {
        val binding: LayoutCircleNameItemBinding =
            LayoutCircleNameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CircleNameViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return circleNameList.size
    }

    override fun onBindViewHolder(holder: CircleNameViewHolder, position: Int) {

        // Tells the holder whether this row is the final one; the isNotEmpty check keeps size - 1
        // from being compared against an empty list.
        val isLastItem = circleNameList.isNotEmpty() && position == circleNameList.size - 1

        holder.bind(circleNameList[position], isLastItem, listener)
        // Applies pending data-binding changes at once rather than on the next frame, so the row
        // is measured with its new content.
        holder.binding.executePendingBindings()
    }

}
