/*
 * Serializable pair of gameId and type, with type defaulting to -1.
 */
package com.game.sdk.bean

import java.io.Serializable

data class TipRecordBean (
    val gameId: Int = 0,
    val type: Int = -1
) : Serializable
