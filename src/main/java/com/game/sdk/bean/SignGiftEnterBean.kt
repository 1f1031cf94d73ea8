/*
 * Mutable holder where enterType defaults to 1 and signGiftCode may be null.
 */
package com.game.sdk.bean

data class SignGiftEnterBean (
    var enterType:Int = 1,
    var signGiftCode:String? = "",
    var gameId:Int = 0
)
