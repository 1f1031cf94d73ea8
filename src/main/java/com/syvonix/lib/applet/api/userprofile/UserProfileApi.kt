/*
 * Serves the getUserProfile applet API. invoke routes that event to requestUserProfile, which
 * first requests scope.userInfo with alwaysRequest set and answers authDeny on refusal. When the
 * scope is granted and a userProfileHandlerClass is configured, it calls getUserProfile through
 * the AIDL server API with the appId and the applet info serialized by gSon. The IPC result
 * becomes a parsed JSONObject on success or an apiFail otherwise. With no handler class it answers
 * apiUnimplemented without making the IPC call.
 */
package com.syvonix.lib.applet.api.userprofile

import android.content.Context

import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiUnimplemented
import com.syvonix.lib.applet.api.authDeny
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.ipc.ApiResultCallback
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest
import com.syvonix.lib.applet.modules.common.gSon

import org.json.JSONObject

class UserProfileApi(context: Context, private val apiListener: ApiListener) : BaseApi(context) {

    companion object {
        private const val API_GET_USER_PROFILE = "getUserProfile"
    }

    override fun apis(): Array<String> {
        return arrayOf(
            API_GET_USER_PROFILE
        )
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            // Any other event falls through the when and no callback is invoked.
            API_GET_USER_PROFILE -> requestUserProfile(event, param, callback)
        }
    }

    fun requestUserProfile(event: String, param: JSONObject, callback: ICallback) {
        val appContext = apiListener.getAppContext()
        // A null appId is passed on as an empty string.
        val scopeManager = AppletScopeManager(getContext(), appContext.appId ?: "")
        val scopeRequest = ScopeRequest().apply {
            // The single scope that must pass before the profile is fetched.
            addScope("scope.userInfo")
            alwaysRequest = true
        }

        scopeManager.requestScope(scopeRequest) { pass ->
            if (pass) {
                // A null or empty handler class name means the host configured no profile handler.
                if (appContext.finAppConfig.userProfileHandlerClass.isNullOrEmpty()) {
                    apiUnimplemented(callback, event)
                    // Returns from the requestScope lambda only, skipping the IPC call.
                    return@requestScope
                }
                apiListener.invokeAidlServerApi(API_GET_USER_PROFILE) { it ->
                    it.getUserProfile(
                        appContext.appId,
                        gSon.toJson(appContext.finAppInfo),
                        object : ApiResultCallback.IpcCallback() {
                            override fun onSuccess(res: String?) {
                                if (res != null) {
                                    // Text that is not valid JSON makes the JSONObject constructor
                                    // throw JSONException here instead of reaching onFail.
                                    callback.onSuccess(JSONObject(res))
                                } else {
                                    // A null result is reported as a failure with the generic
                                    // message.
                                    callback.onFail(apiFail(event))
                                }
                            }

                            override fun onError(errCode: Int, errMsg: String?) {
                                // errCode is not used; errMsg replaces the generic message only
                                // when it is non-empty.
                                if (errMsg.isNullOrEmpty()) {
                                    callback.onFail(apiFail(event))
                                } else {
                                    callback.onFail(apiFail(event, errMsg))
                                }
                            }

                            // On cancel the callback receives neither success nor failure.
                            override fun onCancel() {
                            }
                        }
                    )
                }
            } else {
                authDeny(
                    callback,
                    event
                )
            }
        }
    }
}
