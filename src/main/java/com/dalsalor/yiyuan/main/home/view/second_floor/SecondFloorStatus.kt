/*
 * Second-floor states, each carrying the drag-height and trigger rates that setStatus applies;
 * only SecondFloor adds a URL and image.
 */
package com.dalsalor.yiyuan.main.home.view.second_floor

/**
 * 二楼状态
 */
sealed class SecondFloorStatus(val dragHeightRate: Float, val triggerRate: Float) {
    object Hidden : SecondFloorStatus(0f, 0f)
    object Ready : SecondFloorStatus(1f, 0.5f)
    data class SecondFloor(val url: String, val image: String) : SecondFloorStatus(5f, 1f)
}
