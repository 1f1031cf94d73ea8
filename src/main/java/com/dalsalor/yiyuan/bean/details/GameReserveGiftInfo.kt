/*
 * Holds gift details for a reserved game: name, content, activity explanation and a list of extra
 * content and icon pairs, plus a check for showing the gift start icon.
 */
package com.dalsalor.yiyuan.bean.details

import com.dalsalor.yiyuan.utils.StringUtils2

data class GameReserveGiftInfo(
    val name: String?,
    val content: String?,
    val activityExplain: String?,
    val contentExtendList: List<ContentExtendList>?
){
    /**
     * activityExplain或name有内容时显示礼包图标
     */
    fun canShowGiftStartIcon(): Boolean {
        // Either field alone is enough, so the icon stays hidden only when both are empty.
        return (StringUtils2.isNotEmpty(activityExplain) || StringUtils2.isNotEmpty(name))
    }

    data class ContentExtendList(
        val giftContentExtend: String?,
        val giftIconExtend: String?
    )
}
