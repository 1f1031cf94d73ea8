/*
 * Holds one user's reply to an emoji: id, nickname, account id and time, each defaulting to zero
 * or empty.
 */
package com.dalsalor.yiyuan.bean.chart

data class ReplyOfEmojiUserList(
    var userId : Int = 0,
    var nickname : String = "",
    var userAccId: String = "",
    var replyTime: Long = 0,
)
