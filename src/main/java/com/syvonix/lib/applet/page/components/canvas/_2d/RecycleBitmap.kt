/*
 * Releases a bitmap's pixel memory through Bitmap.recycle, packaged as a reusable callback.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Bitmap

private object RecycleBitmap : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        bitmap.recycle()
    }
}
