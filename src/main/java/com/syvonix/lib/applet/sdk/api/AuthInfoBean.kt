package com.syvonix.lib.applet.sdk.api

/** Texts of the authorization notice page supplied by an IAuthInfoHandler. */
data class AuthInfoBean(
    val title: String?,
    val agreementTitle: String?,
    val agreementDesc: String?
)
