/*
 * Contract for bitmap transformations, each paired with a string cache key.
 */
package imagetransform

import android.graphics.Bitmap
import coil.size.Size

interface ImageTransformation {
    // 获取缓存Key
    fun getCacheKey(): String

    // 执行图片转换动作
    suspend fun transform(input: Bitmap, size: Size): Bitmap
}
