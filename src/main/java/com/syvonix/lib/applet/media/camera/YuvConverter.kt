/*
 * Converts and reshapes NV21 camera frames stored as byte arrays. The layout is a width*height Y
 * plane followed by interleaved V,U bytes, one pair for each 2x2 block of pixels. nv21ToRgba()
 * expands a frame to 4 bytes per pixel, and cropNv21() copies a rectangle snapped to multiples of
 * 4. The rotate functions return new buffers of width*height*3/2 bytes. rotate90Nv21() transposes
 * both planes and then passes the result through rotate180Nv21(), which reverses the Y bytes and
 * the order of the V,U pairs.
 */
package com.syvonix.lib.applet.media.camera

object YuvConverter {

    /**
     * Expects data to hold at least width*height*3/2 bytes. Each pixel reads its own Y byte and
     * the V,U pair of its 2x2 block (V at uvp, U at uvp+1). It then applies fixed coefficients,
     * clamps each channel to 0..255 and writes R, G, B with alpha 255. For example, Y=128 with raw
     * V=U=128 (centred to 0) gives grey 128,128,128.
     */
    fun nv21ToRgba(data: ByteArray, width: Int, height: Int): ByteArray? {
        val frameSize = width * height
        val rgba = ByteArray(frameSize * 4)
        for (row in 0 until height) {
            for (col in 0 until width) {
                // 每两列像素共用一组VU数据
                val uvCol = if (col % 2 == 0) col else col - 1
                val yp = width * row
                val y = data[yp + col].toInt() and 0xff
                // Dividing row by 2 makes two image rows share one chroma row. For example, with
                // width 4, height 4, row 3 and col 3, uvp = 4 + 16 + 2 = 22.
                val uvp = row / 2 * width + frameSize + uvCol
                val u = (data[uvp + 1].toInt() and 0xff) - 128
                val v = (data[uvp].toInt() and 0xff) - 128
                var r = (1.370705f * v).toInt() + y
                var g = y - (v * 0.698001f + u * 0.337633f).toInt()
                var b = y + (1.732446f * u).toInt()
                r = if (r < 0) 0 else if (r > 255) 255 else r
                g = if (g < 0) 0 else if (g > 255) 255 else g
                b = if (b < 0) 0 else if (b > 255) 255 else b
                // yp * 4 equals row * width * 4, so each output row is width*4 bytes long.
                val pos = yp * 4 + col * 4
                rgba[pos + 0] = r.toByte()
                rgba[pos + 1] = g.toByte()
                rgba[pos + 2] = b.toByte()
                rgba[pos + 3] = 255.toByte()
            }
        }
        return rgba
    }

    /**
     * 从NV21格式数据源中截取部分数据，返回截取部分的 Buffer
     */
    fun cropNv21(
        src: ByteArray,
        width: Int,
        height: Int,
        left: Int,
        top: Int,
        cropWidth: Int,
        cropHeight: Int
    ): ByteArray? {
        // A rectangle that fails these checks yields null instead of a buffer.
        if (left > width || top > height
            || left + cropWidth > width
            || top + cropHeight > height
        ) {
            // 起始点不能越界
            return null
        }
        // 左上角交点不变，所以需要取4的余数，
        // 这样才能保证Y和UV中的s数据还是拥有那一区域的数据，
        // 才不会出现原始YUV数据中，Y数据和UV数据未对齐导致的奇怪图像
        val _left = left - left % 4
        val _top = top - top % 4
        val _cropWidth = cropWidth - cropWidth % 4
        val _cropHeight = cropHeight - cropHeight % 4
        val ySize = _cropWidth * _cropHeight
        // The output is ySize * 3 / 2 bytes: the cropped Y plane, then half as many V,U bytes. For
        // example, a 100x60 crop gives 6000 + 3000 = 9000 bytes.
        val cropData = ByteArray(3 * (ySize shr 1))
        val ySrcPos = 0
        val yDestPos = 0
        val uvSrcPos = width * height + _left
        // Shifted back by _top/2 rows so that uvDestPos + i/2*_cropWidth equals ySize at the first
        // row, i = _top. It then advances one cropped chroma row for every two image rows.
        val uvDestPos = ySize - _top / 2 * _cropWidth
        var i = _top
        while (i < _top + _cropHeight) {
            // Copies one Y row of the rectangle into its packed position.
            System.arraycopy(src, ySrcPos + i * width + _left, cropData, yDestPos + (i - _top) * _cropWidth, _cropWidth)
            // 由于YUV_420SP格式中，U、V数据都在Y数据之后，而且可以看出每隔2行，出现一行连续的UV数据
            // 而UV数据的个数，占Y数据一半。即1/4
            if (i % 2 == 0) {
                // Even rows copy _cropWidth bytes, which is _cropWidth/2 V,U pairs starting at the
                // even _left column. Because _top is a multiple of 4, the first row is always
                // even.
                System.arraycopy(
                    src, uvSrcPos + i / 2 * width, cropData, uvDestPos + i / 2 * _cropWidth, _cropWidth
                )
            }
            i++
        }
        return cropData
    }

