/*
 * Acts only when an animation ends: 100 ms later, on the main thread, it marks the dialog of its
 * owning InAnimationFromRightFactory as no longer animating.
 */
package com.syvonix.lib.applet.modules.applet_scope.ui

import android.view.animation.Animation
import com.syvonix.lib.applet.support.MainThreadHandler

class InAnimationListener internal constructor(private val owner: InAnimationFromRightFactory) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Clear the animating flag shortly after the slide-in finishes
        MainThreadHandler.getInstance().postDelayed({ owner.dialog.isInAnimation = false }, 100)
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
