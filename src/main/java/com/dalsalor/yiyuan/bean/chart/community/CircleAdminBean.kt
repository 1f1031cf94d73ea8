/*
 * Immutable user id and head image; as a plain class rather than a data class, equality is by
 * reference.
 */
package com.dalsalor.yiyuan.bean.chart.community

class CircleAdminBean(
    val userId:Int =0,
    val headImg:String = ""
)
