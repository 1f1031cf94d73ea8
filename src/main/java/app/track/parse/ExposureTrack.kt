package app.track.parse

import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/** Download-tracking source of the mine page's game list. */
class ExposureTrack {

    fun build(): TrackData = TrackData.create("个人中心", "我的游戏")
}
