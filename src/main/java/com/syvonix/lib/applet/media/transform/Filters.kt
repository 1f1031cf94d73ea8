package com.syvonix.lib.applet.media.transform

import com.syvonix.lib.applet.media.camera.YuvConverter

// Steps of the camera's frame pipeline (TransformPipeline). Frames are NV21: a width x height Y
// plane followed by interleaved V/U samples for each 2x2 block.

/** Copies bytes into a buffer of the pool and wraps them as a frame of the given size. */
private fun BytesPool.frameOf(bytes: ByteArray, width: Int, height: Int): Pair<Transformer.Frame, BytesPool.Buffer> {
    val buffer = obtain(bytes.size, false)
    System.arraycopy(bytes, 0, buffer.bytes, 0, bytes.size)
    return Transformer.Frame(buffer.bytes, width, height) to buffer
}

/** First step: moves the camera's frame into the pool, unchanged. */
class BaseFilter : Transformer {
    override fun predictSize(size: Transformer.Size) = size

    override fun transform(frame: Transformer.Frame, pool: BytesPool, last: Boolean) =
        pool.frameOf(frame.bytes, frame.width, frame.height)
}

/** Turns the frame clockwise by 90 or 270 degrees (width and height swap). */
class RotateFilter(private val degrees: Int) : Transformer {
    override fun predictSize(size: Transformer.Size) = Transformer.Size(size.height, size.width)

    override fun transform(frame: Transformer.Frame, pool: BytesPool, last: Boolean): Pair<Transformer.Frame, BytesPool.Buffer> {
        val rotated = if (degrees == 270) {
            YuvConverter.rotate270Nv21(frame.bytes, frame.width, frame.height)
        } else {
            YuvConverter.rotate90Nv21(frame.bytes, frame.width, frame.height)
        }
        return pool.frameOf(rotated, frame.height, frame.width)
    }
}

/** Resizes the frame by a factor (nearest sample), keeping even sizes. */
class ScaleFilter : Transformer {
    private var scale = 1f

    fun setScale(scale: Float) {
        this.scale = scale
    }

    override fun predictSize(size: Transformer.Size) =
        Transformer.Size(even(size.width * scale), even(size.height * scale))

    override fun transform(frame: Transformer.Frame, pool: BytesPool, last: Boolean): Pair<Transformer.Frame, BytesPool.Buffer> {
        val target = predictSize(frame.size)
        val w = target.width
        val h = target.height
        val buffer = pool.obtain(w * h * 3 / 2, false)
        val src = frame.bytes
        val out = buffer.bytes
        val srcUv = frame.width * frame.height
        for (y in 0 until h) {
            val sy = minOf(y * frame.height / h, frame.height - 1)
            for (x in 0 until w) {
                val sx = minOf(x * frame.width / w, frame.width - 1)
                out[y * w + x] = src[sy * frame.width + sx]
            }
        }
        for (y in 0 until h / 2) {
            val sy = minOf(y * frame.height / h, frame.height / 2 - 1)
            for (x in 0 until w / 2) {
                val sx = minOf(x * frame.width / w, frame.width / 2 - 1)
                val s = srcUv + sy * frame.width + sx * 2
                val d = w * h + y * w + x * 2
                out[d] = src[s]
                out[d + 1] = src[s + 1]
            }
        }
        return Transformer.Frame(out, w, h) to buffer
    }

    private fun even(value: Float) = maxOf(2, value.toInt() and 1.inv())
}

/** Cuts the centre of the frame to a size set with setSize (never larger than the frame). */
class CropFilter(private var width: Int, private var height: Int) : Transformer {

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    override fun predictSize(size: Transformer.Size) =
        Transformer.Size(minOf(width, size.width) and 3.inv(), minOf(height, size.height) and 3.inv())

    override fun transform(frame: Transformer.Frame, pool: BytesPool, last: Boolean): Pair<Transformer.Frame, BytesPool.Buffer> {
        val target = predictSize(frame.size)
        val left = (frame.width - target.width) / 2
        val top = (frame.height - target.height) / 2
        val cropped = YuvConverter.cropNv21(frame.bytes, frame.width, frame.height, left, top, target.width, target.height)
            ?: return pool.frameOf(frame.bytes, frame.width, frame.height)
        return pool.frameOf(cropped, target.width, target.height)
    }
}

/** Last step: trims the frame to even width and height, as video encoders require. */
class AspectFilter : Transformer {
    override fun predictSize(size: Transformer.Size) =
        Transformer.Size(size.width and 1.inv(), size.height and 1.inv())

    override fun transform(frame: Transformer.Frame, pool: BytesPool, last: Boolean): Pair<Transformer.Frame, BytesPool.Buffer> {
        val target = predictSize(frame.size)
        if (target.width == frame.width && target.height == frame.height) {
            return pool.frameOf(frame.bytes, frame.width, frame.height)
        }
        val buffer = pool.obtain(target.width * target.height * 3 / 2, false)
        for (y in 0 until target.height) {
            System.arraycopy(frame.bytes, y * frame.width, buffer.bytes, y * target.width, target.width)
        }
        val srcUv = frame.width * frame.height
        val dstUv = target.width * target.height
        for (y in 0 until target.height / 2) {
            System.arraycopy(frame.bytes, srcUv + y * frame.width, buffer.bytes, dstUv + y * target.width, target.width)
        }
        return Transformer.Frame(buffer.bytes, target.width, target.height) to buffer
    }
}

/** Flips the frame left to right (the front camera's selfie view). */
class MirrorFilter : Transformer {
    override fun predictSize(size: Transformer.Size) = size

    override fun transform(frame: Transformer.Frame, pool: BytesPool, last: Boolean): Pair<Transformer.Frame, BytesPool.Buffer> {
        val w = frame.width
        val h = frame.height
        val buffer = pool.obtain(w * h * 3 / 2, false)
        val src = frame.bytes
        val out = buffer.bytes
        for (y in 0 until h) {
            val row = y * w
            for (x in 0 until w) out[row + x] = src[row + w - 1 - x]
        }
        val uv = w * h
        for (y in 0 until h / 2) {
            val row = uv + y * w
            for (x in 0 until w / 2) {
                val s = row + w - 2 - x * 2
                out[row + x * 2] = src[s]
                out[row + x * 2 + 1] = src[s + 1]
            }
        }
        return Transformer.Frame(out, w, h) to buffer
    }
}
