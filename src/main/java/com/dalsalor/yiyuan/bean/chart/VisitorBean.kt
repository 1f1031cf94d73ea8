package com.dalsalor.yiyuan.bean.chart

/**
 *Describe:游客
 */
data class VisitorBean(
    var accid: String = "",
    var token: String = "",
    var userId: Int = 0
)
