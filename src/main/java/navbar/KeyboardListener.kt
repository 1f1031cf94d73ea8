/*
 * A global layout listener compares the root view's height with the bottom of the visible frame on
 * each layout pass, and forwards the result only when it differs from the last one. start()
 * attaches that one listener, and stop() detaches it and drops every callback, so callbacks must
 * be added again before the next start().
 */
package navbar

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Watches the activity's visible area and reports the soft keyboard height (0 when closed) and the
 * bottom of the visible area whenever the height changes, between start() and stop().
 */
class KeyboardListener(private val activity: Activity) {

    fun interface OnKeyboardHeightChange {
        fun onChange(keyboardHeight: Int, visibleBottom: Int)
    }

    private val listeners = mutableListOf<OnKeyboardHeightChange>()
    /**
     * The clamped height can never be -1, so the first layout pass always reports, even a closed
     * keyboard as 0.
     */
    private var lastHeight = -1

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val decor = activity.window?.decorView ?: return@OnGlobalLayoutListener
        val rect = Rect()
        decor.getWindowVisibleDisplayFrame(rect)
        // For example, a root of 2400 and a visible bottom of 1500 give 900.
        val height = (decor.rootView.height - rect.bottom).coerceAtLeast(0)
        if (height != lastHeight) {
            lastHeight = height
            listeners.forEach { it.onChange(height, rect.bottom) }
        }
    }

    fun setOnKeyboardHeightChange(listener: OnKeyboardHeightChange) {
        // This also drops callbacks added through addOnHeightChangedListener.
        listeners.clear()
        listeners.add(listener)
    }

    fun addOnHeightChangedListener(listener: (Int, Int) -> Unit) {
        listeners.add(OnKeyboardHeightChange { h, b -> listener(h, b) })
    }

    fun start() {
        activity.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    fun stop() {
        activity.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        listeners.clear()
    }
}
