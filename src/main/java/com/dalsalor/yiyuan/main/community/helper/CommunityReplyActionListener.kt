/*
 * Receives taps on a reply item, its user, its like and delete controls, and requests to load more
 * of a paged list.
 */
package com.dalsalor.yiyuan.main.community.helper

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.enums.CommunityMoreType

interface CommunityReplyActionListener {
    fun onReplyItemClick(bean: CommunityDetailReplyBean)

    fun onReplyUserClick(bean: CommunityDetailReplyBean, type: ReplyUserInfoType)

    fun onReplyLikeClick(bean: CommunityDetailReplyBean)

    fun onReplyDeleteClick(bean: CommunityDetailReplyBean)

    /**
     * type may be null, and implementations must handle that.
     */
    fun onMoreClick(paging: CommunityBeanPaging, type: CommunityMoreType?)
}
