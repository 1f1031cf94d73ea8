/*
 * Turns the gameShow flag into whether the play-games entry shows.
 */
package com.dalsalor.yiyuan.bean.userinfo

data class OpenPlayGamesResult(var gameShow: Int = 0) {
    fun isShowPlayGames(): Boolean {
        // 0：显示入口，1：不显示入口
        return gameShow == 0
    }
}
