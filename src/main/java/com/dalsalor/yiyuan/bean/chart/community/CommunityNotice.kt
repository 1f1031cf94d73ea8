/*
 * Immutable notice entry with a default for every field, so partial data still builds an instance.
 */
package com.dalsalor.yiyuan.bean.chart.community

data class CommunityNotice(
    val icon: String = "",
    val jumpurl: String = "",
    val linkType:Int = 0,  /*跳转类型*/
    val subjectType: Int = 0,
    val title: String = "",
    val isNewRedPoint: Int = 0,
    val configId: Int = 0//配置id
)
