/*
 * Bundles a handler name with a list of RoomInfo entries, both defaulting to empty.
 */
package com.dalsalor.yiyuan.bean.chart

data class RoomTipsParams(
    val callHandler: String = "",
    val roomInfo: List<RoomInfo> = listOf(),
)
