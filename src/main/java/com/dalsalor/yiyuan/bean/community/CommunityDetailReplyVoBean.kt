package com.dalsalor.yiyuan.bean.community

/**
 * @Description: 社区帖子回复
 */
data class CommunityDetailReplyVoBean(
    val articleId: Int = 0,
    val authDesc: String = "",
    val authType: Int = 0,
    val author: Author? = null,
    val communityCoinTotal: Int = 0,
    val content: String = "",
    val createTime: String = "",
    val frameImg: String = "",
    val goodFlag: Int = 0,
    val headImg: String = "",
    val likeCountStr: String = "",
    val likeNum: Int = 0,
    val manager: Int = 0,
    val nickname: String = "",
    val oneself: Int = 0,
    val openid: String = "",
    val picList: String = "",
    val praiseSelf: Int = 0,
    val replyNickname: String = "",
    val replyType: Int = 0,
    val rewardCoinValue: Int = 0,
    val userid: Int = 0,
    val vIcon: String = ""
)
