/*
 * Methods that page JavaScript can call through the WebView JavascriptInterface: a log-only test
 * call, a canvas lookup by id for the owning activity, and conversion of a typed-array name plus
 * numbers into a matching java.nio buffer. The constructor is private, and the companion holds a
 * string-keyed instance cache.
 */
package com.syvonix.lib.applet.page

import android.webkit.JavascriptInterface
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.components.canvas.CanvasManager
import com.syvonix.lib.applet.page.components.canvas.ICanvas
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.DoubleBuffer
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.nio.LongBuffer
import java.nio.ShortBuffer
import java.util.HashMap

class NativeGlobal private constructor(val activity: FinAppHomeActivity) {

    companion object {
        private const val TAG = "NativeGlobal"

        private val nativeGlobalCache = HashMap<String, NativeGlobal>()

    }

    @JavascriptInterface
    fun helloWorld() {
        FLog.d(TAG, "helloWorld")
    }

    @JavascriptInterface
    fun Canvas(canvasId: String): ICanvas {
        FLog.d(TAG, "Canvas create")
        // Delegates to the CanvasManager for this activity; the cast throws if the returned object
        // is not an ICanvas.
        return CanvasManager.obtain(activity).getCanvas(canvasId) as ICanvas
    }

    @JavascriptInterface
    fun createArrayBuffer(type: String, data: DoubleArray): Buffer {
        // Values arrive as doubles and each one is narrowed to the named type, so 3.7 becomes 3
        // for Int32Array and 300.0 becomes 44 as a byte (300 minus 256). Unknown names throw.
        return when (type) {
            "Int8Array",
            "Uint8Array",
            "Uint8ClampedArray" -> {
                ByteBuffer.wrap(ByteArray(data.size) { data[it].toInt().toByte() })
            }
            "Int16Array",
            "Uint16Array" -> {
                ShortBuffer.wrap(ShortArray(data.size) { data[it].toInt().toShort() })
            }
            "Int32Array",
            "Uint32Array" -> {
                IntBuffer.wrap(IntArray(data.size) { data[it].toInt() })
            }
            "BigInt64Array",
            "BigUint64Array" -> {
                LongBuffer.wrap(LongArray(data.size) { data[it].toLong() })
            }
            "Float32Array" -> {
                FloatBuffer.wrap(FloatArray(data.size) { data[it].toFloat() })
            }
            "Float64Array" -> {
                // Float64Array needs no conversion, so the buffer wraps the given array directly.
                DoubleBuffer.wrap(data)
            }
            else -> {
                throw IllegalArgumentException("Unsupported argument type($type)")
            }
        }
    }

}
