/*
 * Holds the sub-account prompt text and whether it can be tapped.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

data class WelfareApplySubAccountBean(
    /** 小号提示 */
    val subAccountDisplay: String,

    /** 小号是否可点击 */
    val canChangeSubAccount: Boolean,
)
