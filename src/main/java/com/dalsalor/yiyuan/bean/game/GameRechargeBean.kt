/*
 * Read-only game entry with id, name parts, icon and integer use status.
 */
package com.dalsalor.yiyuan.bean.game

class GameRechargeBean(
    val gameId: Int = 0,
    val gameName: String = "",
    val gameNamePrefix: String = "",
    val gameNameSuffix: String = "",
    val gameExtIcon: String = "",
    val useStatus: Int = 0
)
