/*
 * Holds one gift code string, which defaults to empty.
 */
package com.game.sdk.bean

data class GiftCode(val code: String = "")
