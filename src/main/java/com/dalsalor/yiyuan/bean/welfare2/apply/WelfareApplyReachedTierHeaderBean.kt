/*
 * An immutable data class that wraps a single WelfarePayType value.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

import com.dalsalor.yiyuan.enums.WelfarePayType

data class WelfareApplyReachedTierHeaderBean(
    val welfarePayType: WelfarePayType
)
