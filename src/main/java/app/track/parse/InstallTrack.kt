package app.track.parse

import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/**
 * Download-tracking sources of the home tab (首页): its recommend feed, cards, topics and
 * floating adverts. Callers add the item's name, id, index and tab.
 */
class InstallTrack {

    fun withDefaults(): TrackData = TrackData.create("首页", "浮窗广告")

    fun asRecommendPage(): TrackData = TrackData.create("首页", "焦点图")

    fun asTopicPage(): TrackData = TrackData.create("首页", "专题")

    fun buildTrack(): TrackData = TrackData.create("首页", "推荐")

    fun cardSource(): TrackData = TrackData.create("首页", "卡片")

    fun gameSource(): TrackData = TrackData.create("首页", "卡片游戏")

    fun initSource(): TrackData = TrackData.create("首页", "内容卡")

    fun markLoadSource(): TrackData = TrackData.create("首页", "分类")

    fun setDefaultId(): TrackData = TrackData.create("首页", "底部卡片")

    fun setRecommendTab(): TrackData = TrackData.create("首页", "游戏列表")

    fun setTopicTab(): TrackData = TrackData.create("首页", "专题列表")
}
