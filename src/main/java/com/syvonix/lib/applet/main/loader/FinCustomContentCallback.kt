package com.syvonix.lib.applet.main.loader

import com.syvonix.lib.applet.client.FinAppProcessClient

/** Hears when the host's custom loading content finishes or is dismissed. */
open class FinCustomContentCallback : FinAppProcessClient.AppletCustomContentHandler() {
    open fun onCompleted() {}

    open fun onCanceled() {}
}
