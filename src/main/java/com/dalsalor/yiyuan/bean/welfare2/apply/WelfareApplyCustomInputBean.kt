/*
 * An immutable data class holding the title, content, hint, editability and length limit for one
 * custom text input.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

data class WelfareApplyCustomInputBean(
    val title: String,
    val content: String,
    val hint: String,

    /**
     * 是否允许编辑
     */
    val enable: Boolean,

    /**
     * 最大输入长度
     */
    val maxInputLength: Int,

    /**
     * 输入限制提示
     */
    val inputLimitTips: String
)
