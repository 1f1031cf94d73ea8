/*
 * Names one selectable award and its pick limit, which defaults to one.
 */
package com.dalsalor.yiyuan.bean.welfare

data class ChoiceAwardBean(
    val awardName: String = "",
    val selectLimit: Int = 1
)
