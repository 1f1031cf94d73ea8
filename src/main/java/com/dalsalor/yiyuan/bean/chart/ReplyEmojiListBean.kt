/*
 * Pairs a message id with a nullable ReplyOfMessageList list, which has no default.
 */
package com.dalsalor.yiyuan.bean.chart

data class ReplyEmojiListBean(
    var messageId: String = "",
    var replyOfMessageList: List<ReplyOfMessageList>?
)
