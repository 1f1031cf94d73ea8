/*
 * Holds one quick-reply list entry that joins link and game fields with activity display fields
 * such as title, cover, join button, participant count and end time. It joins the
 * ExpandableActivityBean hierarchy through clone().
 */
package com.dalsalor.yiyuan.bean.chart

import com.dalsalor.yiyuan.bean.chart.activity.ExpandableActivityBean

/**
 * 快速回复用的列表
 */
data class NimQuickBean(
    var id: String = "",

    var images: String = "",

    var jumpurl: String = "",

    var linkType: Int = 0,

    var subjectType: Int = 0,

    var title: String = "",

    var gameOs: Int? = null,

    val activityTitle: String = "",         // 标题
    val activityDesc: String = "",          // 简介
    val bigImages: String = "",             // 列表的封面
    val joinButtonShow: Int = 0,            // 参与按钮是否显示
    val joinButtonName: String = "",        // 参与按钮名称
    val joinCondition: Int = 0,             // 参与条件
    val condition: String = "",             // 参与条件描述
    var joinStatus: Int = 0,                // 参与状态
    var peoNum: Int = 0,                    // 参与人数
    val showEndTime: Long = 0,              // 展示结束时间戳
    val nowTime: Long = 0,                   // 当前时间
    ) : ExpandableActivityBean() {

    /**
     * Delegates to the data-class copy(), so each constructor property is carried into a new
     * instance of the same type.
     */
    override fun clone(): ExpandableActivityBean {
       return this.copy()
    }

    // 查询是否展示wiki
    fun wikiVisibility(type:Int):Boolean{
        // Reads none of the bean's own fields; only the argument decides. For example, 16 gives
        // true and 15 gives false.
        return type == 16
    }

}
