/*
 * Predicate that passes a game-card response wrapper only when its isSuccess flag is true.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.GetImGameCardBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel

internal typealias RecommendGameCardSuccessFilter = Function1<BaseDataModel<GetImGameCardBean>, Boolean>

internal fun createRecommendGameCardSuccessFilter(): RecommendGameCardSuccessFilter = { it.isSuccess }
