/*
 * Holds one topic search result; every field has a default, so missing values become zero, an
 * empty string or null, and praiseSelf and collectStatus are strings that start as "0".
 */
package com.dalsalor.yiyuan.bean.search

/**
 * Because every property has a default, Kotlin also generates a no-argument constructor, and each
 * var can be changed after creation.
 */
data class TopicSearchBean(
    var author: TopicAuthorBean? = null,
    var commentId: Int = 0,
    var commentStatus: Int = 0,
    var communityId: Int = 0,
    var content: String = "",
    var createTime: String = "",
    var headImg: String = "",
    var likeCount: Long = 0,
    var picList: String = "",
    var replayCount: Int = 0,
    var collectTotal: Int = 0,
    var title: String = "",
    var type: Int = 0,

    var isOver: Boolean = false, // 是否被折叠
    var praiseSelf: String = "0", // 是否点赞
    var collectStatus: String = "0", // 是否收藏
    var showMore: Boolean = false, // 是否查看更多
)
