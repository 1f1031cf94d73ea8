/*
 * Holds one welfare content entry with its award text, limits, chosen awards and selectable award
 * options.
 */
package com.dalsalor.yiyuan.bean.welfare

/**
 * Every field has a default, so it can be built with no arguments; choiceAwardList keeps one
 * reference but its items can change.
 */
data class ContentDataListBean(
    var award: String? = null,
    var awardTitle: String? = null,
    var chargeLimit: Int = 0,
    var choiceNum: Int = 0,//选择领取的数量 默认是0
    var receiveAwardId: Int = 0,
    var welfareContentId:Int=0,
    var choiceAward: List<String> = emptyList(),
    var receiveAward :List<Any> = emptyList(),
    var selectedPrize: Int = 0,
    var thresholdMsg: String = "",
    val choiceAwardList: MutableList<ChoiceAwardBean> = ArrayList()
)
