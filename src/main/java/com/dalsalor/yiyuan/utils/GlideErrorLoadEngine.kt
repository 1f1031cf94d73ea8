/*
 * Loads a remote image as a bitmap with Glide into one of two sizing targets. One drawable id from
 * LoadingIconUtils serves as the placeholder, the error image and the target's own failure image.
 */
package com.dalsalor.yiyuan.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import kotlin.LazyThreadSafetyMode

/**
 * 加载错误图片
 */
class GlideErrorLoadEngine {
    companion object{
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED){GlideErrorLoadEngine()}

        fun getLazyInstance(): GlideErrorLoadEngine = instance
    }

    /**
     * 加载错误本地图片
     */

    fun loadImageFitScreen(context: Context, imageUrl: String, width: Int, loadingType: Int, imageView: ImageView) {
        // width is in dp and goes to FixedWidthTarget, which scales it by the bitmap's aspect
        // ratio to set the view's width.
        val loadingDrawable = LoadingIconUtils.getLoadingDrawable(loadingType)
        Glide.with(context).asBitmap()
            .load(imageUrl)
            .placeholder(loadingDrawable)
            .error(loadingDrawable)
            .into(FixedWidthTarget(context,width,imageView,loadingDrawable))
    }

    fun loadImageWithWidth(context: Context, imageUrl: String, loadingType: Int, imageView: ImageView) {
        // Uses ScreenWidthTarget, which sizes the height to fit the screen width less 34dp.
        val loadingDrawable = LoadingIconUtils.getLoadingDrawable(loadingType)
        Glide.with(context).asBitmap()
            .load(imageUrl)
            .placeholder(loadingDrawable)
            .error(loadingDrawable)
            .into(ScreenWidthTarget(context,imageView,loadingDrawable))
    }
}
