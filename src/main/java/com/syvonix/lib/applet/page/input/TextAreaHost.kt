package com.syvonix.lib.applet.page.input

/**
 * Supplies the keyboard height, bottom inset and confirm bar a text area needs for positioning.
 */
internal interface TextAreaHost {
    val keyboardHeight: Int

    val bottomInset: Int

    fun setConfirmBarHeight(height: Int)

    fun refresh()

    val confirmBar: TextAreaConfirmBar
}
