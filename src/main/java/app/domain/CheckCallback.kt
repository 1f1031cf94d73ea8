package app.domain

import com.syvonix.lib.applet.g.b.b_2

/**
 * Receives the url that was checked together with its b_2 result.
 */
internal interface CheckCallback {
    fun onResult(url: String, checkResult: b_2)
}
