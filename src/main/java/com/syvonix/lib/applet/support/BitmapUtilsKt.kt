/*
 * Bitmap helpers that shrink a bitmap by repeated scaling until it fits a byte budget, capture a
 * WebView or any View into a bitmap, and decode files or wrap drawables while tolerating null
 * input.
 */
@file:JvmName("BitmapUtilsKt")

package com.syvonix.lib.applet.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.syvonix.lib.applet.tbs.WebView
import java.io.File

/**
 * 图片压缩，本方法会造成质量损失，使用时请慎重
 * @param targetSize 目标大小，byte
 * @param scale 缩放比例，(0, 1)
 */
fun Bitmap.compressToTargetSize(targetSize: Int, scale: Float): Bitmap {
    var newBitmap: Bitmap = this
    var byteCount = newBitmap.byteCount
    if (byteCount <= targetSize) return newBitmap

    // Scales outside the open range (0, 1) become 0.75, because a scale of 1 or more would never
    // shrink the bitmap.
    val realScale = if (scale >= 1 || scale <= 0) 0.75f else scale
    val matrix = Matrix().apply { setScale(realScale, realScale) }
    // Each pass scales both sides by realScale, so byteCount drops to about realScale squared,
    // roughly 56% at 0.75, and the loop repeats until byteCount is at most targetSize.
    while (byteCount > targetSize) {
        newBitmap = Bitmap.createBitmap(newBitmap, 0, 0, newBitmap.width, newBitmap.height, matrix, true)
        byteCount = newBitmap.byteCount
    }
    return newBitmap
}

fun WebView.snapshot(isLowEndDevices: Boolean): Bitmap? {
    return try {
        // The low-end path draws the full content height (contentHeight times scale) into an
        // RGB_565 bitmap, which uses two bytes per pixel. The other path copies the drawing cache,
        // which is the size of the view itself. Any exception yields null.
        if (isLowEndDevices) {
            val width = measuredWidth
            val height = (getContentHeight() * getScale()).toInt()
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            draw(canvas)
            return bitmap
        } else {
            isDrawingCacheEnabled = true
            val bitmap = Bitmap.createBitmap(drawingCache)
            isDrawingCacheEnabled = false
            bitmap
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/** Draws [view] as it stands on screen; [compress] shrinks the result to at most 128 KB. */
fun captureView(view: View, compress: Boolean): Bitmap {
    // Width and height are raised to at least 1 because Bitmap.createBitmap rejects zero sizes, as
    // a view has before layout.
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return if (compress) bitmap.compressToTargetSize(128 * 1024, 0.75f) else bitmap
}

fun File?.decodeFile(options: BitmapFactory.Options?): Bitmap? {
    return if (this?.exists() == true) {
        BitmapFactory.decodeFile(absolutePath, options)
    } else {
        null
    }
}

fun Bitmap?.toDrawable(context: Context?): Drawable? =
    if (context == null || this == null) {
        null
    } else {
        BitmapDrawable(context.resources, this)
    }
