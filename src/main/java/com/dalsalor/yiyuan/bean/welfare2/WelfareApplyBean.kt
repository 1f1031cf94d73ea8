/*
 * Apply result record; modelId defaults to -1, and orderId is nullable but defaults to empty.
 */
package com.dalsalor.yiyuan.bean.welfare2

data class WelfareApplyBean(
    val modelId: Int = -1,
    val orderId: String? = ""
)
