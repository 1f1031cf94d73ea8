/*
 * Holds the chosen award strings for one welfare content, keyed by welfareContentId.
 */
package com.dalsalor.yiyuan.bean.welfare

data class ChoiceAward(
        var receiveAward: List<String>,
        var welfareContentId: Int
)
