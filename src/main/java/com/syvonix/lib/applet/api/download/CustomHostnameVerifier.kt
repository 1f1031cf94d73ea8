package com.syvonix.lib.applet.api.download

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/** Checks a request's host against its certificate the way the platform's https connections do. */
internal class CustomHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean =
        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}
