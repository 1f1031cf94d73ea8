/*
 * Crops a bitmap to a circle whose diameter is the shorter edge. It draws an opaque circle, then
 * draws the input over it with SRC_IN so that only pixels inside the circle remain.
 */
package imagetransform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.size.Size

/**
 * Crop the image to a circle.
 *
 * 适用于裁剪圆形图片的场景
 */
class CircleCropTransformation : ImageTransformation {
    @JvmField
    val transformationKey: String = CircleCropTransformation::class.java.name

    override fun getCacheKey(): String {
        return transformationKey
    }

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val minEdge = Math.min(input.width, input.height)
        val radius = minEdge / 2.0f
        // Falls back to ARGB_8888 when the input reports no config.
        val output = Bitmap.createBitmap(minEdge, minEdge, (input.config ?: Bitmap.Config.ARGB_8888))
        val canvas = Canvas(output)

        canvas.drawCircle(radius, radius, radius, paint)

        // SRC_IN keeps source pixels only where the circle is already drawn.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        // This centers the input. For 200x100, radius 50 gives left -50 and top 0.
        val left = radius - input.width / 2.0f
        val top = radius - input.height / 2.0f

        canvas.drawBitmap(input, left, top, paint)

        return output
    }

    override fun equals(other: Any?): Boolean = other is CircleCropTransformation

    override fun hashCode(): Int = CircleCropTransformation::class.java.hashCode()
}
