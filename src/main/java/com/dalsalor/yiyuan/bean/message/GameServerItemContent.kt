/*
 * Title and content item whose hex colour string is turned into a colour int when asked.
 */
package com.dalsalor.yiyuan.bean.message

import com.dalsalor.yiyuan.utils.ColorUtils2

/**
 * 客户信息的  游戏服务   客户信息列表的具体内容说明
 */

data class GameServerItemContent(
        var colour: String = "#8A8A8F",
        var content: String = "",
        var title: String = ""
) {

    /**
     * Passes "#8A8A8F", the same value as the field's default, as the second argument to
     * ColorUtils2.parseColor.
     */
    fun getColorRes(): Int = ColorUtils2.parseColor(colour, "#8A8A8F")
}
