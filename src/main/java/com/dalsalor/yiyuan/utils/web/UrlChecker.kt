package com.dalsalor.yiyuan.utils.web

/**
 * URL检查器
 */
object UrlChecker {

    /** The object itself, for callers that reach it as `UrlChecker.instance`. */
    val instance: UrlChecker
        get() = this
    fun isHttpUrl(url: String): Boolean {
        return (url.contains("http://") || url.contains("https://")) && !url.contains("https://base/")
    }

    fun isShareUrl(url: String): Boolean {
        var httpsUrl = url
        // http is rewritten only for the comparison, so either scheme matches the share host.
        if (!httpsUrl.contains("https://")) {
            httpsUrl = httpsUrl.replace("http://", "https://")
        }
        return httpsUrl.contains("https://share.example/")
    }

    /** An in-app jump link: the part from its last "/type=" is handed to the jump router. */
    fun isTypeUrl(url: String): Boolean = url.contains("/type=")
}
