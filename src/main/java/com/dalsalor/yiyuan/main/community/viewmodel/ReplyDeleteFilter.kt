/*
 * Predicate that keeps a paging item only when its reply's article id differs from the given
 * reply's, so items matching the deleted reply are dropped.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

internal class ReplyDeleteFilter(private val bean: CommunityDetailReplyBean) {
    operator suspend fun invoke(paging: CommunityBeanPaging): Boolean {
        return paging.replyBean.articleId != bean.articleId
    }
}
