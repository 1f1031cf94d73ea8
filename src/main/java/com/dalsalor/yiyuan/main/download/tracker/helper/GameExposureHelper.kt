/*
 * Marks a game card for impression tracking by passing the game's fields to
 * markImpressionWithIndex. A card without trackData is not marked at all.
 */
package com.dalsalor.yiyuan.main.download.tracker.helper

import android.view.View
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/**
 * Game-card exposure: the same impression mark as markImpressionWithIndex.
 */
object GameExposureHelper {

    fun bindExposure(
        view: View,
        trackData: TrackData?,
        viewGlobalId: String?,
        gameId: Any?,
        gameName: String?,
        gameOs: Any?,
    ) {
        trackData ?: return
        view.markImpressionWithIndex(trackData, viewGlobalId, gameId, gameName, gameOs)
    }
}
