package com.game.sdk.utils

object Utils {
    /** True for null and for "". */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()
}
