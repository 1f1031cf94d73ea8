/*
 * Holds one reply record for a personal reply list. Every field has a default, so a record built
 * without arguments has empty text and zero counters, except replyType and publishType, which
 * start at 1. Its helper methods turn text fields into show-or-hide decisions for the view.
 */
package com.dalsalor.yiyuan.bean.personal

import com.dalsalor.yiyuan.utils.ActivityStackUtils

/**
 * The generated equals, hashCode and copy cover every constructor field; publishType and
 * replyCommentid are val, so only copy can change them.
 */
data class PersonalReplayBean(
    var replyType: Int = 1, //回复类型 1回复文章 2回复评论
    var headImg: String = "",
    var frameImg: String = "",
    var praiseSelf: Int = 0, // 赞
    var articleId: Int = 0, // 文章id
    var authDesc: String = "", // 认证描述
    var content: String = "", // 主客内容
    var vIcon: String = "", // 认证图标
    var likeNum: Int = 0, // 点赞数量
    var createTime: String = "", // 发表时间字符串
    var nickname: String = "", // 用户昵称
    var replyNickname: String = "", // 回复人的昵称
    var authType: Int = 0, // 认证类型
    var oneself: Int = 0, // 是否自己1是0不是
    var openid: String = "", // 用户id
    var goodFlag: Int = 0, // 禁言标识 0禁言 1开启
    var picList: String = "", // 图片列表
    var manager : Int = 0 , // 圈主标志，是否是圈主，1是
    var byContent:String = "" , // 被回复的内容
    var communityUrl:String = "", // V认证跳转url
    var relaCommentid : String = "" ,// 被回复评论ID,
    var relaType:Int = 0,//回复用户类型 1.官方 0:普通用户
    var gameName:String = "",//游戏名称
    var gameId:String = "",
    var circleId:String = "",
    var circleName:String = "",
    var circleTid:String = "",
    var viewNumStr:String = "",
    var likeCountStr:String = "",
    var replayCountStr:String = "",
    val publishType : Int = 1, //发布方式，2为第三方用户发表
    val replyCommentid : Int = 0 //评论id
) {
    // 可见内容
    fun canShowContentView(): Boolean {
        // Each canShow check returns the negation of ActivityStackUtils.isBlank on one field.
        return !ActivityStackUtils.isBlank(content)
    }

    // 可见图片
    fun canShowPic(): Boolean {
        return !ActivityStackUtils.isBlank(picList)
    }

    // 可见被回复内容
    fun canShowReplayContent(): Boolean {
        return !ActivityStackUtils.isBlank(byContent)
    }

    // 可见时间
    fun canShowTime(): Boolean {
        return !ActivityStackUtils.isBlank(createTime)
    }

    /**
     * True only for a reply to a comment (replyType 2) whose replied-to user is ordinary (relaType
     * 0); with the defaults, replyType 1 gives false.
     */
    fun hasSecondComment(): Boolean {
        return relaType == 0 && replyType == 2
    }
}
