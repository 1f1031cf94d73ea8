package app.track.parse

import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/** Download-tracking source of a user's personal page (the games they played). */
class SearchTrack {

    fun build(): TrackData = TrackData.create("个人主页", "玩过的游戏")
}
