/*
 * Holds one gift-pack record for display: plain fields set from outside, plus a derived title and
 * a check for whether a nickname is present.
 */
package com.dalsalor.yiyuan.bean.gift

import android.text.TextUtils

class MyGiftBean {
    var code: String? = null						// 礼包兑换码
    var copyStatus = 0                           // 是否可复制
    var buttonStatus = 0                         // 按钮状态

    /**logo*/
    var gameicon: String? = null

    /**
     * Joins gameNamePrefix and giftname with a hyphen, e.g. prefix A and gift B give A-B.
     */
    val gamenameGiftNaem: String
        get() {
            return "$gameNamePrefix-$giftname"
        }

    val drawMode = 1

    var endTime: String? = null
    var id = 0
    var gamename: String? = null
    var gameNamePrefix: String? = null
    var gameNameSuffix: String? = null
    var giftname: String? = null
    var gameUserNick: String? = null
    var gameId = 0
    var isvipGift = 0
    var giftRecordId = -1

    var giftType: Int? = 0

    var giftCodeType = 0
        private set

    /**
     * True unless gameUserNick is null or empty.
     */
    fun showNick() = !TextUtils.isEmpty(gameUserNick)

}
