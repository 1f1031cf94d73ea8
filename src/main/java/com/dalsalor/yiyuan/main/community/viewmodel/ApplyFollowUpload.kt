/*
 * Handles the result of a collect request. A null result or a failed one only shows a toast.
 * Otherwise the current detail is copied with its collect state flipped and its total replaced,
 * then posted.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import app.common.SafeToastUtils
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.GameCommentCollectBean

/**
 * Processes data from upload
 */
internal fun CommunityDetailViewModel.applyFollowUpload(
    baseData: BaseDataModel<GameCommentCollectBean>?
) {
    if (baseData == null) {
        SafeToastUtils.showAppToastSafe("收藏失败！")
        return
    }

    if (baseData.isFail) {
        SafeToastUtils.showAppToastSafe(baseData.message)
        return
    }

    val detailLiveData = detailLiveData
    val oldBean = detailLiveData.value ?: return
    // A collectStatus of 1 becomes 0 and any other value becomes 1. The total falls back to 0 when
    // the response data or its collectTotal is null.
    val copy = oldBean.copy(
        collectStatus = if (oldBean.collectStatus == 1) 0 else 1,
        collectTotal = baseData.data?.collectTotal?.toLong() ?: 0L,
    )
    detailLiveData.postValue(copy)
}
