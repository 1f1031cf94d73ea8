/*
 * Data class whose feedback and voucher fields are all nullable; equality compares every field.
 */
package com.dalsalor.yiyuan.bean

data class GuessYouLikeFeedbackBean(
    val suggestDesc: String?,
    val voucher: Int?,
    val voucherDesc: String?,
    val voucherValidity: String?,
    val voucherValue: String?
)
