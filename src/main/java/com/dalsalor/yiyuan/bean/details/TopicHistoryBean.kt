/*
 * Holds one topic history entry as read-only fields that all have defaults.
 */
package com.dalsalor.yiyuan.bean.details

/**
 * Because every field has a default, an instance can be built with no arguments; likeShow starts
 * at "0" rather than empty, and publishTime starts at 0.
 */
data class TopicHistoryBean(
        val id: String = "",
        val title: String = "",
        val descbe: String = "",
        val type: String = "",
        val pic: String = "",
        val gift: String = "",
        val videoPath: String = "",
        val content: String = "",
        val likeShow: String = "0",
        val spreadType: String = "",
        val backgroundColor: String = "",
        val fontColor: String = "",
        val picExt: String = "",
        val moreLabel: String = "",
        val publishTime: Long = 0,
        val columnId: String = "",
        val showReviewStatus: String = ""
)
