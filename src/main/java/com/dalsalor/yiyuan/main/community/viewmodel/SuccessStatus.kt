/*
 * Emits a paging bean and its status bean together as one pair on statusEvents.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean

suspend fun CommunityMessageViewModel.successStatus(
    bean: CommunityBeanPaging,
    statusBean: CommunityStatusBean
) {
    statusEvents.emit(bean to statusBean)
}
