/*
 * Drives a paged reply list in which each CommunityBeanPaging item's pagingInsertModelType picks
 * its row: 1 is an empty-state header, 2 is a header, and anything else is a reply. Both header
 * kinds share one adapter-level expanded flag. Tapping either header flips that flag and reports
 * it through onExpandChanged, with 0 for expanded and 1 for collapsed. Reply rows receive
 * replyListener, trackData and itemChildReplyClick, plus a throttled click listener that hands the
 * reply to itemClick once AccountUtils.requireLogin returns true. Binds that carry payloads redraw
 * reply rows with bindWithHighlight instead of a full bind.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.databinding.ItemCommunityHeaderLayoutBinding
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyLayoutBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.CommunityReplyEmptyHeadViewHolder
import com.dalsalor.yiyuan.main.community.adapter.viewholder.CommunityReplyHeadViewHolder
import com.dalsalor.yiyuan.main.community.adapter.viewholder.CommunityReplyViewHolder
import com.dalsalor.yiyuan.main.community.diff.CommunityReplyDiff
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyActionListener
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.AccountUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class CommunityReplyAdapter() : PagingDataAdapter<CommunityBeanPaging, RecyclerView.ViewHolder>(CommunityReplyDiff()) {
    var replyListener:CommunityReplyActionListener? = null
    var onExpandChanged:((Int)->Unit)? = null
    var trackData: TrackData? = null

    /**
     * Both callbacks default to no-op objects, so they can be invoked without null checks until
     * the owner replaces them.
     */
    var itemChildReplyClick: (CommunityDetailReplyBean) -> Unit = ItemChildReplyClick
    var itemClick: (CommunityDetailReplyBean) -> Unit = ItemClick
    private object ItemChildReplyClick : (CommunityDetailReplyBean) -> Unit {
        override fun invoke(it: CommunityDetailReplyBean) {

        }

    }

    private object ItemClick:(CommunityDetailReplyBean) -> Unit{
        override fun invoke(p1: CommunityDetailReplyBean) {

        }
    }

    /**
     * This flag belongs to the adapter, not to any item, so every header row reads and flips the
     * same value; it starts as true.
     */
    private var expanded:Boolean = true

    /**
     * For example, type 2 gives view type 2 and a CommunityReplyHeadViewHolder, while a null
     * placeholder item or any other type number gives 0 and a reply row.
     */
    override fun getItemViewType(position: Int): Int {
        val type = getItem(position)?.pagingInsertModelType
        return when(type){
            1 -> 1
            2 -> 2
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null placeholder item returns early, so a recycled holder keeps whatever it last
        // showed.
        val item = getItem(position) ?:return

        when (holder) {
            is CommunityReplyHeadViewHolder -> holder.bind(expanded){
                    expanded = !expanded
                    onExpandChanged?.invoke(if(expanded) 0 else 1)
                }

            is CommunityReplyEmptyHeadViewHolder -> holder.bindData(expanded) {
                expanded = !expanded
                onExpandChanged?.invoke(if(expanded) 0 else 1)
            }

            is CommunityReplyViewHolder -> {
                holder.moreListener = replyListener
                holder.bind(item, trackData, itemChildReplyClick)
                // A fresh listener is attached on every bind so that it captures the current item;
                // a recycled row can then never report the item it showed before. The throttle
                // window is 800 ms.
                holder.itemView.setOnClickListener(ThrottledReplyClick(holder.itemView, 800L, holder, this,item))
            }

            else -> {}
        }

    }

    /**
     * The last-click time is stored on the item view itself, so the throttle window carries across
     * rebinds of the same view. With clicks at 1000, 1500 and 1900 ms, the second is dropped
     * because 500 is not over 800, and the third passes because 900 is.
     */
    class ThrottledReplyClick(
        private val itemView: View,
        private val throttleMillis: Long,
        private val holder: RecyclerView.ViewHolder,
        private val adapter: CommunityReplyAdapter,
        private val paging: CommunityBeanPaging
    ) : View.OnClickListener {

        @Instrumented
        override fun onClick(v: View?) {
            // The click is reported to the GrowingIO agent before throttling, so dropped clicks
            // are reported too.
            VdsAgent.onClick(this, v)
            val now = System.currentTimeMillis()

            // Checkable views skip the throttle. The time is saved before the login check, so a
            // click still starts a new window even when requireLogin returns false.
            if (now - itemView.getLastClickTime() > throttleMillis || itemView is Checkable) {
                itemView.setLastClickTime(now)
                if (AccountUtils.requireLogin(holder.itemView.context)) {
                    adapter.itemClick(paging.replyBean)
                }
            }
        }
    }


    /**
     * The view types mirror getItemViewType. Both header kinds inflate the same header layout but
     * use different holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            1 -> {
                //空的view
                val itemBinding = ItemCommunityHeaderLayoutBinding.inflate(layoutInflater, parent, false)
                CommunityReplyEmptyHeadViewHolder(itemBinding)
            }
            2 -> {
                val itemBinding = ItemCommunityHeaderLayoutBinding.inflate(layoutInflater, parent, false)
                CommunityReplyHeadViewHolder(itemBinding)

            }
            else -> {
                val itemBinding = ItemCommunityReplyLayoutBinding.inflate(layoutInflater, parent, false)
                CommunityReplyViewHolder(itemBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A null item returns before the fallback to super, so no bind of any kind happens.
        val item = getItem(position) ?: return
        // A partial bind of a reply row skips trackData and keeps the click listener from the last
        // full bind. Other rows, and empty payloads, go to super, which runs the full two-argument
        // bind.
        if (payloads.isNotEmpty()) {
            when {

                holder is CommunityReplyViewHolder ->{
                    holder.moreListener = replyListener
                    holder.bindWithHighlight(item, itemChildReplyClick)
                }
                else ->{
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    companion object
}
