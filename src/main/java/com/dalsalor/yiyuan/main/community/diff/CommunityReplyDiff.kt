package com.dalsalor.yiyuan.main.community.diff

import androidx.recyclerview.widget.DiffUtil
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import java.util.Objects

class CommunityReplyDiff : DiffUtil.ItemCallback<CommunityBeanPaging>() {
    override fun areItemsTheSame(oldItem: CommunityBeanPaging, newItem: CommunityBeanPaging): Boolean {
        return oldItem.replyBean.articleId == newItem.replyBean.articleId
    }

    override fun areContentsTheSame(oldItem: CommunityBeanPaging, newItem: CommunityBeanPaging): Boolean {
        // This is null-safe equality that depends on how CommunityBeanPaging defines equals.
        return Objects.equals(oldItem, newItem)
    }

    override fun getChangePayload(oldItem: CommunityBeanPaging, newItem: CommunityBeanPaging): Any? {
        // Different ids give null. Any difference in the listed fields gives true: for example,
        // when only likeNum goes from 3 to 4, the payload is true. Otherwise the base
        // implementation's payload is returned.
        return if (oldItem.replyBean.articleId != newItem.replyBean.articleId) null else if (oldItem.replyBean.praiseSelf != newItem.replyBean.praiseSelf
            || oldItem.replyBean.likeCountStr != newItem.replyBean.likeCountStr
            || oldItem.replyBean.likeNum != newItem.replyBean.likeNum
            || oldItem.replyBean.replayCountStr != newItem.replyBean.replayCountStr
            || oldItem.replyBean.replyVoList != newItem.replyBean.replyVoList
            || oldItem.managerBean != newItem.managerBean
            || oldItem.replyBean.highlightBg != newItem.replyBean.highlightBg
        ) true else super.getChangePayload(oldItem, newItem)
    }
}
