/*
 * Reports banner events for recommended games. For each businessId it tracks the last game and how
 * far it got: exposure, then click, then detail view. postExposure sets the record, postGameClick
 * moves it to CLICK and postGameView to GAME_VIEW, so a view is tied to a business only after a
 * matching click.
 */
package com.dalsalor.yiyuan.main.helper

import android.annotation.SuppressLint
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter

/**
 * 热门推荐 banner 上报埋点帮助类
 */
object RecommendBannerPostHelper {

    val postRecordMap = HashMap<Int, Pair<String, PostAction>>()

    fun clearRecords() {
        postRecordMap.clear()
    }

    @SuppressLint("CheckResult")
    private fun postEvent(gameId: String?, businessId: Int, locationType: Int, eventType: Int) {
        val params = HashMap<String, Any?>()
        params["gameId"] = gameId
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
     * Finds a record whose game was clicked; with several matches, HashMap order decides which
     * comes first. Without a match the view is still posted, with no businessId.
     */
    fun postGameView(gameId: String) {
        postRecordMap
                .entries
                .firstOrNull { (it.value.first == gameId && it.value.second.type == PostAction.CLICK.type) }
                ?.key
                ?.also { businessId ->
                    PostAction.GAME_VIEW.also {
                        postRecordMap[businessId] = Pair(gameId, it)
                        postEvent(gameId, businessId, 1, it.type)
                    }
                } ?: run {
                    GameListPostHelper.postGameIds(setOf(gameId), 0, 1, PostAction.GAME_VIEW.type)
                }
    }

    fun postGameClick(businessId: Int, gameId: String) {
        // Nothing is posted for a business with no record. The click is posted even when the
        // recorded game differs.
        postRecordMap[businessId]?.also {
            if (it.first == gameId && it.second.type == PostAction.EXPOSURE.type) {
                postRecordMap[businessId] = Pair(gameId, PostAction.CLICK)
            }
            postEvent(gameId, businessId, 0, PostAction.CLICK.type)
        }
    }

    /**
     * 上报曝光
     *
     * @param gameId 游戏ID
     * @param businessId 业务id
     */
    fun postExposure(businessId: Int, gameId: String) {
        val record = postRecordMap[businessId]
        if (record == null) {
            postEvent(gameId, businessId, 0, PostAction.EXPOSURE.type)
        }
        // Only the first exposure per business is posted, but every call resets the record to this
        // game in EXPOSURE state.
        postRecordMap[businessId] = Pair(gameId, PostAction.EXPOSURE)
    }
}
