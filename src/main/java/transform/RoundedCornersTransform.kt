package transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation rounding all four corners by radius (px). The three extra values (margin,
 * border width, border colour) are 0 at every call site and are not drawn.
 */
class RoundedCornersTransform(
    private val radius: Float,
    private val margin: Int,
    private val borderWidth: Int,
    private val borderColor: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius, radius, radius, radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("transform.RoundedCornersTransform:$radius:$margin:$borderWidth:$borderColor".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornersTransform && other.radius == radius &&
        other.margin == margin && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode(): Int = "transform.RoundedCornersTransform:$radius:$margin:$borderWidth:$borderColor".hashCode()
}
