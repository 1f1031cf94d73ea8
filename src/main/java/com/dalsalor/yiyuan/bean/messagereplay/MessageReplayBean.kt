/*
 * Holds one reply-message response: a status code, message text, popup type and a Data entry
 * describing a single comment. Data nests further Data entries in replyList, so replies share the
 * comment's shape. The small methods on Data turn its showTop flag into two layout numbers and its
 * string fields into visibility checks.
 */
package com.dalsalor.yiyuan.bean.messagereplay

import android.text.TextUtils
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean

/**
 * Every field has a default, so an instance can be built with no arguments. Here code and
 * popupWindowType start at -1 and data starts as an empty Data.
 */
data class MessageReplayBean(
        var code: Int = -1,
        var data: Data = Data(),
        var message: String = "",
        var popupWindowType: Int = -1
) {
        /**
         * Defaults are -1 for ints, 0 for times, "" for strings and empty lists, so an unfilled
         * entry is still usable. The show flags below are plain state for callers to set.
         */
        data class Data(
                var award: String = "",
                var comment: String = "",
                var commentId: Int = -1,
                var createTime: Long = 0,
                var gameTimes: Long = 0,
                var goodFlag: Int = -1,
                var headImg: String = "",
                var likeNum: String = "",
                var nickname: String = "",
                var oneself: Boolean = false,
                var picList: String = "",
                var replyNickname: String = "",
                var replyNum: String = "",
                var starNum: Float = 0f,
                var type: Int = -1,
                var updateTime: Long = 0,
                var uptimes: Int = -1,
                var creatTimeShow: String = "",
                var userType: Int = -1,
                var totalPages: Int = -1,
                var vipLevel: Int = -1,
                var praiseSelf: Boolean = false,

                var replyPageNum: Int = -1, // 一级回复页码
                var showTop: Boolean = false, // 这个用来区分一级评论和二级评论
                var showSplit: Boolean = true, // 显示分割线
                var showReplay: Boolean = false, // 是否显示全部回复
                var showEmpty: Boolean = false, // 是否显示空数据
                var showCollect: Boolean = false,
                var collectStatus: String = "0", // 收藏状态
                var collectTotal: String = "",
                var vIcon: String = "",
                var goodIcon: String = "", // 精华图标
                var replyType: Int = 1,
                var authDesc: String = "",
                var authType: Int = 0,
                var frameImg: String = "",
                var userid: Int = -1,
                var openid: String = "",
                var replyList: List<Data> = ArrayList(),
                var memberIdentityList: ArrayList<UserTitleBean> = ArrayList(),
                val os: Int? = null,
                var viewNumStr: String = "",
                var likeCountStr: String = "",
                var replayCountStr: String = "",
                var highlightBg: Boolean = false,
                val phoneModel: String = "",
                var gameTimesShow: String = ""
        ) {
                // Returns 14 when showTop is true and 52 otherwise. No unit conversion is done
                // here.
                fun getContentMarginStart(): Int {
                        return if (showTop) 14 else 52
                }

                // Uses the same showTop switch: 6 when set, 0 otherwise.
                fun getContentMarginTop(): Int {
                        return if (showTop) 6 else 0
                }

                // TextUtils.isEmpty treats null and "" alike, so this is true only when authDesc
                // has text. The "" default makes it false.
                fun showAuthDesc() = !TextUtils.isEmpty(authDesc)

                // Same non-empty test, applied to frameImg.
                fun showFrameImg() = !TextUtils.isEmpty(frameImg)

                fun showGoodIcon() = !TextUtils.isEmpty(goodIcon)

                // Same test for vIcon; like the other three checks, it reads the field at call
                // time.
                fun showVIcon() = !TextUtils.isEmpty(vIcon)
        }

}
