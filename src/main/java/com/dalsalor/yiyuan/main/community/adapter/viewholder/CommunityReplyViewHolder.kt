/*
 * Binds a top-level reply card: user info, more menu, content text, pictures, up to two nested
 * replies and bottom buttons, mostly through CommunityReplyHelper. bind does the full pass.
 * bindWithHighlight refreshes only the more button, the nested list and the bottom buttons, and
 * then sets the highlight background. Both entry points assign beanPaging first, because bindMore
 * and bindReplyFloor read that lateinit field. The user info and bottom button helpers receive
 * moreListener as it is at bind time, so the listener should be set before binding. The
 * more-button lambda reads the listener only when clicked.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.databinding.CommunityReplyUserInfoLayoutBinding
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyLayoutBinding
import com.dalsalor.yiyuan.enums.CommunityMoreType
import com.dalsalor.yiyuan.main.community.adapter.CommunityReplyFloorAdapter
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyActionListener
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

class CommunityReplyViewHolder(val binding: ItemCommunityReplyLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private lateinit var beanPaging: CommunityBeanPaging

    // 用户信息布局视图绑定
    private val userBinding: CommunityReplyUserInfoLayoutBinding by lazy {
        // The user info views are looked up inside this card's root, and the lazy delegate does
        // this once per holder.
        CommunityReplyUserInfoLayoutBinding.bind(binding.root)
    }

    var moreListener: CommunityReplyActionListener? = null

    fun bind(
        bean: CommunityBeanPaging,
        data: TrackData?,
        childReplyClick: (CommunityDetailReplyBean) -> Unit
    ) {
        beanPaging = bean
        // When no TrackData is passed, one is created with this class's simple name for both
        // arguments.
        CommunityReplyHelper.bindReplyUserInfo(bean.replyBean, userBinding,moreListener, data ?: TrackData.FACTORY.create(
            CommunityReplyViewHolder::class.java.simpleName,CommunityReplyViewHolder::class.java.simpleName))


        bindMore()

        binding.tvContent.apply {
            val formattedText = CommunityReplyHelper.buildContentText(this, beanPaging.replyBean)
            // The content view is hidden when the helper's formatted text is empty.
            visibility = if (formattedText.isNotEmpty()) View.VISIBLE else View.GONE
        }

        CommunityReplyHelper.bindPicList(
            beanPaging.replyBean.picList,
            binding.rvReplyPic,
            CommunityDetailGioHelper.buildImageSource(beanPaging.replyBean.articleId.toString(),2)
        )

        bindReplyFloor(childReplyClick)

        CommunityReplyHelper.bindBottomButtons(beanPaging.replyBean, binding.includeBottom,moreListener)
    }

    private fun bindMore(){
        CommunityReplyHelper.bindMoreButton(beanPaging,userBinding) { type: CommunityMoreType? ->
            moreListener?.onMoreClick(beanPaging, type)
        }
    }

    private fun bindReplyFloor(itemClick: (CommunityDetailReplyBean) -> Unit) {
        // Without nested replies the list is hidden and no adapter is attached.
        if (beanPaging.replyBean.replyVoList.isEmpty()) {
            binding.rvChildReply.visibility = View.GONE
            return
        }
        val list = ArrayList<Any>()
        // The list mixes reply beans with a count string. For example, replyNum 5 with 3 items in
        // replyVoList gives two beans followed by replayCountStr. With replyNum 2, only the beans
        // are added.
        list.addAll(beanPaging.replyBean.replyVoList.take(2))
        if (beanPaging.replyBean.replyNum > 2) {
            list.add(beanPaging.replyBean.replayCountStr)
        }
        binding.rvChildReply.visibility = View.VISIBLE
        // A new layout manager and adapter are created on every bind. A click on any nested row
        // reports the parent replyBean, not the nested item.
        binding.rvChildReply.layoutManager = LinearLayoutManager(binding.rvChildReply.context)
        binding.rvChildReply.adapter = CommunityReplyFloorAdapter(
            list,
            CommunityDetailGioHelper.buildImageSource(beanPaging.replyBean.articleId.toString(),2)
        ) {
            itemClick(beanPaging.replyBean)
        }
    }

    fun bindWithHighlight(bean: CommunityBeanPaging, childReplyClick: (CommunityDetailReplyBean) -> Unit) {
        this.beanPaging = bean
        bindMore()
        bindReplyFloor(childReplyClick)
        CommunityReplyHelper.bindBottomButtons(beanPaging.replyBean, binding.includeBottom,moreListener)
        // The highlightBg flag picks between the point-to-comment color and transparent, so a
        // recycled holder also clears an old highlight.
        binding.root.setBackgroundColor(
            if (bean.replyBean.highlightBg) ResExpFun.getColor(R.color.color_point_to_comment)
            else ResExpFun.getColor(R.color.transparent)
        )
    }
}
