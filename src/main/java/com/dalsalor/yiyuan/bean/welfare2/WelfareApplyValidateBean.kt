/*
 * Holds an application validation result: a message, a result id, and flags for an earlier
 * application and one made today.
 */
package com.dalsalor.yiyuan.bean.welfare2

data class WelfareApplyValidateBean(
    val applyMsg: String = "",
    val applyResultId: Int = 0,
    val haveApplied: Boolean = false,
    val todayApplied: Boolean = false,
)
