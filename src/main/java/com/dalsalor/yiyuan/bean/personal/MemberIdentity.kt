/*
 * Describes one member identity; the integer type picks its display mode and the derived postType.
 */
package com.dalsalor.yiyuan.bean.personal

data class MemberIdentity(
    val backDesc: String = "",
    val identityDesc: String = "",
    val identityImage: String = "",
    val identityType: String = "",
    val jumpUrl: String = "",
    val type: Int = 0,
    var frontColor: String = "",
    var backColor: String = ""
) {
    val postType: Int
        get() = if (type == 4) 6 else type + 1 // type 4 maps to post type 6, the others shift by one

    /**
     * The three show methods split type values: 2 shows play group, 4 custom title, every other
     * value image.
     */
    fun showImageType(): Boolean {
        return type != 2 && type != 4
    }

    fun showPlayGroup(): Boolean {
        return type == 2
    }

    fun showCustomBGTitle(): Boolean {
        return type == 4
    }
}
