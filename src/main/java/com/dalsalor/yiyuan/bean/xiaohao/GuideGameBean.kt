/*
 * Holds one game's icon, id, name parts, welfare text and jump URL, with empty or zero defaults.
 */
package com.dalsalor.yiyuan.bean.xiaohao

data class GuideGameBean (
    var gameIcon:String = "",

    var  gameId:Int = 0,

    var gameName:String = "",

    var gamePrefix:String = "",

    var gameSuffix:String = "",

    var maxWelfare:String = "",

    var jumpUrl:String = ""
)
