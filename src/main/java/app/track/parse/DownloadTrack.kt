package app.track.parse

import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/**
 * Download-tracking sources of the games tab (游戏): its choice page, lists and categories.
 */
class DownloadTrack {

    fun withDefaults(): TrackData = TrackData.create("游戏", "精选")

    fun markAutomatic(): TrackData = TrackData.create("游戏", "分类")

    fun setChoiceTab(): TrackData = TrackData.create("游戏", "游戏列表")
}
