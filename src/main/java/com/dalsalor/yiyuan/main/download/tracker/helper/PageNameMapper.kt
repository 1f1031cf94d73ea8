/*
 * Turns activity class simple names into display page titles for tracking. A name missing from the
 * table comes back unchanged, so "FooActivity" returns "FooActivity", and null stays null.
 */
package com.dalsalor.yiyuan.main.download.tracker.helper

object PageNameMapper {

    private val PAGE_NAMES = mapOf(
        "MainActivity" to "首页",
        "GamersCircleActivity" to "群聊页",
        "GameInfoActivity" to "游戏详情页",
        "GameTopicActivity" to "专题页",
        "LaunchGameActActivity" to "单游页",
        "MyGamesActivity" to "我的游戏页",
        "WebActivity" to "H5页面",
        "GameRecommendActivity" to "好游橱窗",
        "WikiWebActivity" to "百科H5页",
        "SearchActivity" to "搜索结果页",
        "CommunityDetailActivity" to "帖子详情页",
    )

    fun getPageName(page: String?): String? {
        return page?.let { PAGE_NAMES[it] ?: it }
    }

}
