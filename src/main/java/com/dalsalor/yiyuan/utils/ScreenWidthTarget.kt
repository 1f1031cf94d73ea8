/*
 * Glide target that fits a bitmap to the screen width less 34dp by setting the ImageView's height
 * from the aspect ratio. The width is left as is. On failure the height becomes 183dp and the
 * given resource is shown.
 */
package com.dalsalor.yiyuan.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ScreenWidthTarget(private val context: Context,private val imageView: ImageView,private val placeholderResId: Int) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // 获取图片的原始宽度和高度
        val imgWidth = resource.width
        val imgHeight = resource.height
        // 计算图片宽高比
        val aspectRatio: Float = imgWidth.toFloat() / imgHeight
        // 计算缩放后的图片高度
        val scaledImageHeight =
            (DensityUtils.screenWidth(context)-DensityUtils.dp2px(context,34)) / aspectRatio
        // 使用缩放后的高度设置 ImageView 的高度
        val layoutParams = imageView.layoutParams
        // Example: on a 1080px screen where 34dp converts to 102px, 978px remain. A 1200x800
        // bitmap has a ratio of 1.5, giving a height of 652px.
        layoutParams.height = scaledImageHeight.toInt()
        imageView.layoutParams = layoutParams
        imageView.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Clearing shows Glide's placeholder but keeps whatever height was last set.
        imageView.setImageDrawable(placeholder)

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        val layoutParams = imageView.layoutParams
        layoutParams.height = DensityUtils.dp2px(context,183)
        imageView.layoutParams = layoutParams
        imageView.setImageResource(placeholderResId)
    }
}
