/*
 * An immutable value that pairs a key, package JS strings and a result callback.
 */
package com.syvonix.lib.applet.engine

import android.webkit.ValueCallback

data class ServiceInjectPackageJsRecord(
    val key: String,
    val packageJss: List<String>,
    val valueCallback: ValueCallback<String>
)
