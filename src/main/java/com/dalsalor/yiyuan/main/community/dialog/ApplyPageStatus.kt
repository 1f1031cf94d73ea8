/*
 * Forwards each paging and status pair to updateManagerState, first element then second,
 * unchanged.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean

internal fun CommunityReplyDetailDialog.applyPageStatus(it: Pair<CommunityBeanPaging, CommunityStatusBean>) {
    updateManagerState(it.first, it.second)
}
