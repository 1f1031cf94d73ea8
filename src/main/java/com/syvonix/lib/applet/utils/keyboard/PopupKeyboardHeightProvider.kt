/*
 * Measures the soft keyboard height with two invisible popups, each 1 px wide and full height,
 * anchored at the bottom-start of the decor view. The layout popup needs the input method and
 * resizes above it; the ruler popup does not need it, so it keeps its full height. Each layout
 * change of the layout popup re-shows the ruler, and the ruler's one-shot listener reports the
 * difference between the two bottoms through onKeyboardHeightChanged.
 */
package com.syvonix.lib.applet.utils.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.syvonix.lib.applet.support.justAs
import com.growingio.android.sdk.autoburry.VdsAgent

class PopupKeyboardHeightProvider(activity: Activity) : BaseKeyboardHeightProvider(activity) {

    private inner class PopupLayoutListener(
        private val activity: Activity
    ) : View.OnLayoutChangeListener {

        private inner class OneShotLayoutListener : View.OnLayoutChangeListener {

            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                if (v == null) {
                    return
                }
                // The listener removes itself before measuring, so each re-show of the ruler
                // produces one measurement.
                rulerPopWindow.contentView.removeOnLayoutChangeListener(this)
                // 测量PopupWindow高度
                rulerPopWindow.contentView.getGlobalVisibleRect(rulerRect)
                layoutPopWindow.contentView.getGlobalVisibleRect(layoutRect)
                // Example: a ruler bottom of 2400 and a layout bottom of 1500 give 900, reported
                // as animated. With the keyboard hidden, both bottoms match and 0 is reported as
                // not animated.
                val keyboardHeight = rulerRect.bottom - layoutRect.bottom
                onKeyboardHeightChanged(
                    keyboardHeight,
                    activity.resources.configuration.orientation,
                    keyboardHeight > 0
                )
                getHandle()
            }
        }

        private val rulerRect = Rect()
        private val layoutRect = Rect()

        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            if (v == null) {
                return
            }
            // 无论如何，都要重新显示
            if (rulerPopWindow.isShowing) {
                // showAtLocation does nothing on a popup that is already showing. Dismissing first
                // forces a fresh layout, which fires the one-shot listener.
                rulerPopWindow.dismiss()
            }
            val decorView = findDecorView()
            rulerPopWindow.showAtLocation(decorView, Gravity.BOTTOM or Gravity.START, 0, 0)
            VdsAgent.showAtLocation(rulerPopWindow, decorView, Gravity.BOTTOM or Gravity.START, 0, 0)
            // A new one-shot listener is added on every layout change, and it runs when the
            // re-shown ruler lays out.
            rulerPopWindow.contentView.addOnLayoutChangeListener(OneShotLayoutListener())
        }
    }

    private class PopupHandle

    private val rulerPopWindow: PopupWindow = PopupWindow(activity)
        .apply {
            contentView = View(activity)
            setBackgroundDrawable(null)
            width = 1
            height = ViewGroup.LayoutParams.MATCH_PARENT
            inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
            isTouchable = false
            isOutsideTouchable = false
            isFocusable = false
        }

    private val layoutPopWindow: PopupWindow = PopupWindow(activity)
        .apply {
            contentView = View(activity)
            setBackgroundDrawable(null)
            width = 1
            height = ViewGroup.LayoutParams.MATCH_PARENT
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            isTouchable = false
            isOutsideTouchable = false
            isFocusable = false
        }

    private val layoutListener = PopupLayoutListener(activity)

    /**
     * Call this only once the activity window is attached, because showing a popup needs the decor
     * view's window token; this call starts measurement.
     */
    fun showLayoutPopWindow() {
        val decorView = findDecorView()
        layoutPopWindow.showAtLocation(decorView, Gravity.BOTTOM or Gravity.START, 0, 0)
        VdsAgent.showAtLocation(layoutPopWindow, decorView, Gravity.BOTTOM or Gravity.START, 0, 0)
        layoutPopWindow.contentView.addOnLayoutChangeListener(layoutListener)
    }

    /**
     * Removing the listener stops a later layout pass from re-showing the ruler after teardown.
     */
    fun dismissPopups() {
        if (rulerPopWindow.isShowing) {
            rulerPopWindow.dismiss()
        }
        layoutPopWindow.dismiss()
        layoutPopWindow.contentView.removeOnLayoutChangeListener(layoutListener)
    }

    // 键盘调整句柄，当前始终为空
    private fun getHandle(): PopupHandle? = null

    private fun findDecorView(): View {
        // The ruler's content view was created with the activity, so its context leads back to
        // that activity's window.
        return rulerPopWindow.contentView.context.justAs<Activity>().window.decorView
    }

}
