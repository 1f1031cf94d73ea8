/*
 * Container for the accessory views that hides the soft keyboard once a touch on it moves more
 * than 10 pixels up or down from where it went down. Each event is still passed on to the normal
 * frame layout handling.
 */
package com.syvonix.lib.applet.page.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.syvonix.lib.applet.utils.hideKeyboard
import kotlin.math.abs

/**
 * [KeyboardAccessoryView] 的容器
 * 在其上滑动超过一定距离时收起键盘
 */
internal class KeyboardAccessoryLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Y of the last ACTION_DOWN. It stays null until the first press, and while it is null, move,
     * up and cancel events skip the distance check.
     */
    private var startY: Float? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.y
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val startY = this.startY ?: return super.onTouchEvent(event)

                if (abs(event.y - startY) > 10) {
                    hideKeyboard(this)
                }
            }
        }

        return super.onTouchEvent(event)
    }

}
