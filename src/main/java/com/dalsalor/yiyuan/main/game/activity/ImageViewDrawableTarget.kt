/*
 * Glide target that puts a successfully loaded drawable into the wrapped ImageView and ignores
 * null results, leaving the current image shown.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.ImageViewTarget

class ImageViewDrawableTarget(
    private val imageView: ImageView
) : ImageViewTarget<Drawable>(imageView) {

    override fun setResource(resource: Drawable?) {
        resource?.let {
            imageView.setImageDrawable(it)
        }
    }

}
