/*
 * Lets ancestor views take a gesture until it turns vertical: once the finger has moved farther
 * vertically than horizontally from its down point, ancestors are asked to stop intercepting it.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class CatHorScrollConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val distanceX = Math.abs(event.x - downX)
                val distanceY = Math.abs(event.y - downY)
                // Distances are measured from the ACTION_DOWN point. For example, down at (50,50)
                // and a move to (58,70) give dx 8 and dy 20, so the request is made; equal
                // distances do not trigger it.
                if (distanceY > distanceX) {
                    requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
