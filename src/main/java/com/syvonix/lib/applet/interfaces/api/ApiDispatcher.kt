/*
 * Routes API calls by event name to the ApiHandler map from getHandlers, which is read again on
 * every call. The remaining IApi lifecycle and activity-result hooks do nothing.
 */
package com.syvonix.lib.applet.interfaces.api

import android.content.Intent
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.interfaces.IApi
import org.json.JSONObject

interface ApiDispatcher : IApi {

    fun invoke(event: String, params: String): String? {
        // Unknown events return null here, whereas invokeAsync throws ApiNotSupportedException.
        return getHandlers()[event]?.invoke(event, params)
    }

    fun getHandlers(): Map<String, ApiHandler>

    fun invokeAsync(event: String, params: String, callback: ICallback) {
        getHandlers()[event]?.invokeAsync(event, params, callback) ?: throw ApiNotSupportedException(event)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: ICallback?
    ) {
    }

    override fun onNewIntent(intent: Intent?) {
    }

    override fun invokeLegacy(event: String?, params: JSONObject?, callback: ICallback?) {
        // Legacy JSONObject dispatch is refused outright, so callers must use the string-based
        // invokeAsync.
        throw UnsupportedOperationException("Do not use this, use IApiInner.invokeAsync(String, String, ICallback)")
    }

    override fun getHandlerNames(): Array<String> {
        return getHandlers().keys.toTypedArray()
    }

    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    class ApiNotSupportedException(apiName: String) : RuntimeException("The api($apiName) not supported")

}
