/*
 * Describes a drawable canvas backed by a bitmap and sized in dp. Its pixel ratios default to the
 * value getDensity returns for the context, and getContext is exposed to JavaScript through
 * JavascriptInterface.
 */
package com.syvonix.lib.applet.page.components.canvas

import android.content.Context
import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import com.syvonix.lib.applet.support.getDensity
import org.json.JSONObject

interface ICanvas {
    val canvasId: String
    val context: Context
    val bitmap: Bitmap
    val pixelRatioX: Float
        get() = context.getDensity()
    val pixelRatioY: Float
        get() = context.getDensity()
    val widthDp: Float
    val heightDp: Float
    fun renderer()
    val canvasContext: ICanvasContext

    @JavascriptInterface
    fun getContext(type: String, options: JSONObject?): ICanvasContext
}
