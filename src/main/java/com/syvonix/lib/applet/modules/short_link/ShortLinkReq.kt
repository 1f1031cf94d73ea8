/*
 * Body of the short-link request, carrying the long link and a signature over it together with the
 * inherited timestamp and uuid.
 */
package com.syvonix.lib.applet.modules.short_link

import com.syvonix.lib.applet.rest.model.BaseReq

import com.syvonix.lib.applet.rest.model.StoreSign

data class ShortLinkReq(
    val lUrl: String
) : BaseReq() {
    override fun generateSign(sdkSecret: String, encryptionType: String) {
        sign = StoreSign.sign(
            sdkSecret, encryptionType,
            "lUrl=${lUrl}",
            "timestamp=${timestamp}",
            "uuid=${uuid}"
        )
    }
}
