/*
 * Holds one red-point entry for the user center; every field is nullable.
 */
package com.dalsalor.yiyuan.bean

data class UserCenterRedPointBean(
    val pointType: Int?,
    val pointNum: Int?,
    val pointMsg: String?,

    val isShowText: Int?,
    val showText: String?
) {
    /**
     * True only when isShowText equals 1, so null or any other value gives false.
     */
    val isShowTextBoolean: Boolean
        get() = isShowText != null && isShowText == 1
}
