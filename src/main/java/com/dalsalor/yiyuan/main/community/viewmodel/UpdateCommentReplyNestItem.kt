/*
 * Returns the paging item with its reply replaced by newData when the articleIds match, and
 * otherwise returns the item unchanged.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

private fun updateCommentReplyNestItem(
    paging: CommunityBeanPaging, newData: CommunityDetailReplyBean
): CommunityBeanPaging {
    // An item with no reply bean is returned as is.
    val replyBean = paging.replyBean ?: return paging
    return if (replyBean.articleId != newData.articleId) paging else paging.copy(replyBean = newData)
}
