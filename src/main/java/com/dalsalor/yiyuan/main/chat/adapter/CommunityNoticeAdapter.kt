/*
 * Binds a fixed list of community notices into rows. Tapping a row opens the notice's link through
 * JumpKit with tracking data, then records the click through CommentTracker together with the
 * optional comment bean.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.chart.community.CommunityNotice
import com.dalsalor.yiyuan.databinding.ItemCommunityNoticeBinding
import com.dalsalor.yiyuan.main.chat.fragment.ChatCommunityFragment
import com.dalsalor.yiyuan.main.chat.helper.CommentTracker
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ViewEx.setClickListener
import app.common.JumpKit

class CommunityNoticeAdapter(
    private val commentBean: SwapCommentBean?,
    private val data: List<CommunityNotice>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Built fresh on every click. It tags the jump with the simple names of ChatCommunityFragment
     * and this adapter as its source.
     */
    private fun buildTrackData(): TrackData {
        return TrackData.FACTORY.create(ChatCommunityFragment::class.java.simpleName, CommunityNoticeAdapter::class.java.simpleName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds CommunityNoticeViewHolder,
        // whatever the view type.
        holder as CommunityNoticeViewHolder

        val communityNotice = data[position]
        holder.binding.notice = communityNotice
        val context = holder.binding.root.context
        // The listener captures this row's notice and context, so rebinding a recycled holder
        // replaces it with one for the new notice. The second argument is 8 dp converted to pixels
        // for this context.
        holder.binding.root.setClickListener({
            JumpKit.jumpByLinkTypeTracked(
                context,
                communityNotice.linkType,
                communityNotice.jumpurl,
                communityNotice.subjectType,
                buildTrackData()
            )

            CommentTracker.trackNoticeClick(commentBean, communityNotice)
        }, DimensionUtils.dpToPx(8, context))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommunityNoticeViewHolder(
            ItemCommunityNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
