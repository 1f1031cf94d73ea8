/*
 * Immutable value holder; every field has a default, so any can be omitted, and type starts at -1.
 */
package com.dalsalor.yiyuan.bean.chart.share

data class CommunityManageBean(
        val name:String = "",
        val icon:String = "",
        val type:Int = -1,
        val openIcon:Boolean = false)
