package com.syvonix.lib.applet.page.input

/** The confirm bar shown above the keyboard while a textarea is edited. */
internal interface TextAreaHost {
    fun getKeyboardHeight(): Int

    fun getConfirmBarHeight(): Int

    fun setConfirmBarHeight(height: Int)

    fun refresh()

    fun getConfirmBar(): TextAreaConfirmBar
}
