/*
 * Holds the entrance entries, and each show method reports whether any entry has its type code: 1
 * for gift, 2 for voucher, 0 for rebate.
 */
package com.game.sdk.bean

data class GameWelfareEntranceBean(val dataList: List<EntranceBean> = emptyList()) : BaseBean() {

    fun showGift(): Boolean {
        return dataList.firstOrNull { it.type == 1 } != null
    }

    fun showVoucher(): Boolean {
        return dataList.firstOrNull { it.type == 2 } != null
    }

    fun showRebate(): Boolean {
        return dataList.firstOrNull { it.type == 0 } != null
    }

}
