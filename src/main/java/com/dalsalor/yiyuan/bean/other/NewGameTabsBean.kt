/*
 * Holds one tab's id, name, description and tagType, which defaults to TYPE_RECENT_UPDATE.
 */
package com.dalsalor.yiyuan.bean.other

/**
 * 游戏大厅的侧边栏类型数据
 */
data class NewGameTabsBean(
    var tagId: Int = 0,
    var tagName: String = "",
    var tagType: Int = TYPE_RECENT_UPDATE,
    val tagDesc: String = ""
) {
    /**
     * These are the tagType codes, numbered 1 to 4.
     */
    companion object {
        const val TYPE_RECENT_UPDATE = 1
        const val TYPE_RECENT_TEST = 2
        const val TYPE_RECENT_OPEN_SERVER = 3
        const val TYPE_RECENT_ONLINE = 4
    }
}
