/*
 * Snaps raw sensor orientation degrees to one of three rotations and reports each change to a
 * subclass. The start value comes from the display rotation when given an Activity; otherwise it
 * stays -1, so the first known reading fires a callback.
 */
package page.events

import android.app.Activity
import android.content.Context
import android.view.OrientationEventListener
import display.DisplayCutoutHelper

abstract class OrientationListener(context: Context) : OrientationEventListener(context) {
    @JvmField
    var rotation = -1

    init {
        updateRotation(context)
    }

    fun updateRotation(context: Context) {
        (context as? Activity)?.let {
            rotation = snapToRightAngle(DisplayCutoutHelper.getRotationDegrees(it))
        }
    }

    fun snapToRightAngle(angle: Int): Int {
        // Example: 30 and 330 give 0, 200 gives 90, and 100 gives -90.
        val degree = if (angle in 0..45 || angle >= 315) {
            0
        } else if (angle in 180 until 315) {
            90
        } else {
            -90
        }
        return degree
    }

    final override fun onOrientationChanged(orientation: Int) {
        // Skipped so unknown readings never change the stored rotation.
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return
        }

        val temp = snapToRightAngle(orientation)
        if (rotation != temp) {
            onRotationChanged(temp)
            rotation = temp
        }
    }

    abstract fun onRotationChanged(rotation: Int)
}
