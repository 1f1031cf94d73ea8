/*
 * One group chat bottom navigation entry; type and jumpType take codes named by the companion
 * constants.
 */
package com.dalsalor.yiyuan.bean.chart

data class ImGroupBottomNavigatorBean(
    val type: Int?,
    val jumpType: Int?,
    val jumpUrl: String?,
) {

    companion object {
        const val JUMP_TYPE_TOPIC = 1
        const val JUMP_TYPE_H5 = 3

        const val TYPE_ONE_MINUTE = 0
        const val TYPE_WIKI = 1
    }
}
