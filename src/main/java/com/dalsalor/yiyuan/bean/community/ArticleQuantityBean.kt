/*
 * Holds view, reply and like counts as strings, each empty by default.
 */
package com.dalsalor.yiyuan.bean.community

data class ArticleQuantityBean(
    /** 浏览量 */
    val viewNumStr: String = "",
    /** 评论量 */
    val replayCountStr: String = "",
    /** 点赞量 */
    val likeCountStr: String = ""
)
