/*
 * Mutable switch record whose fields default to an empty string or zero.
 */
package com.dalsalor.yiyuan.bean.details

data class DetailTipsBean(
    var switchName:String = "",
    var switchStats: Int = 0,
    var switchType: Int = 0,
    var switchUrl: String = "",
    var switchCount: Int = 0
)
