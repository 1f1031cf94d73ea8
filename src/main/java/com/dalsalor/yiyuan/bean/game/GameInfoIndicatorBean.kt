/*
 * Mutable indicator entry holding a title, a selected flag and two integer positions.
 */
package com.dalsalor.yiyuan.bean.game

data class GameInfoIndicatorBean (
    var title: String = "",
    var selected: Boolean = false,
    var position: Int = 0,
    var endPosition: Int = 0
)
