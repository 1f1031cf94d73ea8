/*
 * Holds the receive, gift and sign-in status codes, and only the three sign-in codes can be
 * changed.
 */
package com.game.sdk.bean

data class GiftInfo(
    val receiveStatus: Int = 0,
    val giftStatus: Int = 0,
    var signInReceiveStatus: Int = 1,
    var signInGiftStatus: Int = 0,
    var signInStatus: Int = 0
)
