package app.domain

import com.syvonix.lib.applet.support.domain.DomainCheckResult

/**
 * Receives the url that was checked together with its DomainCheckResult result.
 */
internal interface CheckCallback {
    fun onResult(url: String, checkResult: DomainCheckResult)
}
