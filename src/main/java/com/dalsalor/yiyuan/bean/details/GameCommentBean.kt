/*
 * Describes a comment list response as nested data classes: the outer bean carries a status code,
 * message and popup type, Data adds the comment count, scores and order options, DataPage carries
 * paging counters and the comments, and Result is a single comment. Result can nest replies of its
 * own type, and its show methods turn optional strings into yes or no checks.
 */
package com.dalsalor.yiyuan.bean.details

import android.text.TextUtils
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean

/**
 * Built with no arguments, code and popupWindowType are -1, every DataPage counter is -1,
 * canComment is false, and all lists are empty, so a default bean lists no comments.
 */
data class GameCommentBean(
    var code: Int = -1,
    var data: Data = Data(
        -1,
        Data.DataPage(-1, -1, -1, -1, -1, ArrayList()),
        false,
        "",
        "",
        ArrayList(),
        ArrayList()
    ),
    var message: String = "",
    var popupWindowType: Int = -1
) {
    /**
     * starVos cannot be null, but orderTypeList can, so callers must null-check it before use.
     */
    data class Data(
        var commentNum: Int,
        var dataPage: DataPage,
        var canComment: Boolean,
        var gameScore: String,
        var gameScoreShow: String,
        var starVos: List<StarVos>,
        var orderTypeList: List<OrderType>?
    ) {
        /**
         * result is an ArrayList and can be changed in place, unlike the read-only List fields in
         * Data.
         */
        data class DataPage(
            var firstResult: Int,
            var pageNo: Int,
            var pageSize: Int,
            var totalCount: Int,
            var totalPages: Int,
            var result: ArrayList<Result>
        ) {
            /**
             * phoneModel has no default, so every construction must pass it, even if only as null;
             * replyList holds further Result objects, so replies can nest.
             */
            data class Result(
                var award: String = "",//是否得到转币
                var comment: String = "",//评论
                var commentId: Int = 0,//评论id
                var createTime: Long = 0L,
                var gameTimes: Long = 0L,//游戏时长
                var gameTimesShow: String = "",//游戏时长
                var goodFlag: Int = 0, //游戏精华评论
                var headImg: String = "",
                var likeNum: String = "",
                var nickname: String = "",
                var picList: String = "",
                var replyNickname: String = "",
                var oneself: Boolean = false,
                var replyNum: String = "",
                var starNum: Float = 0F,
                var creatTimeShow: String = "",//创建时间和游玩时长显示
                var praiseSelf: Boolean = false,
                var type: Int = 0,
                var updateTime: Long = 0,
                var uptimes: Long = 0L,
                var userType: Int = 0,
                var vipLevel: Int = 0,
                var vIcon: String = "",//v标
                var goodIcon: String = "",
                var showTop: Boolean = false,
                var showLookMore: Boolean = false,
                var notShowSplit: Boolean = false,
                var replyType: Int = 0,//回复人回复类型
                var userid: Int = 0,
                var authDesc: String = "",
                var authType: Int = 0,
                var frameImg: String = "",
                var openid: String = "",
                var replyList: List<Result> = emptyList(),
                var memberIdentityList: ArrayList<UserTitleBean> = ArrayList(),
                val phoneModel: String?,//评论的手机机型
                val os: Int? = null,
                var viewNumStr: String = "",
                var likeCountStr: String = "",//点赞数
                var replayCountStr: String = ""//回复数
            )  {

                // True only when authDesc has at least one character; the three show methods below
                // apply the same test to their own fields.
                fun showAuthDesc() = !TextUtils.isEmpty(authDesc)

                fun showFrameImg() = !TextUtils.isEmpty(frameImg)

                fun showGoodIcon() = !TextUtils.isEmpty(goodIcon)

                fun showVIcon() = !TextUtils.isEmpty(vIcon)

            }
        }
    }
}
