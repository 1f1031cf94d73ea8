/*
 * Wraps the system WebView's JS dialog results in the engine's JsResult and JsPromptResult. Each
 * call is forwarded straight to the wrapped system object.
 */
package com.syvonix.lib.applet.tbs

/** Turns the system WebView's JS dialog results into the engine's own. */
object ErrorMsgView {

    @JvmStatic
    fun toJsResult(result: android.webkit.JsResult): JsResult = object : JsResult {
        override fun confirm() = result.confirm()
        override fun cancel() = result.cancel()
    }

    @JvmStatic
    fun toJsPromptResult(result: android.webkit.JsPromptResult): JsPromptResult = object : JsPromptResult {
        override fun confirm(result2: String?) = result.confirm(result2)
        override fun confirm() = result.confirm()
        override fun cancel() = result.cancel()
    }
}
