package com.dalsalor.yiyuan.bean.community

import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean

/**
 * Describes one reply, with a default for every field so a reply can be built with no arguments.
 * It nests replies of its own type in replys, and other items in replyVoList. highlightBg is the
 * only var, so it can change after construction, and since it is in the data-class equals and
 * hashCode, changing it changes equality.
 */
data class CommunityDetailReplyBean(
    val articleId: Long = 0,
    val authDesc: String = "",
    val authType: Int = 0,
    val author: Author? = null,
    val communityCoinTotal: Int = 0,
    val content: String = "",
    val createTime: String = "",
    val frameImg: String = "",
    val goodFlag: Int = 0,
    val headImg: String = "",
    val highlight: Int = 0,
    val likeCountStr: String = "",
    val likeNum: Int = 0,
    val manager: Int = 0,
    val memberIdentityList: List<UserTitleBean> = listOf(),
    val nickname: String = "",
    val oneself: Int = 0,
    val openid: String = "",
    val picList: String = "",
    val praiseSelf: Int = 0,
    val replayCountStr: String = "",
    val replyNickname: String = "",
    val replyNum: Int = 0,
    val replyType: Int = 0,
    val replyVoList: List<CommunityDetailReplyVoBean> = listOf(),
    val rewardCoinValue: Int = 0,
    val userMedalDetailList: List<UserMedal> = listOf(),
    val vIcon: String = "",
    var highlightBg: Boolean = false,
    val replyId: Long = 0,
    val replyTotal: Int = 0,
    val replys: List<CommunityDetailReplyBean> = listOf(),
    val isLike: Int = 0,
    val likeShow: Long = 0,
    val likeShowStr: String = "",
    val isPointTo: Boolean = false
) {
    /**
     * True only when praiseSelf is exactly 1; 0, 2 or any other value gives false.
     */
    fun getIsPraiseSelf(): Boolean = praiseSelf == 1
}
