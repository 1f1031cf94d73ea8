/*
 * Listens to the recommend card's AnimatorSet and resumes a waiting coroutine when it ends. The
 * card is made visible at the start of every run. On a hide run it is then set to GONE and its
 * transform is reset.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class VisibilityAnimatorListener(
    private val visible: Boolean,
    private val owner: RecommendCardController,
    private val animatorSet: AnimatorSet,
    private val continuation: CancellableContinuation<Unit>
) : Animator.AnimatorListener {
    
    override fun onAnimationStart(animation: Animator) {
        owner.recommendCard.visibility = View.VISIBLE
    }

    /**
     * Android still calls onAnimationEnd after a cancel, so cleanup happens there.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!visible) {
            // Hide the card and reset its transform for the next run
            owner.recommendCard.visibility = View.GONE
            owner.recommendCard.scaleX = 1f
            owner.recommendCard.scaleY = 1f
            owner.recommendCard.translationX = 0f
            owner.recommendCard.translationY = 0f
            owner.recommendCard.alpha = 1f
        }
        // Clearing listeners stops a later end callback from resuming the continuation twice,
        // which would throw.
        animatorSet.removeAllListeners()
        continuation.resume(Unit)
    }
}
