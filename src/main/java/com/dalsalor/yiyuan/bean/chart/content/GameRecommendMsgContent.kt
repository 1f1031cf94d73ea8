/*
 * Holds a nullable game id and show duration for message content.
 */
package com.dalsalor.yiyuan.bean.chart.content

data class GameRecommendMsgContent(
    /**
     * 游戏ID
     */
    val id: Long?,
    /**
     * 显示时长
     */
    val show_duration: Int?
)
