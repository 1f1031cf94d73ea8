/*
 * Request payload that groups per-content award choices under one apply result and activity.
 */
package com.dalsalor.yiyuan.bean.welfare

data class ChoiceAwardParams(
        var applyResultId: Int,
        var connectActivityId: Int,
        var activityType: Int,
        var choiceAward: List<ChoiceAward>
)
