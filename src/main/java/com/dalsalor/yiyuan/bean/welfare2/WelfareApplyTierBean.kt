/*
 * Describes one tier row that pairs a charge limit with its award, with specialLine and isHeader
 * marked by Expose for neither serialization nor deserialization.
 */
package com.dalsalor.yiyuan.bean.welfare2

import com.google.gson.annotations.Expose

data class WelfareApplyTierBean(
    val chargeLimit: String = "",
    val award: String = "",
    @Expose(deserialize = false, serialize = false)
    val specialLine: Boolean = false,
    @Expose(deserialize = false, serialize = false)
    val isHeader: Boolean = false,
)
