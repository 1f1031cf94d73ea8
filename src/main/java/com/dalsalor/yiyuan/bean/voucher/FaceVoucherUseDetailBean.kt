/*
 * Describes one voucher usage record and formats its type, amount and time for display.
 */
package com.dalsalor.yiyuan.bean.voucher

import com.dalsalor.yiyuan.utils.TimeUtils

data class FaceVoucherUseDetailBean(
    val voucherId: Int = 0,
    /**1-代金券发放 2-代金券抵扣**/
    val type: Int = -1,
    val voucherMoney: String = "",
    /**单位-秒**/
    val createTime: Long = 0L
){
    /**
     * Formats the seconds value again on each read.
     */
    val getCreateTime: String
        get() = TimeUtils.second2YMDHMS(createTime)

    fun getVoucherName(): String {
        return when(type){
            1 -> "代金券发放"
            2 -> "代金券抵扣"
            else -> "代金券"
        }
    }

    /**
     * Only type 1 gets a plus sign; any other type, even -1, shows e.g. "-10".
     */
    val getVoucherMoney: String
        get() = if (type == 1){
            "+$voucherMoney"
        }else{
            "-$voucherMoney"
        }
}
