/*
 * Tag with nullable id and name plus a mutable check flag.
 */
package com.dalsalor.yiyuan.bean.main

data class NewGameListTagBean(
    val tagId: Int?,
    val tagName: String?,
    var check: Boolean = false
)
