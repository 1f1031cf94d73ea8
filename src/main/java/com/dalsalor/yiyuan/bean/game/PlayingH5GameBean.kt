package com.dalsalor.yiyuan.bean.game

import com.dalsalor.yiyuan.base.H5GameInfo

/**
 * A running H5 game or mini-game shown in the floating game entrance; equal beans are the same
 * running game. trumpetName is the sub-account nickname fetched for the list.
 */
data class PlayingH5GameBean(
    val gameId: Int,
    val gameName: String,
    val gameIcon: String,
    val h5Url: String = "",
    val screenOrientation: Int = 0,
    val isMiniGame: Boolean = false,
    val miniGameAppId: String = ""
) {
    var trumpetName: String = ""

    companion object {
        @JvmStatic
        fun createH5GameBean(info: H5GameInfo, h5Url: String, screenOrientation: Int) =
            PlayingH5GameBean(info.gameId, info.gameName, info.gameIcon, h5Url, screenOrientation)

        @JvmStatic
        fun createMiniGameBean(info: H5GameInfo, appId: String) =
            PlayingH5GameBean(info.gameId, info.gameName, info.gameIcon, isMiniGame = true, miniGameAppId = appId)
    }
}
