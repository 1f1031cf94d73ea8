/*
 * Holds one circle's data: the circle fields are val and fixed at construction, while the chat
 * display fields are var and can be reassigned later. Bubble and MessagePreFix each pair a
 * ChatGroupPromptType with optional extras.
 */
package com.dalsalor.yiyuan.bean

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.dalsalor.yiyuan.enums.ChatGroupPromptType
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

data class MyInterestCircleBean(
    val circleName: String?,

    val circleTid: String?,

    val gameId: String?,

    val circleDesc: String?,

    val circleLogo: String?,

    val spotList: List<SpotListBean>?,

    val userSeeStatus: Int?,

    var message:CharSequence?,

    var fromUserInfo:NimUserInfo?,

    var bubble:Bubble?,

    var messagePreFix: MessagePreFix?,

    var recentContact: RecentContact?

){

    data class Bubble(
        val chatGroupPromptType:ChatGroupPromptType,// 消息类型
        val unReadCount: String? = null // 未读消息
    )

    data class MessagePreFix(
        val chatGroupPromptType:ChatGroupPromptType,
        val spot: Spot? = null
    ) {
        /**
         * The annotations mark bg and icon as drawable resource ids and textColor as a packed ARGB
         * color int, not raw numbers.
         */
        data class Spot(
            @DrawableRes
            val bg: Int,
            @DrawableRes
            val icon: Int,
            @ColorInt
            val textColor:Int,
            val desc: CharSequence
        )
    }
}
