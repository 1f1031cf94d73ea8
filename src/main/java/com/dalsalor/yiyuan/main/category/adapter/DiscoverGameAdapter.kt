/*
 * Shows a sectioned discovery list in which each entry's cartType picks one of three row layouts:
 * head, body or footer. getItemViewType turns cartType into a view type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder dispatches on the holder's class, so these
 * three steps must stay in agreement. The adapter keeps the caller's ArrayList reference, so
 * changes to that list appear only after the caller notifies the adapter.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnDiscoverTypeCallback
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyDiscoverGameBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBodyItemBinding
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBottomItemBinding
import com.dalsalor.yiyuan.databinding.LayoutDiscoverHeadItemBinding
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.DiscoverBodyViewHolder
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.DiscoverBottomViewHolder
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.DiscoverHeadViewHolder

@Suppress("UNCHECKED_CAST")
class DiscoverGameAdapter(private val context: Context,
                          private val dataList : ArrayList<ClassifyDiscoverGameBean>,
                          private val listener : OnDiscoverTypeCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Positions outside the list fall through to HEAD, as does any cartType other than 4 or 5;
        // for example, cartType 4 gives BODY, 5 gives FOOTER and 7 gives HEAD.
        if (position in dataList.indices) {
            if (dataList[position].discoverTypeBean.cartType == 4) {
                return BODY
            } else if (dataList[position].discoverTypeBean.cartType == 5) {
                return FOOTER
            }
        }
        return HEAD
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Inflation uses the parent's context, while binding uses the context passed to the
            // constructor.
            BODY -> DiscoverBodyViewHolder(LayoutDiscoverBodyItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,false))
            FOOTER -> DiscoverBottomViewHolder(LayoutDiscoverBottomItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,false))
            else -> DiscoverHeadViewHolder(LayoutDiscoverHeadItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DiscoverHeadViewHolder -> {
                // Only the head row receives the listener; body and footer rows are bound with
                // data alone.
                holder.bindHead(context,dataList[position],listener)
                // Applies the binding now rather than on the next frame, so the recycled row is
                // measured with its new data.
                holder.binding.executePendingBindings()
            }
            is DiscoverBodyViewHolder -> {
                holder.bindData(context,dataList[position])
                holder.binding.executePendingBindings()
            }
            is DiscoverBottomViewHolder -> {
                holder.bindData(context,dataList[position])
                holder.binding.executePendingBindings()
            }
        }
    }

    companion object {
        const val HEAD = 0
        const val BODY = 1
        const val FOOTER = 2
    }

}
