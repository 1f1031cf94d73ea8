/*
 * Holds a status plus start and end times, and joins the two times into one display range.
 */
package com.dalsalor.yiyuan.bean.game

import com.dalsalor.yiyuan.utils.TimeUtils

data class CommentGiftBean(
    val status: Int = 0,
    val startTime: Long = 0,
    val endTime: Long = 0
) {

    val validTimeDes: String
        get() {
            // Each bound is multiplied by 1000 before formatting, so 5 is passed as 5000, and the
            // results are joined with a hyphen.
            return "${TimeUtils.formatTime(startTime * 1000)}-${TimeUtils.formatTime(endTime * 1000)}"
        }
}
