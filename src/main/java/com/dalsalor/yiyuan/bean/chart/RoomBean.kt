/*
 * Holds a room's id, name and circle name, each defaulting to empty.
 */
package com.dalsalor.yiyuan.bean.chart

data class RoomBean(
    var roomid: String = "",
    var roomname: String = "",
    val circleName: String = "",
)
