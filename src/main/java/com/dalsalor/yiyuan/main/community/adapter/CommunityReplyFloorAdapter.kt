/*
 * Shows a list of reply floors, where each entry is either a CommunityDetailReplyVoBean drawn by
 * CommunityReplyFloorViewHolder or any other object drawn as its toString text by
 * CommunityReplyFloorTextViewHolder. getItemViewType picks the kind, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills it and attaches a ReplyFloorClickListener that hands
 * the raw list entry to itemClick, dropping repeat taps within 800 ms.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyVoBean
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyFloorLayoutBinding
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyFloorTextLayoutBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.CommunityReplyFloorTextViewHolder
import com.dalsalor.yiyuan.main.community.adapter.viewholder.CommunityReplyFloorViewHolder

class CommunityReplyFloorAdapter(
    private val replyFloorList: List<Any>,
    private val sourceType: ImageSourceType?,
    private val itemClick: (Any) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return replyFloorList.size
    }



    override fun getItemViewType(position: Int): Int {
        // Type 1 marks a reply bean and 2 everything else; onCreateViewHolder tests only for 1, so
        // a list of [bean, "text"] yields types 1 then 2.
        return if (replyFloorList[position] is CommunityDetailReplyVoBean) 1 else 2
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return if (viewType == 1) {
            CommunityReplyFloorViewHolder(ItemCommunityReplyFloorLayoutBinding.inflate(layoutInflater, parent, false), sourceType)
        } else {
            CommunityReplyFloorTextViewHolder(ItemCommunityReplyFloorTextLayoutBinding.inflate(layoutInflater, parent, false))
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommunityReplyFloorViewHolder) {
            holder.bind(replyFloorList[position] as CommunityDetailReplyVoBean)
        } else if (holder is CommunityReplyFloorTextViewHolder) {
            holder.bindData(replyFloorList[position].toString())
        }
        // A new listener is set on every bind so it carries the position bound now, replacing the
        // one left from the holder's previous item.
        holder.itemView.setOnClickListener(ReplyFloorClickListener(holder.itemView,
            800, this, position))
    }

    class ReplyFloorClickListener(
        private val view: View,
        private val intervalMillis: Long,
        private val adapter: CommunityReplyFloorAdapter,
        private val position: Int
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap counts when more than intervalMillis have passed since the time stored on the
            // view, or whenever the view is Checkable; the time is stored before itemClick runs,
            // so a second tap 500 ms later is dropped.
            if (currentTimeMillis - view.getLastClickTime() > intervalMillis || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                adapter.itemClick.invoke(adapter.replyFloorList[position])
            }
        }
    }

}
