/*
 * Internal contract that reports a canvas's opacity as a coil PixelOpacity.
 */
package imagetransform

import android.graphics.Canvas
import coil.transform.PixelOpacity

internal interface PixelOpacityProvider {
    fun computeOpacity(canvas: Canvas): PixelOpacity
}
