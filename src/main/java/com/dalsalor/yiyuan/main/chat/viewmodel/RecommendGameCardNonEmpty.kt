/*
 * Predicate that accepts a game-card bean only when its dataList holds at least one entry.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.GetImGameCardBean

internal typealias RecommendGameCardNonEmpty = Function1<GetImGameCardBean, Boolean>

internal fun createRecommendGameCardNonEmpty(): RecommendGameCardNonEmpty = { bean ->
    bean.dataList.isNotEmpty()
}