    /**
     * 针对NV21（YUV420SP）格式，旋转后宽高互换
     * 规则：
     *     1、原YUV420sp数据中，Y数据在前，UV数据在后
     *     2、Y数据共有 width * height 个，UV数据共有 width * height / 2 个
     *     3、旋转后的 Y、UV数据，也符合第1、2条规则
     */
    fun rotate90Nv21(data: ByteArray, width: Int, height: Int): ByteArray {
        // The output is the same size as the input, and every Y byte and V,U pair is read once.
        val rotatedData = ByteArray(width * height * 3 / 2)
        var y = width * height
        val uvHeight = if (width == 0 || height == 0) 0 else height shr 1 // uv数据高为y数据高度的一半
        var i = 0
        // Walks each source column from top to bottom, so column x becomes row x of the transposed
        // Y plane.
        for (x in 0 until width) {
            var nPos = 0
            for (z in 0 until height) {
                rotatedData[i] = data[nPos + x]
                i++
                nPos += width
            }
        }
        // Odd columns are skipped because each V,U pair starts at an even offset. Each pair is
        // copied in order, keeping V before U.
        for (w in 0 until width) {
            if (w % 2 != 0) continue
            var nPos = y
            for (z in 0 until uvHeight) {
                rotatedData[i] = data[nPos + w]
                i++
                rotatedData[i] = data[nPos + w + 1]
                i++
                nPos += width
            }
        }
        // 先转置，再旋转180度
        return rotate180Nv21(rotatedData, width, height)
    }

    /**
     * 针对NV21（YUV420SP）格式
     * 顺时针旋转90度，即旋转后宽高互换
     * 规则：
     *     1、原YUV420sp数据中，Y数据在前，UV数据在后
     *     2、Y数据共有 width * height 个，UV数据共有 width * height / 2 个
     *     3、旋转90度后的 Y、UV数据，也符合第1、2条规则
     */
    fun rotate270Nv21(data: ByteArray, width: Int, height: Int): ByteArray {
        val i: Int
        i = width * height
        val b: Int = width * height * 3 / 2
        val yuv1 = ByteArray(b)

        // Rotate the Y luma
        var m = 0
        // Walks each column from the bottom row up and writes it as one output row of height
        // bytes.
        for (l in 0 until width) {
            for (w in height - 1 downTo 0) {
                yuv1[m] = data[width * w + l]
                m++
            }
        }

        // Rotate the U and V color components
        var j: Int = b - 1
        // Fills the chroma area from the end of the buffer backwards. Columns are taken right to
        // left in pairs (x, x-1), so each output pair keeps V before U. For an even width, x stops
        // at 1.
        run {
            var x = width - 1
            while (x > 0) {
                var w = 0
                while (w < height / 2) {
                    val pos = width * w + i
                    yuv1[j] = data[pos + x]
                    j--
                    yuv1[j] = data[pos + (x - 1)]
                    j--
                    w++
                }
                x -= 2
            }
        }
        return yuv1
    }

    /**
     * 针对NV21（YUV420SP）格式
     * Y数据倒序，UV数据按两两一组倒序，组内顺序不变
     */
    private fun rotate180Nv21(data: ByteArray, width: Int, height: Int): ByteArray {
        val yHeight = width * height
        val rotatedData = ByteArray(yHeight * 3 / 2)
        var m: Int
        m = yHeight - 1
        var j: Int
        j = 0
        // Y bytes are written in reverse, so a,b,c,d becomes d,c,b,a. The loop leaves j at
        // yHeight, where chroma writing continues.
        while (j <= m) {
            rotatedData[j] = data[m - j]
            j++
        }
        var x = rotatedData.size - 1
        // Chroma pairs are read from the end one pair per step and written with V still before U.
        while (x >= yHeight) {
            rotatedData[j] = data[x - 1] // V
            j++
            rotatedData[j] = data[x] // U
            j++
            x -= 2
        }
        return rotatedData
    }
}
