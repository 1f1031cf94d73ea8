/*
 * Handles "invokeLivePusherTask" by passing the full parameter object as a JSON string, plus the
 * callback, to the current page's sendToWebView; nothing is sent without a current page.
 */
package com.syvonix.lib.applet.api.camera

import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONObject

class LivePusherModule(private val activity: FinAppHomeActivity) : BaseApi(activity) {

    override fun apis(): Array<String> {
        return arrayOf("invokeLivePusherTask")
    }

    override fun invoke(event: String?, param: JSONObject, callback: ICallback?) {
        activity.currentPage?.sendToWebView(param.toString(), callback)
    }

}
