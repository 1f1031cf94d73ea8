package com.dalsalor.yiyuan.bean.message

import com.dalsalor.yiyuan.bean.message.reply.CommunityCommentReply
import com.dalsalor.yiyuan.bean.message.reply.GameCommentReply

/**
 * The extField of an interaction message: what was replied to. businessType 0 is a community
 * comment, 1 and 2 game comments.
 */
class ExtFieldBean {
    var businessType: Int = 0
    var communityCommentReply: CommunityCommentReply? = null
    var gameCommentReply: GameCommentReply? = null
    /** 1 when the content / the quoted second content is a coin-reward notice. */
    var contentIsRewardCoin: Int = 0
    var secondContentIsRewardCoin: Int = 0
}
