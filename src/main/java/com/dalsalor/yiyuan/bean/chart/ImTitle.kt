/*
 * Plain mutable record holding an id, optional message text and a sort key.
 */
package com.dalsalor.yiyuan.bean.chart

data class ImTitle(
    var id: Int,
    var message: String?,
    var sort: Int
)
