/*
 * Holds a link, two icons, an activity id and a status that defaults to 1.
 */
package com.dalsalor.yiyuan.bean.other

data class ClipboardBean(
    val linkUrl: String = "",
    val validityIcon: String = "",
    val loseEfficacyIcon: String = "",
    val status: Int = 1, //1 未知，2 用户使用，3 过期
    val activityId: String = ""
)
