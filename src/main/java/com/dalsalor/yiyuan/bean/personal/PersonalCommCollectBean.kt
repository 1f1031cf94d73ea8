/*
 * Holds the fields of one community post entry, including author, vote, circle binding, identity
 * badges and counts, as a plain data class with no behaviour of its own.
 */
package com.dalsalor.yiyuan.bean.personal

import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.bean.community.Author
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean

import java.util.ArrayList

/**
 * Every property has a default, so on the JVM Kotlin also emits a no-argument constructor; the
 * generated equals, hashCode and copy cover all of them, and copy keeps the same
 * memberIdentityList instance rather than cloning it. Only the three Str counts and publishType
 * are read-only, and publishType starts at 1 while every other number starts at 0.
 */
data class PersonalCommCollectBean(
    var articleId: Int = 0,//帖子id
    var author: Author? = null,//作者
    var title: String = "",//社区标题
    var content: String = "",//社区内容
    var fullComment: String = "",//完整内容
    var likeCount: Long = 0,
    var replayCount: Int = 0,
    var createTime: String = "",
    var oneself: Int = 0,
    var praiseSelf: Int = 0,//点赞标识
    var moduleId: Int = 0,
    var moduleName: String = "",
    var gameId: Int = 0,//游戏id
    var gameName: String = "",
    var status: Int = 0,//贴子状态
    var communityId: Int = 0,//社区id
    var replyTotal: Int = 0,
    var goodFlag: Int = 0,//文章精华
    var isVote: Int = 0,// 是否包含投票
    var communityVote: VoteInfoBean? = null,
    var articleIStatus: Int = 0,
    var showGame: Int = 0,
    var picList: String = "",
    var memberIdentityList: ArrayList<UserTitleBean> = arrayListOf(),
    var releaseFlag: Int = 0,
    var commentStatus: Int = 0,
    var objId: Int = 0,
    var relaCommentId: Int = 0,
    var relaReplyCommentId: Int = 0,
    var headImg: String = "",//用户头像
    var gameOs: Int = 0,
    var communityName: String = "",
    var communityType: Int = 0,
    var circleId: String = "",//绑定圈子id
    var circleName: String = "",//绑定圈子名称
    var circleTid: String = "",//绑定圈子tid
    var type: Int = 0,
    var viewNum: Long = 0,
    val likeCountStr: String = "",
    val replayCountStr: String = "",
    val viewNumStr: String = "",
    val publishType: Int = 1,// 发布类型
)
