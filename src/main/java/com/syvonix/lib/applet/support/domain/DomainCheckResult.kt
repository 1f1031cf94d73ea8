package com.syvonix.lib.applet.support.domain

/** Whether a URL's domain may be used by the applet, and if not, why. */
enum class DomainCheckResult {
    LEGAL, ILLEGAL_NOT_IN_DOMAIN_LIST, ILLEGAL_IN_BLACKLIST
}
