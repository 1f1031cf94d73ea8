/*
 * Holds a threshold type number and its filter condition string.
 */
package com.dalsalor.yiyuan.bean.chart

data class ThresholdBean(
    var type:Int=0,//阈值类型
    var relation:String=""//阈值筛选条件
)
