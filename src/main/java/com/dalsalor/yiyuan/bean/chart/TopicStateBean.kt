package com.dalsalor.yiyuan.bean.chart

/**
 *Describe:帖子的状态变化
 */
data class TopicStateBean(
    var commentId: Int = 0,
    var status: Int = 0,
    var content: String = "",
    var headImg: String = ""
)
