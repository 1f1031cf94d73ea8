/*
 * Answers the single bridge call getNonBusinessDomainHtmlParams. It puts the current applet's
 * display name, its avatar and the URL recorded under the "business" key into one JSON object and
 * passes that to the callback. A JSONException while building the object becomes a bare onFail.
 */
package com.syvonix.lib.applet.api.domain

import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.main.FinAppContextInner
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONException
import org.json.JSONObject

class NonBusinessDomainApi(val activity: FinAppHomeActivity) : BaseApi(activity) {
    private val appContext: FinAppContext = activity.appContext

    override fun apis(): Array<String> {
        return arrayOf(
            API_GET_NON_BUSINESS_DOMAIN_HTML_PARAMS
        )
    }

    /**
     * Events other than the one listed in apis() fall through the when, and no callback is made
     * for them.
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            API_GET_NON_BUSINESS_DOMAIN_HTML_PARAMS -> {
                fetchHtmlParams(callback)
            }
        }
    }

    private fun fetchHtmlParams(callback: ICallback) {
        val result = JSONObject()

        try {
            val finAppInfo = activity.mFinAppInfo
            // Fall back to the app id when the title is missing or blank
            val appName = if (finAppInfo.appTitle.isNullOrBlank()) finAppInfo.appId
            else finAppInfo.appTitle
            result.put("appName", appName)
            result.put("appAvatar", finAppInfo.appAvatar)
            // When there is no URL recorder the value is null, and JSONObject.put with a null
            // value drops the key, so the result then has no "url" entry.
            result.put("url", (appContext as FinAppContextInner).getUrlRecorder()?.getRecordedUrl("business"))
            callback.onSuccess(result)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFail()
        }
    }

    companion object {
        private const val API_GET_NON_BUSINESS_DOMAIN_HTML_PARAMS = "getNonBusinessDomainHtmlParams"
    }
}
