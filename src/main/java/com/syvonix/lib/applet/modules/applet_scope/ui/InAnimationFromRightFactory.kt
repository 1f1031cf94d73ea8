/*
 * Builds the dialog's slide-in animation. Along X it moves from one full view width to the right
 * back to the rest position; Y stays at 0 pixels. It uses the dialog's shared interpolator and
 * duration, and attaches an InAnimationListener that receives this factory.
 */
package com.syvonix.lib.applet.modules.applet_scope.ui

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

internal class InAnimationFromRightFactory(val dialog: AppletScopeDialog) :
    () -> TranslateAnimation {
    override fun invoke(): TranslateAnimation {
        // Slides in horizontally from the right edge of the view
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f
        )
        translateAnimation.interpolator = dialog.animationInterpolator
        translateAnimation.duration = dialog.animationDuration
        translateAnimation.setAnimationListener(InAnimationListener(this))
        return translateAnimation
    }
}
