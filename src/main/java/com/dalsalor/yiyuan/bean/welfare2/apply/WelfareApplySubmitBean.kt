/*
 * Holds the apply button's label and whether the button can be clicked.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

data class WelfareApplySubmitBean(
    /** 申请按钮文字 */
    val text: String,

    /** 申请按钮是否能点击 */
    val enable: Boolean,
)
