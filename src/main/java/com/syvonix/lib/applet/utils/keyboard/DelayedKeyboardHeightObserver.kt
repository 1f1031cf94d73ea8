/*
 * Debounces keyboard height reports from a provider on the main thread. Each new height restarts a
 * 50 ms timer, and only the height current when the timer fires is delivered: as shown for
 * positive values, as hidden for 0.
 */
package com.syvonix.lib.applet.utils.keyboard

import com.syvonix.lib.applet.page.PageScrollListener
import com.syvonix.lib.applet.support.MainThreadHandler

open class DelayedKeyboardHeightObserver : PageScrollListener {

    var provider: KeyboardHeightProvider? = null

    private var pendingUpdate = false

    /**
     * Starts at 0, so a first report of 0 is dropped as unchanged.
     */
    private var keyboardHeight: Int = 0

    private val updateRunnable: Runnable = object : Runnable {
        override fun run() {
            // Negative heights match neither branch, so nothing is delivered for them.
            if (keyboardHeight > 0) {
                onKeyboardShown(keyboardHeight)
            } else if (keyboardHeight == 0) {
                onKeyboardHidden(keyboardHeight)
            }
            pendingUpdate = false
        }
    }

    override fun onScrollChanged(from: Int, to: Int) {
        super.onScrollChanged(from, to)
    }

    open fun onKeyboardHidden(height: Int) {
        throw NullPointerException()
    }

    open fun onKeyboardShown(height: Int) {
        throw NullPointerException()
    }

    fun attachProvider(provider: KeyboardHeightProvider) {
        this.provider = provider
        provider.addObserver(this)
    }

    fun detachProvider() {
        provider?.removeObserver(this)
        provider = null
    }

    override fun onScrollChangedAnimated(offset: Int, orientation: Int, animated: Boolean) {
        // This compares against the latest pending value, not the last delivered one. Example: 300
        // then 0 within 50 ms cancels the first post, and only onKeyboardHidden(0) runs.
        if (keyboardHeight == offset) {
            return
        }
        if (pendingUpdate) {
            MainThreadHandler.getHandler().removeCallbacks(updateRunnable)
        }
        // 50ms
        MainThreadHandler.getHandler().postDelayed(updateRunnable, 50L)
        pendingUpdate = true
        keyboardHeight = offset
    }
}
