/*
 * Carries a video's cover and url, with the bottom space shown by default.
 */
package com.dalsalor.yiyuan.bean.details

data class TopicVideoBean(
    var cover: String,
    var url: String,
    var showBottomSpace: Boolean = true
)
