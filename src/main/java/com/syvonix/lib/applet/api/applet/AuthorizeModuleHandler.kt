/*
 * Registers the single "authorize" event and answers it with success without reading its
 * parameter.
 */
package com.syvonix.lib.applet.api.applet

import android.app.Activity
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import org.json.JSONObject

class AuthorizeModuleHandler(mActivity: Activity) : BaseApi(mActivity) {
    override fun apis(): Array<String> = arrayOf("authorize")

    /**
     * Any other event name returns without calling the callback.
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        if (event == "authorize") {
            authorize(param, callback)
        }
    }

    /**
     * 获取新权限接口，直接回调成功
     */
    fun authorize(param: JSONObject, callback: ICallback) {
        callback.onSuccess(null)
    }
}
