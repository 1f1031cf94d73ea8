/*
 * Holds string fields for a topic reply message in two groups, and the second group also carries
 * an image and a nickname.
 */
package com.dalsalor.yiyuan.bean.message

/**
 * Every property is a mutable, non-null String that defaults to empty, so omitted arguments read
 * as empty strings rather than null.
 */
data class TopicReplyBean(
    var extUrl: String = "",
    var extId: String = "",
    var extDesc: String = "",
    var extField: String = "",
    var ext2Url: String = "",
    var ext2Id: String = "",
    var ext2Desc: String = "",
    var ext2Field: String = "",
    var ext2Img: String = "",
    var ext2Nickname: String = "",
)
