/*
 * Binds one reply row from a CommunityBeanPaging: author header, more button, content text and
 * pictures through CommunityReplyHelper, then the footer buttons. The listener is handed to the
 * helpers at bind time, so setListener must run before bindData for clicks to reach it.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.databinding.CommunityReplyUserInfoLayoutBinding
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyFloorDetailLayoutBinding
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyActionListener
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.enums.CommunityMoreType

/**
 * One reply on a reply's detail page: author, text, pictures and the like/reply buttons.
 */
class CommunityReplyDetailViewHolder(
    val binding: ItemCommunityReplyFloorDetailLayoutBinding,
    private val trackData: TrackData?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A second binding over the same root view for the author header, created on first use and
     * kept for the holder's life.
     */
    private val userBinding: CommunityReplyUserInfoLayoutBinding by lazy {
        CommunityReplyUserInfoLayoutBinding.bind(binding.root)
    }

    private var listener: CommunityReplyActionListener? = null

    fun setListener(listener: CommunityReplyActionListener?) {
        this.listener = listener
    }

    fun bindData(bean: CommunityBeanPaging, position: Int) {
        // With no trackData passed in, a TrackData named after this class is built on each bind.
        CommunityReplyHelper.bindReplyUserInfo(
            bean.replyBean, userBinding, listener,
            trackData ?: TrackData.create(javaClass.simpleName, javaClass.simpleName)
        )
        // The chosen action goes back with the whole paged bean, so the listener knows which reply
        // it came from.
        CommunityReplyHelper.bindMoreButton(bean, userBinding) { type: CommunityMoreType? ->
            listener?.onMoreClick(bean, type)
        }
        val text = CommunityReplyHelper.buildContentText(binding.tvContent, bean.replyBean)
        // A reply whose built text is empty shows no text line at all.
        binding.tvContent.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        CommunityReplyHelper.bindPicList(
            bean.replyBean.picList,
            binding.rvReplyPic,
            CommunityDetailGioHelper.buildImageSource(bean.replyBean.articleId.toString(), 2)
        )
        // Full binds end in the same method that partial updates call, so both give the same
        // buttons.
        bindFooter(bean, position)
    }

    /** Only the buttons (like and reply counts) change on a partial update. */
    fun bindFooter(bean: CommunityBeanPaging, position: Int) {
        // position is not used here.
        CommunityReplyHelper.bindBottomButtons(bean.replyBean, binding.includeBottom, listener)
    }
}
