/*
 * Keeps byte buffers for reuse by exact length. obtain takes a matching recycled buffer before it
 * allocates a new one. recycle moves a tracked buffer from the in-use list to the recycled list,
 * and running byte totals follow both lists for logStats.
 */
package com.syvonix.lib.applet.media.transform

import com.syvonix.lib.applet.modules.log.FLog
import java.util.LinkedList

class BytesPool {
    companion object PoolDefaults {
        private val TAG = BytesPool::class.java.simpleName
    }

    private var inUseBytes = 0L
    private var recycledBytes = 0L
    private val inUse = LinkedList<Buffer>()

    private val recycled = LinkedList<Buffer>()

    /**
     * With reuse true, the buffer is flagged recycled and never tracked, so recycle later ignores
     * it. Matches must equal size exactly, so a 100-byte request never takes a 200-byte buffer.
     */
    fun obtain(size: Int, reuse: Boolean) : Buffer {
        var exists: Buffer? = null
        for (index in 0 until recycled.size) {
            if (recycled[index].bytes.size == size) {
                exists = recycled.removeAt(index)
                recycledBytes -= exists!!.bytes.size
                break
            }
        }

        val result = exists ?: Buffer(ByteArray(size))

        result.recycled = reuse
        if (!result.recycled) {
            result.inUse = true
            inUse.add(result)
            inUseBytes += result.bytes.size
        }
        return result
    }

    fun clear() {
        inUse.clear()
        inUseBytes = 0L
        recycled.clear()
        recycledBytes = 0L
    }

    /**
     * Returns early for reuse buffers and for ones already returned, so recycling twice never adds
     * a buffer twice.
     */
    fun recycle(buffer: Buffer) {
        if (buffer.recycled) return

        if (!buffer.inUse) {
            return
        }

        inUse.remove(buffer)
        inUseBytes -= buffer.bytes.size
        buffer.inUse = false

        recycled.add(buffer)
        recycledBytes += buffer.bytes.size
    }

    fun logStats() {
        FLog.d(TAG, "showLog InUsing(${inUse.size} - ${inUseBytes.format()}) Recycled(${recycled.size} - ${recycledBytes.format()})")
    }

    object SizeFormatter : (Long) -> String {
        fun formatSize(size: Long) : String {
            fun kb() = 1024L
            fun mb() = 1024 * kb()
            // Integer division truncates, so 1536 prints as 1 kb and 1048576 as 1 mb.
            return if (size < kb()) {
                "${size} bytes"
            } else if (size in kb()..(mb() - 1)) {
                "${size / kb()} kb"
            } else {
                "${size / mb()} mb"
            }
        }

        override fun invoke(size: Long): String {
            return formatSize(size)
        }

    }

    private fun Long.format() : String {
        return SizeFormatter(this)
    }


    class Buffer(val bytes: ByteArray, var inUse: Boolean = false, var recycled: Boolean = false)
}
