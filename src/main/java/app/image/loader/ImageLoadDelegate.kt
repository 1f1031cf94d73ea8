/*
 * Contract for loading a possibly null URL into an ImageView; by default there is no placeholder
 * and onlyCache is true.
 */
package app.image.loader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

interface ImageLoadDelegate {
    fun loadImage(
        context: Context, imageView: ImageView, imageUrl: String?,
        placeHolderDrawable: Drawable? = null,  // 占位图可以为空
        onlyCache: Boolean = true
    )
}
