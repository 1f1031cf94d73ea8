/*
 * Game info data plus a reserve count; reserveTotal "12" displays as "12人已预约".
 */
package com.dalsalor.yiyuan.bean.game

import com.dalsalor.yiyuan.bean.details.GameInfoResult

class HomeReserveGame: GameInfoResult.DataBean() {
    var reserveTotal: String = ""
    val reserveTotalStr: String
        get() = "${reserveTotal}人已预约"
}
