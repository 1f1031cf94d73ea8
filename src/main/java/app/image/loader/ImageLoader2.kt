/*
 * Static entry points that all delegate to one shared GlideImageLoader and differ only in the
 * placeholder and onlyCache flag they pass. The fallback variant and both loadImage overloads
 * substitute the me_icon3 drawable when no placeholder is given, so GlideImageLoader never falls
 * back to its loading placeholder for them. The other variants pass the caller's placeholder
 * through and leave the default to the loader.
 */
package app.image.loader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.mixiyou.xunwang7.R

object ImageLoader2 {

    @JvmField
    val glideLoader = GlideImageLoader()

    // 加载网络图片，失败显示默认占位图
    @JvmStatic
    fun loadImageWithFallback(
        context: Context,
        imageView: ImageView,
        url: String?,
        placeholder: Drawable? = null
    ) {
        val fallback = placeholder ?: ContextCompat.getDrawable(imageView.context, R.drawable.me_icon3)
        glideLoader.loadImage(context, imageView, url, fallback)
    }

    // 不设默认占位图加载
    @JvmStatic
    fun loadImageWithoutFallback(
        context: Context,
        imageView: ImageView,
        url: String?,
        placeholder: Drawable? = null
    ) {
        glideLoader.loadImage(context, imageView, url, placeholder)
    }

    // 无context加载
    @JvmStatic
    fun loadImageWithContext(imageView: ImageView, url: String?, placeHolderDrawable: Drawable? = null) {
        glideLoader.loadImage(imageView.context, imageView, url, placeHolderDrawable)
    }

    // 只缓存加载或否
    @JvmStatic
    fun loadImageWithCache(imageView: ImageView, url: String?, onlyCache: Boolean) {
        // No placeholder is passed, so the loader uses its loading placeholder when onlyCache is
        // true and none at all when it is false.
        glideLoader.loadImage(imageView.context, imageView, url, onlyCache = onlyCache)
    }

    // 加载网络图片，失败显示默认占位图
    @JvmStatic
    fun loadImage(context: Context, imageView: ImageView, url: String?) =
        loadImageWithFallback(context, imageView, url)

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) =
        loadImageWithFallback(imageView.context, imageView, url)
}
