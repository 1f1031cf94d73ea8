/*
 * Contract for a source that reports keyboard height and orientation changes to registered
 * PageScrollListener observers and exposes the latest height.
 */
package com.syvonix.lib.applet.utils.keyboard

import com.syvonix.lib.applet.page.PageScrollListener

interface KeyboardHeightProvider {

    val keyboardHeight: Int

    fun addObserver(observer: PageScrollListener)

    fun removeObserver(observer: PageScrollListener)

    /**
     * 使用该方法通知本类观察者键盘尺寸的改变
     */
    fun onKeyboardHeightChanged(keyboardHeight: Int, orientation: Int, animated: Boolean)
}
