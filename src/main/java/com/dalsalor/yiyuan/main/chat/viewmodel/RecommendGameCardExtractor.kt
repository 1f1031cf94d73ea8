/*
 * Maps a game-card response wrapper to its data payload, which is null when the response carries
 * no data.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.GetImGameCardBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel

internal typealias RecommendGameCardExtractor = Function1<BaseDataModel<GetImGameCardBean>, GetImGameCardBean?>

internal fun createRecommendGameCardExtractor(): RecommendGameCardExtractor = { it.data }
