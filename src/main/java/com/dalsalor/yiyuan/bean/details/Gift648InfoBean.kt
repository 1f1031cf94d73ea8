/*
 * Holds a gift's claim status and derives its label and visibility from the status code.
 */
package com.dalsalor.yiyuan.bean.details

import com.dalsalor.yiyuan.utils.StringUtils2

data class Gift648InfoBean(
        val canDrawstatus: Int,
        val isAuth: Int,
        val giftId: Int = 0,
        var surplusRatio:String = ""
) {

    fun canShowRatio():Boolean{
        return StringUtils2.isNotEmpty(surplusRatio)
    }

    fun getStatusStr(): String {
        // Status 1 maps to claim, 2 or 3 to use, anything else to none.
        return when (canDrawstatus) {
            1 -> "领取"
            2, 3 -> "去使用"
            else -> "暂无"
        }
    }

    /**
     * 是否显示648
     */
    fun showGift648(): Boolean {
        return canDrawstatus != 0
    }
}
