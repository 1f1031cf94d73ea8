/*
 * Provides two synchronous game APIs. loadFontSync resolves a path among the mini app's files and
 * passes an existing file to the game manager. getTextLineHeight computes a pixel line height from
 * a font description. Both APIs return their result directly as a JSON string, built with apiOk or
 * apiFailString.
 */
package com.syvonix.lib.applet.api.game

import android.graphics.Paint
import android.graphics.Typeface
import com.syvonix.lib.applet.interfaces.api.ApiHandler
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONObject

class GameFontModule(activity: FinAppHomeActivity) : BaseApiModule(activity) {

    companion object {}

    /**
     * Built once at construction, so each handler, including the Paint held by the line-height
     * handler, is reused for every call.
     */
    override val supportedActions: Map<String, ApiHandler> = mapOf<String, ApiHandler>(
            "loadFontSync" to createLoadFontHandler(),
            "getTextLineHeight" to createTextLineHeightHandler()
    )

    private fun createTextLineHeightHandler() = TextLineHeightHandler()

    private fun createLoadFontHandler() = object : BaseApiHandler() {
        override fun handleSync(event: String, data: JSONObject): String {
            // An absent or empty path yields "path not found", and a path whose file does not
            // exist yields "Font file not exists". Otherwise, whatever loadFontFamily returns is
            // placed under data.
            return data.optString("path").takeIf { it.isNotEmpty() }?.let { path ->
                val fontFile = activity.mAppConfig.getMiniAppSourcePendingFile(activity, path)
                if (fontFile.exists()) {
                    gameManager.loadFontFamily(fontFile).let {
                        apiOk(event)
                                .put("data", it)
                                .toString()
                    }
                } else {
                    apiFailString(event, "Font file not exists")
                }
            } ?: apiFailString(event, "path not found")
        }
    }

    class TextLineHeightHandler : BaseApiHandler() {
        /**
         * A single Paint is shared by all calls to this handler. It is reset on each call so that
         * typeface and size from an earlier request do not carry over.
         */
        private val paint = Paint()
        override fun handleSync(event: String, data: JSONObject): String? {
            val fontStyle = data.optString("fontStyle", "normal")
            val fontWeight = data.optString("fontWeight", "normal")
            val fontSize = data.optDouble("fontSize", 16.0)
            val fontFamily = data.optString("fontFamily")
            val text = data.optString("text")
            paint.reset()
            // Italic together with bold maps to BOLD_ITALIC. Any other value counts as normal, so
            // a fontWeight of "700" gives NORMAL.
            val style = when {
                fontStyle == "italic" && fontWeight == "bold" -> Typeface.BOLD_ITALIC
                fontStyle == "italic" -> Typeface.ITALIC
                fontWeight == "bold" -> Typeface.BOLD
                else -> Typeface.NORMAL
            }
            paint.typeface = Typeface.create(fontFamily, style)
            paint.measureText(text)
            paint.textSize = fontSize.toFloat()
            // The line height is bottom minus top of the integer font metrics at the size set
            // above, returned as a string. Because top is negative, a top of -15 and a bottom of 4
            // give "19".
            return apiOk(event)
                    .put("data", (paint.fontMetricsInt.bottom - paint.fontMetricsInt.top).toString())
                    .toString()
        }
    }

}
