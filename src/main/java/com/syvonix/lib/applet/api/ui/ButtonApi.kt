/*
 * Handles the single buttonOpenTypeEvent, whose action is picked by the method field of the
 * parameters rather than by the event name. Most branches pass the work to the host through
 * apiListener.callHost and answer through the callback. getPhoneNumber first requests the
 * phone-number scope, and share opens the forward menu without calling back.
 */
package com.syvonix.lib.applet.api.ui

import android.content.Context
import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.callbackDelegate
import com.syvonix.lib.applet.api.userDeny
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.view.moremenu.MoreMenuHelper
import org.json.JSONObject

class ButtonApi(context: Context, val apiListener: ApiListener) : BaseApi(context) {

    companion object {
        private const val API_BUTTON_OPEN_TYPE_EVENT = "buttonOpenTypeEvent"
    }

    /**
     * Taken from the listener once, at construction; only its appId is read, when the scope
     * manager is built.
     */
    private val appContext: FinAppContext = apiListener.getAppContext()

    override fun apis(): Array<String> {
        return arrayOf(API_BUTTON_OPEN_TYPE_EVENT)
    }

    override fun invoke(event: String?, param: JSONObject?, callback: ICallback) {
        FLog.d("ButtonModule", "invoke event=$event param=$param")
        // A null event or param returns early, so the callback is never called; the same is true
        // for a method that matches no branch.
        event ?: return
        param ?: return
        val method = param.optString("method")
        when (method ?: return) {
            "contact" -> {
                val params = param.optJSONObject("params") ?: JSONObject()
                val activity = getContext() as FinAppHomeActivity
                val info = activity.mFinAppInfo

                val sendMessageTitle = params.optString("sendMessageTitle")
                // Missing fields are filled in directly on params, so the JSON passed to contact
                // carries these defaults.
                if (sendMessageTitle.isNullOrEmpty()) {
                    params.put("sendMessageTitle", info.appTitle)
                }
                val sendMessagePath = params.optString("sendMessagePath")
                if (sendMessagePath.isNullOrEmpty()) {
                    // Fall back to the current page path without its extension
                    val path: String? = activity.currentPage?.pagePath
                    // The path is cut at the first dot: "pages/home.html" becomes "pages/home", a
                    // path with no dot is kept whole, and having no current page gives an empty
                    // string.
                    val idx = path?.indexOf('.')
                    var sm = when {
                        path == null -> null
                        idx != null && idx >= 0 -> path.substring(startIndex = 0, endIndex = idx)
                        else -> path
                    }
                    if (sm == null) {
                        sm = ""
                    }
                    params.put("sendMessagePath", sm)
                }
                apiListener.callHost(method) {
                    if (contact(params.toString())) {
                        callback.onSuccess(JSONObject())
                    } else {
                        callback.onFail()
                    }
                }
            }
            "getPhoneNumber" -> {
                val scopeManager = AppletScopeManager(context, appContext.appId.orEmpty())
                val scopeRequest = ScopeRequest().apply {
                    addScope("scope.getPhoneNumber")
                    setAlwaysRequest(true)
                }
                // The result is passed to authResultCallback before the branch, so it is recorded
                // whether the scope was granted or denied; a denial is reported through userDeny
                // with the event name.
                scopeManager.requestScope(scopeRequest) {
                    scopeManager.authResultCallback("scope.getPhoneNumber", it)
                    if (it) {
                        apiListener.callHost(method) {
                            getPhoneNumber(callback.callbackDelegate())
                        }
                    } else {
                        callback.userDeny(event)
                    }
                }
            }
            "share" -> {
                val activity = context as FinAppHomeActivity
                // No callback is called on this branch.
                MoreMenuHelper.invokeForwardMenuAction(activity, module = "button")
            }
            "chooseAvatar" -> {
                apiListener.callHost(method) {
                    chooseAvatar(callback.callbackDelegate())
                }
            }
            "feedback" -> {
                apiListener.callHost(method) {
                    // The feedback data comes from the feedback page's result lambda; this branch
                    // never calls the callback.
                    MoreMenuHelper.goToFeedbackPage(context as FinAppHomeActivity) { feedbackData ->
                        feedback(feedbackData)
                    }
                }
            }
            "launchApp" -> {
                val params = param.optJSONObject("params")
                // With no params object, appParameter is null, and that null is passed on to
                // launchApp.
                val appParameter = params?.optString("appParameter")
                apiListener.callHost(method) {
                    if (launchApp(appParameter)) {
                        callback.onSuccess(JSONObject())
                    } else {
                        callback.onFail()
                    }
                }
            }
        }
    }

}
