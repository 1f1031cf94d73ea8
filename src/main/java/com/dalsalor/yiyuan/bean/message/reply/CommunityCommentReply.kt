package com.dalsalor.yiyuan.bean.message.reply

/**
 * 圈子-评论-reply
 */
data class CommunityCommentReply(
    val moduleId: String? = "",  //模块id
    val objId: String? = "",  //评论id
    val relaArticleId: String? = "",  //文章id
    val replyCommentid: String? = "", //父级评论id
    val communityId: String? = "",
    val relaReplyArticleId: String? = "", //回复id
    val type: String? = "",  // 类型
    val circleId: String? = ""  //圈子id
)
