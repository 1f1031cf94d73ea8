/*
 * Wraps Glide for three kinds of load: into a Bitmap callback, into a File callback, or straight
 * into an ImageView. The callback forms choose Glide's automatic disk cache or none, and report
 * through the two small interfaces declared here.
 */
package com.syvonix.lib.applet.modules.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

interface BitmapCallback {
    fun onLoadSuccess(bitmap: Bitmap)
    fun onLoadFailure()
}

interface FileCallback {
    fun onLoadSuccess(file: File)
    fun onLoadFailure()
}

/** The engine's image loads (network URLs or local paths), done by Glide. */
class ImageLoader private constructor(private val context: Context) {

    companion object {
        /**
         * Each call makes a new loader holding the application context, so the callback loads are
         * tied to the application's lifecycle rather than an activity's.
         */
        fun get(context: Context): ImageLoader = ImageLoader(context.applicationContext)
    }

    fun load(url: String, useCache: Boolean, callback: BitmapCallback) {
        Glide.with(context).asBitmap().load(url)
            .diskCacheStrategy(if (useCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) =
                    callback.onLoadSuccess(resource)

                override fun onLoadFailed(errorDrawable: Drawable?) = callback.onLoadFailure()

                // Nothing to release here: the resource was handed to the callback and is not held
                // by this target.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * The shorter overloads default useCache to true.
     */
    fun load(url: String, callback: BitmapCallback) = load(url, true, callback)

    fun load(url: String, useCache: Boolean, callback: FileCallback) {
        Glide.with(context).asFile().load(url)
            .diskCacheStrategy(if (useCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) =
                    callback.onLoadSuccess(resource)

                override fun onLoadFailed(errorDrawable: Drawable?) = callback.onLoadFailure()

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    fun load(url: String, callback: FileCallback) = load(url, true, callback)

    /**
     * Glide.with(imageView) ties this load to the view's lifecycle and uses Glide's default
     * caching; no callback reports success or failure.
     */
    fun load(url: String, imageView: ImageView) {
        Glide.with(imageView).load(url).into(imageView)
    }
}

/** Shows the image at [url] in [imageView]. */
fun Context.loadImage(imageView: ImageView, url: String) = ImageLoader.get(this).load(url, imageView)
