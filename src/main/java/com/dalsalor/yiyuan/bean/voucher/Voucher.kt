/*
 * Describes a voucher and builds display text for its validity range and for the games it cannot
 * be used with.
 */
package com.dalsalor.yiyuan.bean.voucher

import com.dalsalor.yiyuan.utils.TimeUtils

class Voucher(
    var gameName: String = "",
    var gameNamePrefix: String? = null,
    var gameNameSuffix: String? = null,
    var excludeGameNames: MutableList<String> = mutableListOf(),      //不可使用的游戏历史
    //不可使用的游戏列表
    val voucherExcludeGameList: MutableList<VoucherGameBean> = mutableListOf()
) : VoucherBase() {

    /**
     * 代金券使用期限
     */
    fun timeSca(): String {
        // Both dates come from VoucherBase and are joined by a hyphen.
        return "${TimeUtils.formatDate(startTime)}-${TimeUtils.formatDate(endTime)}"
    }

    /**
     * 代金券不可使用游戏历史
     */
    fun excludeGameNamesText(): String {
        return if (excludeGameNames.isEmpty()) {
            ""
        } else {
            val sb = StringBuilder()
            // Puts "、" between names but not after the last, so ["A","B"] gives "A、B".
            excludeGameNames.forEachIndexed { index, game ->
                if (index == excludeGameNames.size - 1) {
                    sb.append(game)
                } else {
                    sb.append(game).append("、")
                }
            }
            sb.toString()
        }
    }

}
