/*
 * Immutable apply-result record; every id and count defaults to zero.
 */
package com.dalsalor.yiyuan.bean.welfare2

data class ApplyListBean(
    val appUserId: Int = 0,
    val applyResultId: Int = 0,
    val listSize: Int = 0,
    val waitChoiceAwardSize: Int = 0,
)
