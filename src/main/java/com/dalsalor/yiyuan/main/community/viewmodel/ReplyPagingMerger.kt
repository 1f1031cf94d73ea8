/*
 * Chooses the placeholder item to insert between two neighbouring paging items, if one is needed.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

internal class ReplyPagingMerger {
    suspend operator fun invoke(
        normalItem: CommunityBeanPaging?,
        latestItem: CommunityBeanPaging?
    ): CommunityBeanPaging? {
        // If both neighbours are null, the result has type 1; if only normalItem is null, it has
        // type 2; whenever normalItem exists, no item is inserted, whatever latestItem is.
        return if (normalItem == null && latestItem == null) {
            CommunityBeanPaging(CommunityDetailReplyBean(), pagingInsertModelType = 1)
        } else if (normalItem == null) {
            CommunityBeanPaging(CommunityDetailReplyBean(), pagingInsertModelType = 2)
        } else {
            null
        }
    }

}
