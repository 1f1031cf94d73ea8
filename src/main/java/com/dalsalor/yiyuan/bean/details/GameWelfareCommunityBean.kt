package com.dalsalor.yiyuan.bean.details

/**
 * Missing fields fall back to empty strings or zero; only communityComment can be null.
 */
data class GameWelfareCommunityBean(
    val activityIcon: String = "",//活动图标地址
    val activityName: String = "",//活动标题
    val communityComment: CommunityComment? = null,
    val content: String = "",//活动内容
    val countDown: String = "",//倒计时
    val gameId: Int = 0,//游戏Id
    val id: String = "",//社区实体id
    val linkType: Int = 0,//跳转页面Type
    val linkUrl: String = "",//连接url
    val activityType: Int = 0//活动类型
)
