/*
 * Models a paged list of topic comments. The top-level bean wraps a DataPage, which holds a list
 * of Result comments, and each Result carries its own list of ReplyList entries for nested
 * replies. The only logic is in Result, where three checks turn optional strings into visibility
 * flags.
 */
package com.dalsalor.yiyuan.bean.details

import android.text.TextUtils
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean

/**
 * Every property has a default, so the bean can be built with no arguments. code starts at -1
 * rather than 0.
 */
data class TopicCommentBean(
    var code: Int = -1,
    var dataPage: DataPage = DataPage(),
    var message: String = "",
    var popupWindowType: Int = 0,
    var commentCount: Int = 0// 评论条数
) {
    /**
     * result defaults to an empty mutable ArrayList, so a fresh page can be appended to without a
     * null check.
     */
    data class DataPage(
        var firstResult: Int = 0,
        var pageNo: Int = 0,
        var pageSize: Int = 0,
        var totalCount: Int = 0,
        var totalPages: Int = 0,
        var result: ArrayList<Result> = arrayListOf()
    ) {
        /**
         * likeNum, replyNum and starNum are Strings here, while ReplyList.likeNum is an Int.
         * userid defaults to -1, and os is the only read-only and nullable field.
         */
        data class Result(
            var award: String = "",
            var comment: String = "",
            var commentId: Int = 0,
            var createTime: Long = 0L,
            var gameTimes: Long = 0,
            var goodFlag: Int = 0,//是否加精
            var headImg: String = "",
            var likeNum: String = "",//点赞
            var nickname: String = "",
            var picList: String = "",
            var replyNickname: String = "",
            var replyNum: String = "",
            var starNum: String = "",
            var type: Int = 0,
            var updateTime: Long = 0L,
            var uptimes: Int = 0,
            var userType: Int = 0,
            var praiseSelf: Boolean = false,//点赞状态 false 未赞 true已赞
            var oneself: Boolean = false,
            var creatTimeShow: String = "",//时间显示
            var isShowTop: Boolean = false,//是否置顶  false 不置顶 true 置顶
            var vIcon: String = "",//V图标
            var authDesc: String = "",//认证原因
            var authType: Int = 0,//认证类型
            var vipLevel: Int = 0,//VIP等级
            var userid: Int = -1,// 用户ID
            var frameImg: String = "",// 头像挂件
            var openid: String = "",
            var replyList: List<ReplyList> = listOf(),// 楼中楼数据
            val os: Int? = null,//上报的客户端标记
            var memberIdentityList: ArrayList<UserTitleBean> = ArrayList()//用户称号
        ) {
            /**是否显示主页认证原因文案*/
            fun showAuthDesc(): Boolean {
                // TextUtils.isEmpty is true only for null or zero length, so a string of just
                // spaces, such as " ", still returns true.
                return !TextUtils.isEmpty(authDesc)
            }

            /**是否显示主页头像边框*/
            fun showFrameImg(): Boolean {
                // Uses the same emptiness rule as showAuthDesc, applied to frameImg.
                return !TextUtils.isEmpty(frameImg)
            }

            /**是否显示认证图标*/
            fun showVicon(): Boolean {
                // Uses the same emptiness rule, applied to vIcon.
                return !TextUtils.isEmpty(vIcon)
            }

            /**
             * Only picList has a default, so every other field must be passed when a reply is
             * constructed.
             */
            data class ReplyList(
                var award: String,
                var comment: String,// 回复评论内容
                var commentId: Int,
                var createTime: Long,
                var gameTimes: Int,
                var goodFlag: Int,
                var headImg: String,// 楼中楼回复者头像
                var likeNum: Int,
                var nickname: String,
                var replyNickname: String,// 被回复者名称
                var updateTime: Long,
                var replyType: Int,// 评论类型
                var userType: Int,
                var vipLevel: Int,
                var picList: String = ""
            )
        }
    }
}
