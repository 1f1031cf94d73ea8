package com.norteria.webgame.bean

/**
 *  desc   :h5 request jump to native app
 */
data class  JumpToAppBean (
        var jumpUrl: String="",
        var gameId: Int=0,
        var gameName: String="",
        var gameIcon: String="",
        //横竖屏信息
        var gameScreen: Int=0,
        var token: String=""
)
