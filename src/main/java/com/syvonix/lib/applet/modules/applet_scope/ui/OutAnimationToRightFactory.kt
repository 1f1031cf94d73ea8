/*
 * Builds the dialog's slide-out animation. Along X it moves from the rest position to one full
 * view width to the right; Y stays at 0 pixels. It uses the dialog's shared interpolator and
 * duration, and attaches an OutAnimationListener that later clears the animation flag.
 */
package com.syvonix.lib.applet.modules.applet_scope.ui

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

internal class OutAnimationToRightFactory(val dialog: AppletScopeDialog) :
    () -> TranslateAnimation {
    override fun invoke(): TranslateAnimation {
        // Slides out horizontally towards the right edge of the view
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f
        )
        translateAnimation.interpolator = dialog.animationInterpolator
        translateAnimation.duration = dialog.animationDuration
        translateAnimation.setAnimationListener(OutAnimationListener(this))
        return translateAnimation
    }
}
