/*
 * Mutable tag record with display text, an id, an integer type and three color strings, all
 * defaulting to empty or zero.
 */
package com.dalsalor.yiyuan.bean.game

data class GameInfoTagBean(
    var icon: String = "",
    var name: String = "",
    var tagId: String = "",
    var type: Int = 0,
    var wordColor: String = "",
    var backgroundColor: String = "",
    var arrowsColor: String = "",
    var title: String = ""
)
