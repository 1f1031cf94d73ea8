/*
 * Holds one description entry; xPoint and yPoint are the only fields reassignable after
 * construction.
 */
package com.dalsalor.yiyuan.bean.details

data class MoreDescData(
    val title: String = "",
    val text: String = "",
    val coverImg: String = "",
    val video: String = "",
    val jumpUrl : String? = null,
    var xPoint:Float = 0f,
    var yPoint:Float = 0f,
    val videoType : Int = 0
)
