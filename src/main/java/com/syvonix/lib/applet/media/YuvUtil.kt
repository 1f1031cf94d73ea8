package com.syvonix.lib.applet.media

/**
 * Every external function below needs the "fin-yuvutil" native library, which is loaded once when
 * this object is first touched.
 */
object YuvUtil {
    init {
        System.loadLibrary("fin-yuvutil")
    }

    /**
     * NV21 to RGBA (Slowly)
     */
    fun convertNv21ToRgba(
        inputNv21: ByteArray,
        outputRGBA: ByteArray,
        width: Int, height: Int
    ) {
        // NV21 holds width*height luma bytes plus half that again of interleaved chroma, so 4x2
        // needs 12 bytes; integer division means an odd product never matches.
        if (inputNv21.size != width * height / 2 * 3) throw IllegalArgumentException("Invalid inputNv21.size and width, height")
        // Four output bytes per pixel, so 4x2 needs 32 bytes.
        if (outputRGBA.size != width * height * 4) throw IllegalArgumentException("Invalid outputRGBA.size and width, height")
        var y = 0.0
        var v = 0.0
        var u = 0.0
        var i = 0
        var j = 0
        while (i < height) {
            j = 0
            while (j < width) {
                y = (inputNv21[i * width + j].toInt() and 0xFF).toDouble()
                // The chroma plane starts at width*height and holds one interleaved V/U pair per
                // 2x2 block; Kotlin bytes are signed, so they are masked to 0..255 before
                // subtracting 128.
                v = ((inputNv21[width * height + (i / 2) * width + j / 2 * 2].toInt() and 0xFF) - 128).toDouble()
                u = ((inputNv21[width * height + (i / 2) * width + j / 2 * 2 + 1].toInt() and 0xFF) - 128).toDouble()

                // Results are clamped to 0..255 before being stored as a byte.
                outputRGBA[(i * width + j) * 4] = (y + 1.370705 * v).toInt().coerceIn(0, 255).toByte() /* R */
                outputRGBA[(i * width + j) * 4 + 1] = (y - 0.698001 * u - 0.703125 * v).toInt().coerceIn(0, 255).toByte() /* G */
                outputRGBA[(i * width + j) * 4 + 2] = (y + 1.732446 * u).toInt().coerceIn(0, 255).toByte() /* B */
                // The alpha byte is always 0xFF, fully opaque.
                outputRGBA[(i * width + j) * 4 + 3] = 0xFF.toByte()

                j += 1
            }
            i += 1
        }
    }

    external fun yuvI420ToNV21(
        src: ByteArray?,
        srcWidth: Int,
        srcHeight: Int,
        dst: ByteArray?
    )

    /*
     * src/width/height指定原始I420格式的图片信息
     * dst为用户分配的内存，用来存储裁剪之后的图片
     * cropX/cropY是指定裁剪区域左上角在原始图片中的位置
     * cropWidth/cropHeight指定裁剪的区域大小
    */
    external fun yuvCropI420(
        src: ByteArray?,
        srcWidth: Int,
        srcHeight: Int,
        dst: ByteArray?,
        cropX: Int,
        cropY: Int,
        cropWidth: Int,
        cropHeight: Int
    )

    external fun yuvMirrorI420LeftRight(
        src: ByteArray?,
        width: Int,
        height: Int,
        dst: ByteArray?
    )

    external fun yuvNV12ToI420(
        src: ByteArray?,
        width: Int,
        height: Int,
        dst: ByteArray?
    )

    external fun yuvRotateI420(
        src: ByteArray?,
        width: Int,
        height: Int,
        dst: ByteArray?,
        mode: Int
    )

    external fun yuvScaleI420(
        src: ByteArray?,
        srcWidth: Int,
        srcHeight: Int,
        dst: ByteArray?,
        dstWidth: Int,
        dstHeight: Int,
        mode: Int
    )
}
