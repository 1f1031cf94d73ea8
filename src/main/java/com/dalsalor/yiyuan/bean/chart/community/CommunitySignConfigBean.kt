package com.dalsalor.yiyuan.bean.chart.community

/**
 * 描述:社区签到配置信息
 */
data class CommunitySignConfigBean(
    val openStatus: Int = 0,/*是否打开签到*/
    val todaySignStatus: Int = 0,/*今天是否签到*/
    val signRedPoint: Int = 0,/*是否显示小红点*/
)
