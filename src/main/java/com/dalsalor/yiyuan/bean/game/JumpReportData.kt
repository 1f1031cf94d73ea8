/*
 * Groups a game's name and id with a function name for reporting.
 */
package com.dalsalor.yiyuan.bean.game

data class JumpReportData(
        var gameName: String = "",
        var gameId: Int = 0,
        //功能名称
        var functionName: String = ""
)
