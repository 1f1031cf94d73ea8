/*
 * Describes a video path, a mutable x/y point and an orientation code.
 */
package com.dalsalor.yiyuan.bean.details

data class VideoData(

    val video: String = "",
    var xPoint: Float = 0f,
    var yPoint: Float = 0f,
    /**
     * 视频类型，0为竖屏
     */
    val videoType: Int = 0
) {
    /**
     * Only 0 counts as vertical, so any other code, such as 1, reads as not vertical.
     */
    fun isVertical() = videoType == 0
}
