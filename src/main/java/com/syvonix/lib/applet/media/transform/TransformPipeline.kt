/*
 * Runs a frame through an ordered list of Transformer steps, where each step gets the previous
 * step's output and all share one BytesPool. predictSize chains the steps' size predictions the
 * same way, without touching any data. reset empties the pool.
 */
package com.syvonix.lib.applet.media.transform

import android.content.Context
import com.syvonix.lib.applet.modules.log.FLog
import java.text.DecimalFormat

class TransformPipeline(private val transforms: List<Transformer>, private var debugDumper: DebugDumper?) {
    companion object PipelineDefaults {
    }

    private val pool = BytesPool()

    fun predictSize(width: Int, height: Int): Transformer.Size {
        var size = Transformer.Size(width, height)

        transforms.forEach {
            val w = size.width
            val h = size.height
            size = it.predictSize(size)
            FLog.d("Transformers", "predict(${it.javaClass.simpleName}) from($w, $h) -> to(${size.width}, ${size.height})")
        }

        return size
    }


    fun transform(data: ByteArray, width: Int, height: Int): Transformer.Frame {
        var source = Transformer.Frame(data, width, height)

        val format = DecimalFormat("00")
        val start = System.currentTimeMillis()
        var prevBytes : BytesPool.Buffer? = null
        transforms.forEachIndexed { index, it ->
            val pipelineEnd = index == transforms.size - 1


            val (frame, stfBytes) = it.transform(source, pool, pipelineEnd)
            debugDumper?.dump("${format.format(index)}-${it.javaClass.simpleName}", frame)

            // The previous step's buffer goes back only after the current step has read it as its
            // source. The last step's buffer is never recycled here and stays with the returned
            // frame.
            if (prevBytes != null) {
                pool.recycle(prevBytes!!)
            }

            source = frame
            prevBytes = stfBytes
            pool.logStats()
        }

        FLog.d("Transformers", "frame transform cost - ${System.currentTimeMillis() - start}")

        // Cleared after the first run, so only the first frame is ever dumped.
        debugDumper = null

        return source
    }

    fun reset() {
        pool.clear()
        pool.logStats()
    }

    class DebugDumper(context: Context) {
        fun dump(prefix: String, data: Transformer.Frame) {
        }

    }


}
