/*
 * Animates translationX from its current value to 0 over 200 ms with deceleration. When the
 * animation ends, it sets the view's current state to its idle state. Until then both touch
 * callbacks return true.
 */
package state

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.callback.OnTouchCallback
import com.dalsalor.yiyuan.custom.recycleview.RightSlipRecyclerView

/**
 * Animates the list back to its resting position after an over-scroll, then returns to idle.
 * Touches during the animation are swallowed.
 */
class BounceBackState(private val view: RightSlipRecyclerView) : OnTouchCallback {

    override fun setTouchListener(listener: OnTouchCallback) {
        view.mCurrentState = listener
    }

    fun start() {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, view.translationX, 0f).apply {
            duration = DURATION_MS
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // If the view has no idle state, this state stays current and keeps consuming
                    // every touch.
                    view.mIdleState?.let { setTouchListener(it) }
                }
            })
            // Inside apply, start() resolves to the animator's own start, whose receiver is nearer
            // than this class's start, so there is no recursion.
            start()
        }
    }

    override fun onTouch(event: MotionEvent): Boolean = true

    override fun onInterceptTouch(event: MotionEvent): Boolean = true

    private companion object {
        const val DURATION_MS = 200L
    }
}
