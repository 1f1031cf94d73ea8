/*
 * Describes a circle room by tid and type; index defaults to -1.
 */
package com.dalsalor.yiyuan.bean.chart

data class RoomInfo(
    val circleTid: String,
    val circleRoomType: Int,
    var index: Int = -1,
)
