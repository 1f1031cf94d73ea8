/*
 * Glide target that builds a Palette from the lower half of a loaded bitmap and reports both to
 * the callback; a failed load reports null for both.
 */
package app.image.loader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class PaletteTarget(val paletteCallback: (Bitmap?, Palette?) -> Unit) : SimpleTarget<Bitmap?>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        generatePalette(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        paletteCallback.invoke(null, null)
    }

    fun generatePalette(bitmap: Bitmap) {
        // The region is the bottom half, e.g. a 100x200 bitmap samples rows 100 to 200; generation
        // is asynchronous, so the callback fires later.
        Palette.from(bitmap)
            .setRegion(0, bitmap.height / 2, bitmap.width, bitmap.height)
            .generate { palette ->
                paletteCallback.invoke(bitmap, palette)
            }
    }
}
