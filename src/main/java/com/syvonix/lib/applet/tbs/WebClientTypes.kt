package com.syvonix.lib.applet.tbs

/** A JS dialog's answer, the same whichever web engine runs the page. */
interface JsResult {
    fun confirm()
    fun cancel()
}

interface JsPromptResult : JsResult {
    fun confirm(result: String?)
}

interface HttpAuthHandler {
    fun cancel()
    fun proceed(username: String, password: String)
    fun useHttpAuthUsernamePassword(): Boolean
}

interface SslErrorHandler {
    fun proceed()
    fun cancel()
}

abstract class WebResourceError {
    abstract fun getErrorCode(): Int
    abstract fun getDescription(): CharSequence?
}
