package com.dalsalor.yiyuan.bean.message.reply

/**
 * 游戏评论/图片/视频 等回复用户时对应的reply属性
 */
data class GameCommentReply(
    val objType: String? = "",  //评论类型
    val objId: String? = "",   //评论ID
    val replyNickname: String? = "",  //回复给指定用户昵称
    val relaCommentid: String? = "",  //关联评论ID
    val relaReplyCommentid: String? = "",  //关联回复ID
    val type: String = ""  //回复类型
)
