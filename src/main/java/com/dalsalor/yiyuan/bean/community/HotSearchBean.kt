package com.dalsalor.yiyuan.bean.community

/**
 * 热门搜索
 */
data class HotSearchBean(
        val color: String = "",
        val title: String = "",
        val commentId: Int = 0
)
