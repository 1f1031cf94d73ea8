/*
 * Holds a game id and name, defaulting to 0 and empty text.
 */
package com.dalsalor.yiyuan.bean.main

data class NewUserGiftGameBean(
    val gameId: Int = 0,
    val gameName: String = ""
)
