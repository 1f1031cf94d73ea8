/*
 * String helpers for applet paths, URLs and display text. They split file names and extensions,
 * strip and parse queries, and add or remove the .html suffix. Others supply null and empty
 * defaults and replace the fixed Chinese applet word with text from the applet config.
 */
package com.syvonix.lib.applet.support

import android.text.TextUtils
import android.util.Patterns
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.main.ActivityRegistry

inline fun String.fileName(): String? = substringAfterLast("/").ifBlank { null }

/**
 * Only the last path segment is searched, so "a.b/c.tar.gz" gives "gz" and "a.b/file" gives null.
 */
inline fun String.fileExt(): String? = substringAfterLast("/").substringAfterLast(".", "").ifBlank { null }

inline fun String.replaceApplet(appName: String?) = if (appName != null) {
    this.replace("小程序", appName)
} else {
    this
}

inline fun nullToEmpty(text: String?): String = text ?: ""

inline fun CharSequence?.isNotNullOrEmpty(): Boolean = this != null && !TextUtils.isEmpty(this)

/* Truncates a string to at most [count] characters.
 * If the specified [count] is less than 1 the string is returned unchanged.
 */
fun truncate(str: String?, count: Int): String? = if (str != null && count > 0) str.substring(0, str.length.coerceAtMost(count)) else str

/**
 * The provider receives the original value, which is null or empty.
 */
inline fun String?.ifEmptyLazyDefault(defaultValueProvider: (String?) -> String): String = if (TextUtils.isEmpty(this)) {
    defaultValueProvider(this)
} else {
    this!!
}

inline fun String?.ifEmptyDefault(defaultValue: String): String = if (TextUtils.isEmpty(this)) {
    defaultValue
} else {
    this!!
}

fun replaceAppletTextWithConfig(content: String?,
                                             prefix: String? = null): String {
    // The ActivityRegistry config wins when one exists; otherwise the client-wide config is used.
    val appletText: String? = if (ActivityRegistry.hasAppConfig()) {
        ActivityRegistry.getAppConfig().appletText
    } else {
        FinAppClient.finAppConfig?.appletText
    }

    // Null content becomes an empty string. Content without the word, or a blank configured text,
    // comes back unchanged.
    if (content == null || !content.contains("小程序") || appletText.isNullOrBlank()) {
        return nullToEmpty(content)
    }
    var tempContent = content
    // Masking the prefix first keeps any copy of the applet word inside the prefix, while every
    // other copy is replaced.
    if (prefix != null && prefix.isNotEmpty()) {
        tempContent = tempContent.replace(prefix, "!@#")
    }
    tempContent = tempContent.replace("小程序", appletText)
    if (prefix != null && prefix.isNotEmpty()) {
        tempContent = tempContent.replace("!@#", prefix)
    }

    return tempContent
}

fun CharSequence?.startsWithFinFileScheme() = this?.startsWith("finfile://") == true

fun String?.isBracedTemplate() = this != null && this.isNotBlank() && this.startsWith("{") && this.endsWith("}")

fun String?.isWebSocketUrl(): Boolean {
    if(this == null) {
        return false
    }
    return this.startsWith("ws:") || this.startsWith("wss:")
}

fun String?.isWebUrl(): Boolean = if (this == null) false else Patterns.WEB_URL.matcher(this).matches()

inline fun String?.removeHtmlSuffix(): String {
    // Removes every ".html" in the string, not only a trailing one.
    return if (this.isNullOrBlank()) "" else this.replace(".html", "")
}

inline fun String?.addHtmlSuffix(): String {
    return when {
        this.isNullOrBlank() -> ""
        else -> {
            // The query is dropped before the suffix is added, so "pages/a?x=1" gives
            // "pages/a.html".
            val s = this.stripQuery()
            if (s.isBlank()) {
                ""
            } else if (!s.endsWith(".html")) {
                "$s.html"
            } else {
                s
            }
        }
    }
}

inline fun String.parseQuery(): Map<String, String> {
    val params = mutableListOf<Pair<String, String>>()
    // Only pieces with exactly one '=' are kept, and values are not URL-decoded. "a=1&b&c=2=3"
    // gives {a=1}, and a repeated key keeps its last value.
    this.split("&").forEach {
        it.split("=").apply {
            if (size == 2) {
                params += this[0] to this[1]
            }
        }
    }
    return params.toMap()
}

inline fun String?.stripQuery(): String {
    return if (this.isNullOrBlank()) "" else {
        this.substringBefore("?")
    }
}

inline fun String?.getPagePath(): String {
    return if (this.isNullOrBlank()) "" else {
        // For example, "pages/a.html?x=1" gives "pages/a".
        this.substringBefore("?").removeSuffix(".html").ifBlank { "" }
    }
}
