/*
 * Decides how the discount label appears: a positive discount shows it, while openProtect with a
 * discount of zero or below shows only the protection mark.
 */
package com.dalsalor.yiyuan.bean.details

class DiscountLabelBean(
    var discount: Float = 0f,
    var isRedBg: Boolean = false,
    var openProtect: Boolean = false
) {
    companion object {
        fun getDefaultLabelBean(discount: Float, isRedBg: Boolean): DiscountLabelBean {
            return DiscountLabelBean(discount, isRedBg, false)
        }
    }

    /**
     * 是否显示标签
     */
    fun showLabel() = discount > .0f

    /**
     * 仅显示本狗保的情况
     */
    fun showOnlyProtect() = openProtect && discount <= .0f

    /**
     * Float text, so 8.5f gives "8.5" and 0f gives "0.0".
     */
    val discountStr get() = "$discount"
}
