/*
 * Loads an image URL into an ImageView through Glide and skips the request when the context's
 * activity is finishing or destroyed. A null placeholder falls back to the loading placeholder
 * drawable. That drawable is shown directly for an empty URL, and is used as both placeholder and
 * error image when onlyCache is true. With onlyCache false, the URL is loaded with no placeholder.
 */
package app.image.loader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R

class GlideImageLoader : ImageLoadDelegate {

    override fun loadImage(
        context: Context,
        imageView: ImageView,
        imageUrl: String?,
        placeHolderDrawable: Drawable?,
        onlyCache: Boolean
    ) {

        val activity = ContextExt.findActivity(context)
        // A context with no activity behind it still loads.
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
            return
        }

        val defaultPlaceHolder = placeHolderDrawable
            ?: ContextCompat.getDrawable(imageView.context, R.drawable.ic_loading_placeholder)

        // An empty URL with onlyCache false still goes to Glide below.
        if (StringUtils2.isEmpty(imageUrl) && onlyCache) {
            imageView.setImageDrawable(defaultPlaceHolder)
            return
        }

        if (!onlyCache) {
            Glide.with(context).load(imageUrl).into(imageView)
            return
        }

        Glide.with(context)
            .load(imageUrl)
            .error(defaultPlaceHolder)
            .placeholder(defaultPlaceHolder)
            .into(imageView)
    }

}
