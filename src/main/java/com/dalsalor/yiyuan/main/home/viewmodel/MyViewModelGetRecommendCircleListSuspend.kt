/*
 * Publishes the result of an already-loaded page of recommended circles to recommendCircleList; it
 * fetches nothing itself.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.bean.MyInterestCircleBean
import com.dalsalor.yiyuan.bean.base.BasePageModel

/** 推荐圈子 */
internal suspend fun MyViewModel.getRecommendCircleListSuspend(dataModel: BasePageModel<MyInterestCircleBean>) {
    recommendCircleList.value = dataModel.dataPage.getResult()
}
