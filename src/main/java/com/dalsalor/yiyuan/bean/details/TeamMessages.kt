/*
 * Pairs message content with a head image string, both defaulting to empty.
 */
package com.dalsalor.yiyuan.bean.details

data class TeamMessages(
    var content : String = "",
    var headImg : String = ""
)
