/*
 * Sends a loaded manager bean to everything collecting managerFlow.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.share.CommunityManagerBean

suspend fun CommunityDetailViewModel.emitManagerBean(dataBean: CommunityManagerBean) {
    managerFlow.emit(dataBean)
}
