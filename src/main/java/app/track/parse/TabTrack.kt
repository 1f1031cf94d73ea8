package app.track.parse

import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/**
 * Download-tracking sources for entries that lead into the app's pages from outside a list:
 * the splash ad, deep links, web pages and the mine tab's game rows.
 */
class TabTrack {

    /** The splash ad; callers add the ad's name, id and interaction type. */
    fun getId(): TrackData = TrackData.create("开屏", "开屏广告")

    /** A deep link; callers add the link path as h5Url. */
    fun getH5Url(): TrackData = TrackData.create("外部链接", "深度链接")

    /** A page opened from a web view; callers add the page url. */
    fun withDefaults(): TrackData = TrackData.create("H5页面", "网页")

    /** The game page's drainage web dialog. */
    fun copy(): TrackData = TrackData.create("游戏详情页", "引流-弹窗")

    /** A web card inside a game page list. */
    fun getLocalPage(): TrackData = TrackData.create("游戏详情页", "网页卡片")

    fun playingGameTrack(): TrackData = TrackData.create("我的", "在玩游戏")

    fun recommendGameTrack(): TrackData = TrackData.create("我的", "推荐游戏")
}
