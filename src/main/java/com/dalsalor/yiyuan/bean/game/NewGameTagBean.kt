/*
 * Carries one game tag's icon, name, type and colours, defaulting to empty or zero.
 */
package com.dalsalor.yiyuan.bean.game

data class NewGameTagBean(
    var icon: String = "",
    var gameTagList: String = "",
    var type: Int = 0,
    var name: String = "",
    val backgroundColor: String = "",
    val wordColor: String = ""
)
