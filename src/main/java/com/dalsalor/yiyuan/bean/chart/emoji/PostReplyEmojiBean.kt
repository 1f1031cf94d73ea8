/*
 * Plain data holder for the room, message and speaker details of an emoji reply.
 */
package com.dalsalor.yiyuan.bean.chart.emoji

data class PostReplyEmojiBean (
    var roomId:String = "",
    var messageId:String = "",
    var nickname:String = "",
    var speakAccId:String = "",
    var roomName:String = ""
)
