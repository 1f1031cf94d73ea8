/*
 * Returns a copy of the paging item that carries the given reply bean when both have the same
 * articleId; otherwise it returns the item itself.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

private fun uploadDialogCallback(
    paging: CommunityBeanPaging, bean: CommunityDetailReplyBean
): CommunityBeanPaging {
    if (paging.replyBean.articleId == bean.articleId) return paging.copy(replyBean = bean)
    return paging
}
