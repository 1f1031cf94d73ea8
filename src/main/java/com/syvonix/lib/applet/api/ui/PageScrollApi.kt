/*
 * Serves the applet's pageScrollTo call by asking the activity's current page to animate a scroll.
 * It converts the requested offset from dip to pixels and passes the duration and scroll id
 * through unchanged.
 */
package com.syvonix.lib.applet.api.ui

import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.support.dipToPxInt
import org.json.JSONObject

class PageScrollApi(
    private val activity: FinAppHomeActivity
) : BaseApi(activity) {

    companion object {}

    override fun apis(): Array<String> {
        return arrayOf("pageScrollTo")
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            "pageScrollTo" -> scrollPage(param, callback)
        }
    }

    private fun scrollPage(param: JSONObject, callback: ICallback) {
        // An empty parameter object is rejected. Once any key is present, a missing field falls
        // back to optInt's 0 or optString's empty string.
        if (param.length() < 1) {
            callback.onFail()
            return
        }

        val scrollTop = activity.dipToPxInt(param.optInt("scrollTop"))
        val duration = param.optInt("duration")
        val scrollId = param.optString("scrollId")

        activity.getCurrentPage()?.let {
            it.animateScroll(scrollTop, duration, scrollId)
        }

        // Success is reported even when there is no current page and nothing scrolls.
        callback.onSuccess(null)
    }
}
