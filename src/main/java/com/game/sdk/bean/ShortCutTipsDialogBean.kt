/*
 * Holds four mutable dialog text fields, each defaulting to an empty string.
 */
package com.game.sdk.bean

data class ShortCutTipsDialogBean(
    var title:String = "",
    var content:String="",
    var cancel:String="",
    var tvGoto:String = ""
)
