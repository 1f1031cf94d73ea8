/*
 * Supplies a new accelerate-decelerate interpolator on every call, as a no-argument function
 * object.
 */
package com.syvonix.lib.applet.modules.applet_scope.ui

import android.view.animation.AccelerateDecelerateInterpolator

internal object AnimationInterpolatorFactory : () -> AccelerateDecelerateInterpolator {
    override fun invoke(): AccelerateDecelerateInterpolator {
        return AccelerateDecelerateInterpolator()
    }
}
