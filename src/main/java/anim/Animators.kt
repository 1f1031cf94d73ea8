package anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.dalsalor.yiyuan.databinding.FragmentCommunityForumBinding

/**
 * Small view animations shared by screens.
 */
object Animators {

    /**
     * Pops the new-message prompt of the forum page: it scales up from half size and settles with a
     * spring.
     */
    fun playNewMsgAnim(binding: FragmentCommunityForumBinding) {
        val view = binding.tvNewMsg
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)
            )
            duration = 600
            interpolator = SpringInterpolator(0.4f)
            start()
        }
    }
}
