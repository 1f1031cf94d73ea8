/*
 * Read-only tool entry: integer type, name, jump URL and an integer red-dot flag.
 */
package com.dalsalor.yiyuan.bean.game

data class GameToolsList(
    /**
     * 类型
     */
    val type: Int = 0,
    /**
     * 名称
     */
    val name: String = "",
    /**
     * 跳转url
     */
    val jumpUrl: String = "",

    /**
     * 是否有小红点
     */
    val redPoint: Int = 0
)
