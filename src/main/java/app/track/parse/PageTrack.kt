package app.track.parse

import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/** Download-tracking source of a chat room page or a dialog over it. */
class PageTrack {

    fun build(): TrackData = TrackData.create("聊天室", "聊天页")
}
