/*
 * Models a paged message-list response, with a result code and message wrapping unread counts per
 * message kind and a page of message entries. Each entry derives its follow button's state, text
 * colour, background and label from newFocusStatus alone. These getters never read focusStatus.
 */
package com.dalsalor.yiyuan.bean.message

import com.mixiyou.xunwang7.R

data class MessageBean(
        var code: Int,
        var data: Data,
        var message: String
) {
    data class Data(
            var actMsgNum: Int,
            var page: Page,
            var praiseMsgNum: Int,
            var systemMsgNum: Int,
            var fansMsgNum: Int
    ) {
        data class Page(
                var firstResult: Int,
                var pageNo: Int,
                var pageSize: Int,
                var totalCount: Int,
                var totalPages: Int,
                var result: MutableList<Result>
        ) {
            data class Result(
                    var createTime: Int,
                    var icon: String,
                    var id: Int,
                    var msgType: Int,
                    var profile: String,
                    var readStatus: Int,
                    var title: String,
                    var nickname: String,
                    var openid: String,
                    var focusStatus: Int,
                    var newFocusStatus: Int = 0    // 新关注状态 0 关注；1 回关；2 已关注；3 互相关注

            ) {

                /**
                 * Collapses the four states to two: 0 or 1 give 0, and anything else (2, 3 or an
                 * unexpected value) gives 1.
                 */
                fun isFocusStatus() = if (newFocusStatus == 0 || newFocusStatus == 1) 0 else 1
                /**
                 * Only states 2 and 3 get the grey colour. Every other value, including unknown
                 * ones, gets white, and focusBackground splits the same way.
                 */
                val focusTextColor
                    get() = if (newFocusStatus == 2 || newFocusStatus == 3) R.color.color_FF8A8A8F else R.color.white
                val focusBackground
                    get() = if (newFocusStatus == 2 || newFocusStatus == 3) R.drawable.shape_followed_bg else R.drawable.shape_backturn_follow_bg
                 /**
                  * Unknown values fall back to the same label as state 0.
                  */
                 val focusText
                    get() = when(newFocusStatus){
                        0 -> "关注"
                        1 -> "回关"
                        2 -> "已关注"
                        3 -> "互相关注"
                        else -> "关注"
                    }



            }
        }
    }
}
