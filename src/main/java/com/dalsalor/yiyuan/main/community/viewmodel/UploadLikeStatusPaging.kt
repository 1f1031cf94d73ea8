/*
 * Produces a copy of a paging item whose reply takes its like text, like state and like count from
 * the given like result, leaving items for other articles untouched.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo

internal suspend fun updateLikeStatus(paging: CommunityBeanPaging, bean: CommunityDetailReplyBean, linkBeanInfo: LinkBeanInfo): CommunityBeanPaging =
    paging.run {
        // Items are matched only by articleId, so a non-matching item is returned as the same
        // instance.
        if (replyBean.articleId != bean.articleId) {
            return@run this@run
        }
        // Nested copies leave the original item unchanged, so callers must use the returned value.
        this@run.copy(
            replyBean = replyBean.copy(
                likeShowStr = linkBeanInfo.likeShowStr,
                isLike = linkBeanInfo.type,
                likeNum = linkBeanInfo.likeShow.toInt()
            )
        )
    }
