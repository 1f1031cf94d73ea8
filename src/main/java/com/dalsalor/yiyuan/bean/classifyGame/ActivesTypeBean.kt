/*
 * Holds one activity entry's fields, which default to zero or empty strings.
 */
package com.dalsalor.yiyuan.bean.classifyGame

data class ActivesTypeBean(
    var gameId: Int = 0,
    var id: String = "",
    var img: String = "",
    var jumpUrl: String = "",
    var title: String = ""
)
