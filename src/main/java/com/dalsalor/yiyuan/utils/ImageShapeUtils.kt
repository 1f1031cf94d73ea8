/*
 * Sorts an image into horizontal, square or vertical by width divided by height; Int sizes are
 * converted to Float first.
 */
package com.dalsalor.yiyuan.utils

/**
 * 分类图片的形状
 */
object ImageShapeUtils {

    @JvmStatic
    fun classifyImageType(width: Float, height: Float): ImageTypeEnum {
        // 宽高比大于 16/15 为横图，15/16 到 16/15 之间为方图，其余为竖图
        val ratio = (width / height).toDouble()
        return when {
            // For example, 1920x1080 gives about 1.78 (horizontal) and 1080x1920 gives 0.5625
            // (vertical).
            ratio > 1.0666666666666667 -> ImageTypeEnum.Horizontal
            ratio >= 0.9375 && ratio <= 1.0666666666666667 -> ImageTypeEnum.Square
            else -> ImageTypeEnum.Vertical
        }
    }

    @JvmStatic
    fun classifyImageType(width: Int, height: Int): ImageTypeEnum = classifyImageType(width.toFloat(), height.toFloat())
}

/** Shape of an image by its aspect ratio. */
enum class ImageTypeEnum { Horizontal, Square, Vertical }
