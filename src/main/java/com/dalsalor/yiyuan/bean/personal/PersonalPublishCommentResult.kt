/*
 * Holds one published comment or post from a user's personal list, with game details, counts and
 * identity tags, and derives display strings and red-dot flags. The derived values are recomputed
 * on every read, so changing a stored field changes the next derived value.
 */
package com.dalsalor.yiyuan.bean.personal

import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean

/**
 * Only tagList has no default, so every construction must pass it.
 */
data class PersonalPublishCommentResult (
    //游戏id
    var gameId: Int = 0,
    //用户头像
    var headImg: String = "",
    //玩家id
    var openid: Long = 0L,
    //在玩人数
    var playersNum: Long = 0L,
    //点赞
    var likeNum: Long = 0L,
    //评论数
    var replyNum: Int = 0,
    //标签
    var tagList: List<String>,
    //游戏名称
    var gameName: String = "",
    //游戏系统
    var gameOs: String? = "",
    //创建时间
    var createTime: String = "",
    //图片列表
    var picList: String = "",
    //游戏时间
    var gameTimes: String = "",
    //昵称
    var nickname: String = "",
    //评论id
    var commentId: Int = 0,
    //评论内容
    var comment: String = "",
    //游戏分数
    var gameScore: String = "",
    var starNum: Float = 0f,
    //icon
    var gameIcon: String = "",
    var createTimeShow:String = "", //发帖时间
    //用户身份标签列表
    var memberIdentityList: ArrayList<UserTitleBean> = arrayListOf(),
    val os: Int? = null,
    //观看量
    var viewNumStr: String = "",
    //点赞数
    var likeCountStr: String = "",
    //回复量
    var replayCountStr: String = "",
    //发表评论或者帖子的类型
    val publishType:Int=1
    ){
    /**
     * For example, playersNum 12 gives "12人在玩".
     */
    val playNum: String
    get()= "$playersNum" + "人在玩"

    //点赞
    val likeStr: String
        get() = "$likeCountStr" + "赞同"

    //评价
    val replyNumStr: String
        get() = "$replayCountStr" + "评价"

    //分数
    val score: String
        get() = "$gameScore"+"分"

    //评论的小红点
    fun showPoint1():Boolean {
            // Any non-zero count shows the dot, including a negative count.
            return replyNum != 0
        }

    //点赞的小红点
    fun showPoint2():Boolean {
            // Uses the raw likeNum rather than the likeCountStr display text.
            return likeNum != 0L
        }

    //游戏标签
    val tagStr: String
        get() {
            // Uses at most the first two tags. For example, ["RPG","Action","Indie"] gives "RPG  |
            // Action", and an empty list gives "".
            return if (tagList.isNotEmpty()) {
                if (tagList.size == 1) {
                    tagList[0]
                } else {
                    "${tagList[0]}  |  ${tagList[1]}"
                }
            } else {
                ""
            }
        }
}
