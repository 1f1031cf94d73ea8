/*
 * Binds a paged list of replies on a floor-detail screen, using one row type,
 * CommunityReplyDetailViewHolder, created with trackData. A full bind sets replyListener, calls
 * bindData with the position, and attaches a throttled click handler. That handler passes the
 * reply to itemClick once AccountUtils.requireLogin returns true. A bind that carries payloads
 * only refreshes the row through bindFooter. The diff and the click-throttle scheme, which keeps a
 * timestamp on each view, match CommunityReplyAdapter.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.paging.PagingDataAdapter
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyFloorDetailLayoutBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.CommunityReplyDetailViewHolder
import com.dalsalor.yiyuan.main.community.diff.CommunityReplyDiff
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyActionListener
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.AccountUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class CommunityReplyDetailAdapter(private val trackData: TrackData?):PagingDataAdapter<CommunityBeanPaging, CommunityReplyDetailViewHolder>(CommunityReplyDiff()) {
    var replyListener:CommunityReplyActionListener? = null
    /**
     * This defaults to a no-op, so clicks do nothing until the owner assigns a handler.
     */
    var itemClick: (CommunityDetailReplyBean) -> Unit = DetailItemClick
    private object DetailItemClick : (CommunityDetailReplyBean) -> Unit{
        override fun invoke(p1: CommunityDetailReplyBean) {

        }

    }

    override fun onBindViewHolder(holder: CommunityReplyDetailViewHolder, position: Int) {

        val item = getItem(position) ?: return
        holder.setListener(replyListener)
        holder.bindData(item, position)
        // A new listener is attached on each bind so that it captures the current item and
        // position's reply; clicks less than 800 ms apart on the same view are dropped.
        holder.itemView.setOnClickListener(ThrottledDetailClick(holder.itemView, 800L, holder, this,item))
    }

    class ThrottledDetailClick(
        private val itemView: View,
        private val throttleMillis: Long,
        private val holder: CommunityReplyDetailViewHolder,
        private val adapter: CommunityReplyDetailAdapter,
        private val paging: CommunityBeanPaging
    ) : View.OnClickListener {

        @Instrumented
        override fun onClick(v: View?) {
            VdsAgent.onClick(this, v)
            val now = System.currentTimeMillis()

            // Checkable views skip the throttle. For example, with the last click at 1000 ms, a
            // click at 1700 ms is dropped and one at 1801 ms passes. The time is saved even when
            // requireLogin then returns false.
            if (now - itemView.getLastClickTime() > throttleMillis || itemView is Checkable) {
                itemView.setLastClickTime(now)
                if (AccountUtils.requireLogin(holder.itemView.context)) {
                    adapter.itemClick(paging.replyBean)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: CommunityReplyDetailViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)?: return
        // A payload bind only refreshes the footer and keeps the click listener from the last full
        // bind. Empty payloads go to super, which calls the two-argument bind.
        if (payloads.isNotEmpty()) {
            holder.setListener(replyListener)
            holder.bindFooter(item, position)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityReplyDetailViewHolder {
        val itemBinding = ItemCommunityReplyFloorDetailLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // trackData is fixed for the adapter's life and is handed to each holder when the holder
        // is created, not when it is bound.
        return CommunityReplyDetailViewHolder(itemBinding, trackData)
    }

}
