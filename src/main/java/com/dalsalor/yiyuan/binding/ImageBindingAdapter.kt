package com.dalsalor.yiyuan.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide

/**
 * Image binding adapters called from the generated binding classes: load a url with Glide, with an
 * optional placeholder; corner marks and V icons hide when they have no url.
 */
object ImageBindingAdapter {

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(placeholder)
            return
        }
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    @JvmStatic fun setImage(view: ImageView, url: String?, placeholder: Drawable?) = loadImage(view, url, placeholder)
    @JvmStatic fun setImage(view: ImageView, url: String?) = loadImage(view, url, null)
    @JvmStatic fun setImageUrl(view: ImageView, url: String?, placeholder: Drawable?) = loadImage(view, url, placeholder)
    @JvmStatic fun imageUrl(view: ImageView, url: String?, placeholder: Drawable?) = loadImage(view, url, placeholder)
    @JvmStatic fun setImageWithFallback(view: ImageView, url: String?, fallback: Drawable?) = loadImage(view, url, fallback)
    @JvmStatic fun loadImageUrl(view: ImageView, url: String?) = loadImage(view, url, null)

    /** Label icon: shown only when there is a url. */
    @JvmStatic
    fun LabelIconUrl(view: ImageView, url: String?) = showIfUrl(view, url)

    @JvmStatic fun setCornerMarkImage(view: ImageView, url: String?) = showIfUrl(view, url)
    @JvmStatic fun setCornerMarkUrl(view: ImageView, url: String?) = showIfUrl(view, url)

    @JvmStatic
    fun setVipIcon(view: ImageView, url: String?, placeholder: Drawable?) {
        view.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!url.isNullOrEmpty()) loadImage(view, url, placeholder)
    }

    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) = view.setImageDrawable(drawable)

    @JvmStatic
    fun setCardRadius(view: CardView, radius: Float) {
        view.radius = radius
    }

    private fun showIfUrl(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        Glide.with(view).load(url).into(view)
    }
}
