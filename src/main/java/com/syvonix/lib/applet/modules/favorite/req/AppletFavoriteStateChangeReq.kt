/*
 * Request to change an applet's favorite state for a user, signed over its appId and currentUserId
 * plus the base request's timestamp and uuid.
 */
package com.syvonix.lib.applet.modules.favorite.req

import com.syvonix.lib.applet.rest.model.BaseReq
import com.syvonix.lib.applet.rest.model.StoreSign

data class AppletFavoriteStateChangeReq(
        val appId: String,
        val currentUserId: String
) : BaseReq() {
    override fun generateSign(sdkSecret: String, encryptionType: String) {
        // The field order passed here is the order handed to StoreSign.sign.
        sign = StoreSign.sign(
                sdkSecret,
                encryptionType,
                "appId=$appId",
                "currentUserId=${currentUserId}",
                "timestamp=$timestamp",
                "uuid=$uuid"
        )
    }
}
