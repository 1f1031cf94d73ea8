/*
 * Shows a row of common emoji for replies, with one holder per OnLineEmojiDetailBean. Every holder
 * is handed the same nullable OnOptionalEmojiCallback.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.callback.OnOptionalEmojiCallback

import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.databinding.LayoutReplyCommonEmojiItemBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ReplyCommonEmojiModelItemViewHolder

class ReplyCommonEmojiAdapter(private var dataList: List<OnLineEmojiDetailBean>,private var mListener: OnOptionalEmojiCallback?) : RecyclerView.Adapter<ReplyCommonEmojiModelItemViewHolder>() {
    
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder( holder: ReplyCommonEmojiModelItemViewHolder, position: Int) {
        // The holder receives the whole list and the index rather than a single item, and the
        // listener passed along may be null.
        holder.bindEmoji(dataList, position, mListener)
        // Applies the binding now instead of on the next frame, so a recycled row does not show
        // the previous emoji before layout.
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReplyCommonEmojiModelItemViewHolder {
        return ReplyCommonEmojiModelItemViewHolder(
            LayoutReplyCommonEmojiItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
