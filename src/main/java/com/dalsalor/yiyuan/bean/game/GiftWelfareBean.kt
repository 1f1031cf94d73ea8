/*
 * Holds one gift or voucher entry and derives its button label, remaining-share text and progress
 * value from the stored fields.
 */
package com.dalsalor.yiyuan.bean.game

import com.dalsalor.yiyuan.app.BTApp
import com.mixiyou.xunwang7.R

/**
 * 游戏礼包类型
 */
data class GiftWelfareBean(
        /**
         * 领取类型
         */
        var receiveType: Int = 0,

        /**
         * 礼包描述
         */
        var desc: String = "",

        /**
         * 礼包图标
         */
        var icon: String = "",

        /**
         * 剩余领取比例
         */
        var surplus: Int = 0,

        /**
         * 领取状态
         */
        var receiveStatus: Int = 0,

        /**
         * 礼包码
         */
        var uniqueCode: String = "",

        /**
         * 代金券ID
         */
        var voucherId: Int = 0,

        /**
         * 礼包券ID
         */
        var giftId: Int = 0
) {
    /**
     * Status 1 gives the string_get label, and any other status, including the default 0, gives
     * string_to_user_gift; it is read through the app context on each access.
     */
    val giftButtonString: String
        get() = if (receiveStatus == 1) BTApp.getContext().getString(R.string.string_get) else BTApp.getContext().getString(
                R.string.string_to_user_gift
        )

    /**
     * For a surplus of 30, this yields 剩余30%.
     */
    val surplusString: String
        get() = "剩余$surplus%"

    /**
     * A negative surplus such as -20 still gives a progress of 20.
     */
    val giftProcess: Int
        get() = Math.abs(surplus)
}
