/*
 * Adapts a bitmap-receiving Kotlin function to a BooleanResultCallback by passing each captured
 * bitmap, or null, straight to its onResult.
 */
package com.syvonix.lib.applet.main

import android.graphics.Bitmap
import com.syvonix.lib.applet.ipc.BooleanResultCallback

class CapturePictureCallback(private val callback: BooleanResultCallback) : (Bitmap?) -> Unit {

    override fun invoke(bitmap: Bitmap?) {
        deliverBitmap(bitmap)
    }

    private fun deliverBitmap(bitmap: Bitmap?) {
        callback.onResult(bitmap)
    }

}
