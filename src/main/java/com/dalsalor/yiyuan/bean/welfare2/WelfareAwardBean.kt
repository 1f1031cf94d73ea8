/*
 * Describes an award entry with its charge limit, title, a choice count and a list of choice
 * awards, with specialLine marked by Expose for neither serialization nor deserialization.
 */
package com.dalsalor.yiyuan.bean.welfare2

import com.google.gson.annotations.Expose

data class WelfareAwardBean(
    val award: String = "",
    val chargeLimit: String = "",
    val awardTitle: String = "",
    val choiceNum: Int = 0,
    val choiceAward: List<String> = emptyList(),
    @Expose(deserialize = false, serialize = false)
    val specialLine: Boolean = false,
)
