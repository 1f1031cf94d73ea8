package com.syvonix.lib.applet.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/** Tab bar animations of a page. */
object AnimationUtils2 {

    /** Moves the view's top margin from [offset] to 0 over [duration] ms. */
    fun slideIn(view: View, offset: Int, duration: Long, listener: Animator.AnimatorListener?) =
        animateTopMargin(view, offset, 0, duration, listener)

    /** Moves the view's top margin from 0 to [offset] over [duration] ms. */
    fun slideOut(view: View, offset: Int, duration: Long, listener: Animator.AnimatorListener?) =
        animateTopMargin(view, 0, offset, duration, listener)

    private fun animateTopMargin(view: View, from: Int, to: Int, duration: Long, listener: Animator.AnimatorListener?) {
        ValueAnimator.ofInt(from, to).apply {
            this.duration = duration
            addUpdateListener {
                val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return@addUpdateListener
                lp.topMargin = it.animatedValue as Int
                view.layoutParams = lp
            }
            listener?.let { addListener(it) }
            start()
        }
    }

    /** Slides a view in from its own height below. */
    fun createShowAnimation(duration: Long): Animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
    ).apply { this.duration = duration }

    /** Slides a view out by its own height downwards. */
    fun createHideAnimation(duration: Long): Animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
    ).apply { this.duration = duration }
}
