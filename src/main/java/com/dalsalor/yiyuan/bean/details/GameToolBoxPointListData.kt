/*
 * Type and text of a toolbox point, with a mutable flag recording whether it has already been
 * shown.
 */
package com.dalsalor.yiyuan.bean.details

data class GameToolBoxPointListData(
    val type: Int = 0, //类型
    val text: String = "", //文本
    var hasShow: Boolean = false, //是否已经显示
)
