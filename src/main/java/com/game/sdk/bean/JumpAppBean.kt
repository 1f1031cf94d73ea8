/*
 * Holds the fields of a mini app jump target, but it is not a data class, so it has no value
 * equality.
 */
package com.game.sdk.bean

class JumpAppBean(
    val miniAppId: String = "",
    val jumpName: String = "",
    val gameId:Int =0,
    val gameName:String =""
)
