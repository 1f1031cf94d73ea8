/*
 * Holds a bound gift code and formats its optional tier amount for display, with getStallTip
 * deciding through showStallTip.
 */
package com.dalsalor.yiyuan.bean.welfare

import com.dalsalor.yiyuan.utils.StringUtils2

/***
 *  绑定礼包码
 */
data class GiftCodesBean(
    var giftCode: String = "",
    var status: Int,
    var giftDescription: String,
    var applayMoney: String?, // 档位金额
    var giftCodeSendTime: String?
) {
    /**
     * 是否展示档位金额
     */
    fun showStallTip(): Boolean {
        // Visibility depends only on applayMoney passing StringUtils2.isNotEmpty.
        return StringUtils2.isNotEmpty(applayMoney)
    }

    /**
     * 档位金额
     */
    fun getStallTip(): String {
        return if (showStallTip()) {
            // For example, applayMoney "100" yields "(档位：¥100)"; when the tier is hidden, an empty
            // string is returned instead.
            String.format("(档位：¥%s)", applayMoney)
        } else {
            ""
        }
    }
}
