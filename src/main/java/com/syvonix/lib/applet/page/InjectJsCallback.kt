/*
 * Shared ValueCallback that only logs each string value it receives, under the PageCore tag.
 */
package com.syvonix.lib.applet.page

import android.webkit.ValueCallback
import com.syvonix.lib.applet.modules.log.FLog

object InjectJsCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        FLog.d("PageCore", "injectJsIntoWindow $value")
    }
}
