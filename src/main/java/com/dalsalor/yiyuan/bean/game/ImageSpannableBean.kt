/*
 * Holds a text span's index range, its content, and whether it may be deleted.
 */
package com.dalsalor.yiyuan.bean.game

data class ImageSpannableBean(
        var startIndex: Int = 0,
        var endIndex: Int = 0,
        var canDel: Boolean = false,
        var content: String = ""
)
