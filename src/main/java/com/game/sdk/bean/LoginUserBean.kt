package com.game.sdk.bean

/** The box user a mini-game runs for, with the sub-accounts it may log the game in with. */
data class LoginUserBean(
    var username: String = "",
    var token: String = "",
    var gameUserList: List<SubAccountBean> = emptyList()
)
