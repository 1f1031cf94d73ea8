/*
 * A game entry with display and corner-mark fields; only screen and selection can change.
 */
package com.dalsalor.yiyuan.bean.cloud

data class CloudGameResult(
    val gameId: Int = 0,
    val gameName: String = "",
    val categoryName: String = "",
    val gameExtIcon: String = "",
    val canHook: Int = 0,
    val haveCornerMark: Int = 0,
    val cornerMarkName: String = "",
    val cornerMarkUrl: String = "",
    var gameScreen: String = "",
    var selected: Boolean = false
)
