/*
 * Holds the popup flag; only the exact string "1" enables the 648 guide.
 */
package com.dalsalor.yiyuan.bean.game

/**
 * 功能：获取是否显示 648 指引框
 */
data class Get648ShowBean(
        val popup: String = ""
) {
    fun show648Guide(): Boolean = popup == "1"
}
