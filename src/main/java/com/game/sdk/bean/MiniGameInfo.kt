/*
 * Describes one mini game with its gift flag, account ids and tip records, where -1 means no
 * account, and is Serializable as a whole.
 */
package com.game.sdk.bean

import java.io.Serializable

data class MiniGameInfo(
    val gameId: Int = 0,
    val gameName: String = "",
    val icon: String = "",
    val miniGameAppId: String = "",
    var hasGift: Boolean = false,
    var lastUsedAccountId: Int = -1,  //上次登录过的账号id
    var defaultLoginAccountId: Int = -1,   //当前设置的默认登录到游戏的账号id
    var tipRecord: List<TipRecordBean>? = null

) : Serializable
