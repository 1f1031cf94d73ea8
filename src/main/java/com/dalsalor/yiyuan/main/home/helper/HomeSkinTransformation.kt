/*
 * Cuts one home skin image into two Glide pieces at the same row. The title bar piece is the top
 * strip, whose height is the status bar plus 48dp scaled from screen width to image width. The
 * banner piece is everything below that strip. Screen width and bar height are read once, lazily.
 */
package com.dalsalor.yiyuan.main.home.helper

import android.graphics.Bitmap
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.dp
import com.dalsalor.yiyuan.utils.getScreenWidth
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

object HomeSkinTransformation {

    private val screenWidth by lazy {
        BTApp.getContext().getScreenWidth()
    }

    private val titleBarHeight by lazy {
        BTApp.getStatusBarHeight(BTApp.getContext()) + 48.dp
    }

    class TitleBarTransformation : BitmapTransformation() {

        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            // Example: a 720-wide image on a 1080 screen with a 150 bar gives 720*150/1080 = 100,
            // so the top 100 rows are kept. outWidth and outHeight are ignored.
            val realHeight = toTransform.width * titleBarHeight / screenWidth
            if (realHeight >= toTransform.height) {
                return toTransform
            }
            return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, realHeight)
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // The key is fixed per class and leaves out screen and bar size.
            val clazz = HomeSkinTransformation::class.java.simpleName
            messageDigest.update("${clazz}_TitleBar".toByteArray())
        }
    }

    class BannerTransformation : BitmapTransformation() {

        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            val realHeight = toTransform.width * titleBarHeight / screenWidth
            if (realHeight >= toTransform.height) {
                // An image no taller than the title bar strip yields a blank bitmap one pixel high
                // at the image's width.
                return Bitmap.createBitmap(toTransform.width, 1, Bitmap.Config.ARGB_8888)
            }
            return Bitmap.createBitmap(
                toTransform,
                0,
                realHeight,
                toTransform.width,
                toTransform.height - realHeight
            )
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            val clazz = HomeSkinTransformation::class.java.simpleName
            messageDigest.update("${clazz}_Banner".toByteArray())
        }
    }
}
