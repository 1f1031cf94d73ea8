/*
 * Wraps a single string holding the message the user writes.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

data class WelfareApplyRemarkBean(
    /** 填写留言内容 */
    val remark: String,
)
