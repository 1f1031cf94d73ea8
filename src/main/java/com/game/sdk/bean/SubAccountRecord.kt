/*
 * Immutable record whose default_account_id and last_used default to -1, not 0.
 */
package com.game.sdk.bean

data class SubAccountRecord(
        val account: String ="",
        val game_id: Int = 0,//gameId
        val default_account_id: Int = -1,
        val last_used: Int = -1,
    )
