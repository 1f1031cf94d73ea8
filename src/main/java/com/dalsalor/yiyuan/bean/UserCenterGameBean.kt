/*
 * Holds recommendGameList and myGameList of game data, each defaulting to an empty list.
 */
package com.dalsalor.yiyuan.bean

import com.dalsalor.yiyuan.bean.details.GameInfoResult

data class UserCenterGameBean(
        val recommendGameList: List<GameInfoResult.DataBean> = emptyList(),
        val myGameList: List<GameInfoResult.DataBean> = emptyList()
)
