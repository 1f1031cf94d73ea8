package app.track.parse

import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/**
 * Download-tracking sources of pages opened over another screen: the chat room's web dialog and
 * the games tab's sliding cards.
 */
class LaunchTrack {

    /** The chat room's web dialog; callers add the room's name and id. */
    fun withDefaults(): TrackData = TrackData.create("聊天室", "网页弹窗")

    fun withCategoryDefaults(): TrackData = TrackData.create("游戏", "滑动卡片")
}
