package com.dalsalor.yiyuan.bean.welfare

/**
 *     desc   : 礼包领奖选择数据
 */
data class SelectPrizeBean(
    val welfareContentId: Int,
    val prize: String,
    val isSelected: Boolean = false,
    val selectNum: Int = 1,
    val canAdd: Boolean = false,
    val canReduce: Boolean = false,
    val maxSelectNum: Int = 1
)
