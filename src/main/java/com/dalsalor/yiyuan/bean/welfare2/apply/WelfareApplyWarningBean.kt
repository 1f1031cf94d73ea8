/*
 * Wraps a single string carrying recharge warnings and points to note.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

data class WelfareApplyWarningBean(
    /** 申请充值警告、注意事项 */
    val warning: String,
)
