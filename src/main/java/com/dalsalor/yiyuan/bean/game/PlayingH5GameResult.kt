package com.dalsalor.yiyuan.bean.game

/** The sub-account nickname the user plays a game under. */
class PlayingH5GameResult {
    var gameId: Int = 0
    var nickName: String = ""
}
