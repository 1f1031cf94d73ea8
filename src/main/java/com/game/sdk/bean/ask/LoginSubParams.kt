/*
 * Holds a game user's id, username, mobile and token, each with an empty default.
 */
package com.game.sdk.bean.ask

data class LoginSubParams(
    val gameUserId: Int = 0,
    val username: String = "",
    val mobile: String = "",
    val token: String = ""
)
