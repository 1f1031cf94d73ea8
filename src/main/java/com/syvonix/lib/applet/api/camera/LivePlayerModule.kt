/*
 * Handles "invokeLivePlayerTask" by passing the whole parameter object, as a JSON string, and the
 * callback to the current page's invokeHtmlCallback; nothing is sent when currentPage is null.
 */
package com.syvonix.lib.applet.api.camera

import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONObject

class LivePlayerModule(private val activity: FinAppHomeActivity): BaseApi(activity) {
    override fun apis(): Array<String> {
        return arrayOf("invokeLivePlayerTask")
    }

    override fun invoke(event: String?, param: JSONObject, callback: ICallback?) {
        activity.currentPage?.invokeHtmlCallback(param.toString(), callback)
    }
}
