/*
 * Returns true only when the view yields an insets controller whose systemBarsBehavior is nonzero.
 */
package view.insets

import android.view.View
import androidx.core.view.ViewCompat

fun View.isSystemInsetsAnimationSupport(): Boolean =
    ViewCompat.getWindowInsetsController(this)?.let { it.systemBarsBehavior != 0 } ?: false
