/*
 * Handles "invokeNativeViewTask" by handing the full parameter object as a JSON string, plus the
 * callback, to the current page's sendToPage; nothing is sent without a current page.
 */
package com.syvonix.lib.applet.api.camera

import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONObject

class NativeViewModule(private val activity: FinAppHomeActivity): BaseApi(activity) {
    override fun apis(): Array<String> {
        return arrayOf("invokeNativeViewTask")
    }

    override fun invoke(event: String?, param: JSONObject, callback: ICallback?) {
        activity.currentPage?.sendToPage(param.toString(), callback)
    }
}
