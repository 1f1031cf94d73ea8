/*
 * Keeps a de-duplicated list of page scroll listeners and turns raw keyboard reports into
 * notifications, sending only real changes. Each report first compares orientation and passes
 * observers the old and new value. It then compares height and passes the new height, the new
 * orientation and the animated flag. The stored orientation and height are updated only after the
 * observers have run.
 */
package com.syvonix.lib.applet.utils.keyboard

import android.app.Activity
import com.syvonix.lib.applet.page.PageScrollListener
import com.syvonix.lib.applet.support.copyForEach
import java.util.LinkedList

abstract class BaseKeyboardHeightProvider(activity: Activity) : KeyboardHeightProvider {

    private val observers = LinkedList<PageScrollListener>()

    private var orientation: Int = activity.resources.configuration.orientation
    /**
     * Starts at -1, so the first report reaches observers even when its height is 0.
     */
    private var currentKeyboardHeight: Int = -1

    override val keyboardHeight: Int
        get() = currentKeyboardHeight

    override fun addObserver(observer: PageScrollListener) {
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    override fun removeObserver(observer: PageScrollListener) {
        if (observers.contains(observer)) {
            observers.remove(observer)
        }
    }

    override fun onKeyboardHeightChanged(
        keyboardHeight: Int,
        orientation: Int,
        animated: Boolean
    ) {
        if (orientation != this.orientation) {
            observers.copyForEach { observer ->
                observer.onScrollChanged(this.orientation, orientation)
            }
            this.orientation = orientation
        }
        if (this.currentKeyboardHeight != keyboardHeight) {
            observers.copyForEach { observer ->
                observer.onScrollChangedAnimated(keyboardHeight, orientation, animated)
            }
            this.currentKeyboardHeight = keyboardHeight
        }
    }
}
