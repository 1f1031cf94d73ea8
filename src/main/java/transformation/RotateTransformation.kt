/*
 * A Glide bitmap transformation that rotates each image by a fixed angle with a filtering Matrix.
 * The new bitmap's size comes from the source, and outWidth and outHeight are not used. The disk
 * cache key combines a fixed id string with the angle.
 */
package transformation

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

class RotateTransformation(private val rotationAngle:Float): BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotationAngle)
        return Bitmap.createBitmap(toTransform,0,0,toTransform.width,toTransform.height,matrix,true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The angle is written as its 4 raw float bytes, so 90f and 180f produce different cache
        // keys.
        val radiusData = ByteBuffer.allocate(4).putFloat(rotationAngle).array()
        messageDigest.update(radiusData)
    }

    companion object {
        private val ID = "com.dalsalor.yiyuan.utils.image.transformation.RotateTransformation"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }

}
