/*
 * Marks views for the game-load impression event and sends exposure events through the analytics
 * SDKs. Every marking overload ends in markImpressionWithIndex, which turns TrackData plus the
 * game fields into JSON and registers an ImpressionMark. The download id, where one is passed,
 * becomes the mark's global id. reportExposure sends the same event name at once instead of
 * waiting for visibility.
 */
package com.dalsalor.yiyuan.main.download.tracker.helper

import android.view.View
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.growingio.android.sdk.collection.ImpressionMark

/**
 * Copies the current screen from TrackStackHelper into the first home tab fields, or nulls when no
 * screen is set, and returns the same object for chaining.
 */
fun TrackData.applyScreenInfo(): TrackData {
    firstHomeTabId = TrackStackHelper.currentScreen?.id
    firstHomeTabName = TrackStackHelper.currentScreen?.name
    return this
}

/**
 * Marks the view for a game-load impression (90% visible for 500 ms) with the track data and the
 * game's id, name and system.
 */
fun View.markImpressionWithIndex(
    trackData: TrackData,
    viewGlobalId: String?,
    gameId: Any?,
    gameName: String?,
    gameOs: Any?,
) {
    // The id and system are turned into strings with toString; a null argument stays null.
    val v = trackData.toJsonWithGame(gameId?.toString(), gameName, gameOs?.toString())
    AbstractGrowingIO.getInstance().markViewImpression(
        ImpressionMark(this, "new_gameload_game_view")
            .setGlobalId(viewGlobalId)
            .setVisibleScale(0.9f)
            .setDelayTimeMills(500)
            .setVariable(v)
    )
}

/**
 * A view-first form for Java callers.
 */
@JvmName("markImpressionWithIndexOf")
fun markImpressionWithIndex(
    view: View,
    trackData: TrackData,
    viewGlobalId: String?,
    gameId: Any?,
    gameName: String?,
    gameOs: Any?,
) = view.markImpressionWithIndex(trackData, viewGlobalId, gameId, gameName, gameOs)

/**
 * Posts the event directly rather than marking a view. The three load source values fill the same
 * slots that hold the game id, name and system elsewhere.
 */
fun reportExposure(
    trackData: TrackData,
    loadSource1: String?,
    loadSource2: String?,
    loadSourceType: String?,
) {
    val v = trackData.toJsonWithGame(loadSource1, loadSource2, loadSourceType)
    GGSMD.trackEventWithData(
        "new_gameload_game_view",
        v,
        "新游戏下载安装-游戏曝光"
    )
}

/**
 * downloadId is passed on as the impression's global id.
 */
fun markViewImpression2(
    view: View,
    trackData: TrackData,
    downloadId: String?,
    gameId: Any?,
    gameName: String?,
    gameOs: Any?,
) {
    view.markImpressionWithIndex(trackData, downloadId, gameId, gameName, gameOs)
}

/**
 * Without this JvmName, the extension would compile to the same JVM signature as the view-first
 * function above.
 */
@JvmName("markViewImpression2Ext")
fun View.markViewImpression2(
    trackData: TrackData,
    downloadId: String? = null,
    gameId: Any? = null,
    gameName: String? = null,
    gameOs: Any? = null,
) = markViewImpression2(this, trackData, downloadId, gameId, gameName, gameOs)

/**
 * The same impression for a link card: the link stands in the game id field.
 */
@JvmName("markViewImpression2Link")
fun View.markViewImpression2(
    trackData: TrackData,
    xlink: String?,
    xgamename: String?,
    xgame: String?,
) = markViewImpression2(this, trackData, null, xlink, xgamename, xgame)

/**
 * Same as markViewImpression2, under another name.
 */
fun markViewImpression(
    view: View,
    trackData: TrackData,
    downloadId: String?,
    gameId: Any?,
    gameName: String?,
    gameOs: Any?,
) = markViewImpression2(view, trackData, downloadId, gameId, gameName, gameOs)

/**
 * Impression of the row at index (sent as load_source_3).
 */
@JvmName("markViewImpressionExt")
fun View.markViewImpression(
    trackData: TrackData,
    index: Int,
    gameId: Any?,
    gameName: String?,
    gameOs: Any?,
) = markViewImpression2(this, trackData.setIndex(index), null, gameId, gameName, gameOs)

/**
 * Same as markViewImpression2, as an extension.
 */
fun View.markImpression(
    trackData: TrackData,
    downloadId: String?,
    gameId: Any?,
    gameName: String?,
    gameOs: Any?,
) = markViewImpression2(this, trackData, downloadId, gameId, gameName, gameOs)
