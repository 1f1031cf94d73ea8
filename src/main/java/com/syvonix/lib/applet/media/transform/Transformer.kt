/*
 * Defines one pipeline step: predictSize maps input to output dimensions, and transform returns
 * the new frame with the pool buffer that backs it.
 */
package com.syvonix.lib.applet.media.transform

interface Transformer {
    class Size(val width: Int, val height: Int) {
        override fun toString(): String {
            return "Size(width=$width, height=$height)"
        }

        /**
         * Twelve bits per pixel, so 640x480 gives 307200 / 2 * 3 = 460800.
         */
        fun yuvByteCount(): Int {
            val byteCount = width * height
            return byteCount / 2 * 3
        }
    }

    class Frame(val bytes: ByteArray, val size: Size) {
        constructor(bytes: ByteArray, width: Int, height: Int) : this(bytes, Size(width, height))

        val width: Int
            get() = size.width
        val height: Int
            get() = size.height
    }

    fun predictSize(size: Size): Size

    fun transform(frame: Frame, pool: BytesPool, last: Boolean): Pair<Frame, BytesPool.Buffer>
}
