/*
 * Holds the fields of one red-envelope lottery chat message, with every field nullable except
 * sessionType, which defaults to the NetEase IM team session value.
 */
package com.dalsalor.yiyuan.bean.chart

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

data class RedEnvelopeMsgBean(
        val reward_state: Int?,//1待开奖 2已开奖
        val author_icon: String?,//头像
        val author_name: String?,//作者名字
        val tid: String?,//红包towerId
        val tids: List<String>?,//关联的预告tower
        val title: String?,//标题
        val redPackType: Int?,//0 正常的[原先的]     1 预约发布的红包
        val id: Int?,
        val pollingId: Int?, //有可能是轮询id
        val sessionType: Int = SessionTypeEnum.Team.value
) {
    /**
     * True only when reward_state is 1. Both null and 2 give false.
     */
    val showForecast: Boolean
        get() = reward_state == REWARD_STATE_FORECAST

    /**
     * The redPackType constants also include 2 for the OB type.
     */
    companion object {
        //待开奖
        const val REWARD_STATE_FORECAST = 1
        //已开奖
        const val REWARD_STATE_IMMEDIATE = 2

        //正常红包
        const val RED_PACK_TYPE_NORMAL = 0
        //预约红包
        const val RED_PACK_TYPE_RESERVE = 1
        //OB红包
        const val RED_PACK_TYPE_OB = 2
    }
}
