/*
 * Reports game list events (exposures, clicks and detail button clicks) by posting game ids with
 * location and event codes through the app's HTTP server. Every report goes through postGameIds.
 * postExposure also keeps a per-business record in postRecordMap, so only ids not yet sent for
 * that business are posted, and clearPostRecord empties that record.
 */
package com.dalsalor.yiyuan.main.helper

import android.annotation.SuppressLint
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter

object GameListPostHelper {

    enum class GameListType(val type: Int) {
        CLASSIFY_CHOICE(2),
        GAME_LIST(3)
    }

    /**
     * Keyed by businessId; holds the latest list type and every game id already reported as
     * exposed for that business.
     */
    val postRecordMap = HashMap<Int, Pair<GameListType, Set<String>>>()

    @SuppressLint("CheckResult")
    fun postGameIds(
        gameIdList: Set<String>,
        businessId: Int,
        locationType: Int,
        eventType: Int
    ) {
        val params = HashMap<String, Any>()
        // Ids must be numeric strings: a non-numeric id throws NumberFormatException here, before
        // any request is made.
        params["gameIdList"] = gameIdList.map { it.toInt() }
        // Zero means no business scope, so the key is left out of the body; the click reports pass
        // 0.
        if (businessId != 0) {
            params["businessId"] = businessId
        }
        params["locationType"] = locationType
        params["eventType"] = eventType

        BTApp.getInstances().httpServer.postParams(BasePresenter.buildPostBody(params)).subscribe({

        }, {

        })
    }

    /**
     * 上报点击
     *
     * @param type 发生位置类型
     * @param gameId 游戏ID
     */
    fun postClick(type: GameListType, gameId: String) {
        postGameIds(setOf(gameId), 0, type.type, PostAction.CLICK.type)
    }

    /**
     * 上报曝光，同一业务下已上报过的游戏不再重复上报
     *
     * @param businessId 业务范围
     * @param type 游戏列表类型
     * @param locationType 发生位置类型
     * @param gameIdList 游戏ID集合
     */
    fun postExposure(businessId: Int, type: GameListType, locationType: Int, gameIdList: Set<String>) {
        val record = postRecordMap[businessId]
        if (record == null) {
            postGameIds(gameIdList, businessId, locationType, PostAction.EXPOSURE.type)
            postRecordMap[businessId] = Pair(type, gameIdList)
        } else {
            val oriGameIdList = record.second
            // Example: recorded {1,2} and new {2,3} give diff [3], so only 3 is posted and the
            // record becomes {1,2,3}, with its type replaced by the newest one.
            val diff = gameIdList.filter { !oriGameIdList.contains(it) }
            if (diff.isNotEmpty()) {
                postGameIds(diff.toSet(), businessId, locationType, PostAction.EXPOSURE.type)
                postRecordMap[businessId] = Pair(type, oriGameIdList + diff)
            }
        }
    }

    fun postGameButtonClick(gameId: String) {
        postGameIds(setOf(gameId), 0, 1, PostAction.GAME_BUTTON_CLICK.type)
    }

    /**
     * Forgets what was reported, so a reloaded list reports its exposures again.
     */
    fun clearPostRecord() {
        postRecordMap.clear()
    }
}
