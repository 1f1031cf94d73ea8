/*
 * Holds four strings, title, content, cancel and tvGoto, each defaulting to empty.
 */
package com.norteria.webgame.bean

data class ShortCutTipsDialogBean(
    var title: String="",
    var content: String="",
    var cancel: String="",
    var tvGoto: String=""
)
