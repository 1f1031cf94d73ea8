/*
 * Fetches the user-centre game lists and writes each list to its holder only when the matching
 * flag is set. A failed response or null data leaves both lists untouched, so callers keep their
 * previous values.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.collection.ArrayMap
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter

internal suspend fun MyViewModel.getMyGame(
    myGame: Boolean,
    recommendGame: Boolean
) {
    val httpApi = BTApp.getInstances().httpServerKt

    val params = BasePresenter.buildGetParams(
        ArrayMap()
    )
    httpApi.getUserCenterGames(params)
        .takeIf { it.isSuccess }
        ?.data
        ?.let { model ->
            if (myGame) {
                myGameList.value = model.myGameList
            }
            if (recommendGame) {
                recommendGameList.value = model.recommendGameList
            }
        }
}
