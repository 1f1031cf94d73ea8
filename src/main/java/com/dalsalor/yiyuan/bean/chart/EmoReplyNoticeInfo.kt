/*
 * Plain data holder whose fields all default to empty strings or zero, so it can be built without
 * arguments.
 */
package com.dalsalor.yiyuan.bean.chart

data class EmoReplyNoticeInfo(
        var emojiCommonId: String = "",
        var emojiCommonName: String = "",
        var roomId: String = "",
        var tid: String = "",//当前聊天内容id
        var messageId: String = "",
        var replyTime: Long = 0L
)
