package com.game.sdk.domain

/**
 * Result of logging a game in with one sub-account; it is handed to the applet as JSON. A failed
 * login carries code -1 and the reason in msg.
 */
data class LoginSubAccountBean(
    var code: Int = 0,
    var msg: String = "",
    var username: String = "",
    var gameUserId: Int = 0,
    var token: String = ""
)
