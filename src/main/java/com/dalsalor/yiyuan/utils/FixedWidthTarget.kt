/*
 * Glide target that sets an ImageView's width from a dp length scaled by the bitmap's
 * width-to-height ratio. Only layoutParams.width changes. On failure the width becomes 183dp and
 * the given resource is shown.
 */
package com.dalsalor.yiyuan.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class FixedWidthTarget(private val context: Context,private val widthDp: Int,private val imageView: ImageView,private val placeholderResId: Int) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val imgWidth = resource.width
        val imgHeight = resource.height
        val imgWH = imgWidth/imgHeight.toFloat()
        // widthDp is converted to pixels and multiplied by width/height. If it converts to 300px,
        // an 800x400 bitmap gives 300 × 2 = 600px wide.
        val scaledWidth = DensityUtils.dp2px(context, widthDp) * imgWH
        val layoutParams = imageView.layoutParams
        layoutParams.width = scaledWidth.toInt()
        imageView.layoutParams = layoutParams
        imageView.setImageBitmap(resource)
        AppLogUtil.logError("获取图片的宽度","imgWidth.toInt() =${scaledWidth.toInt()}")
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        imageView.setImageDrawable(placeholder)
    }

    override fun onLoadFailed(error: Drawable?) {
        val layoutParams = imageView.layoutParams
        layoutParams.width = DensityUtils.dp2px(context,183)
        imageView.layoutParams = layoutParams
        imageView.setImageResource(placeholderResId)
    }
}
