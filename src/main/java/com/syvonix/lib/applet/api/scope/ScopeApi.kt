/*
 * Serves three permission APIs for an applet: opening the permission settings, reading the current
 * grants and requesting a single scope. invoke dispatches by event name and does nothing for any
 * other name. Grants are read and requested through an AppletScopeManager built for the applet's
 * id. When the built-in settings screen is opened, its result returns through onActivityResult
 * with REQUEST_CODE, which answers the original call with a fresh getSetting result.
 */
package com.syvonix.lib.applet.api.scope

import android.content.Context
import android.content.Intent
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.api.authDeny
import com.syvonix.lib.applet.api.invalidScope
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean
import com.syvonix.lib.applet.modules.applet_scope.ui.AppletScopeSettingActivity
import com.syvonix.lib.applet.sdk.api.IScopeSettingHandler
import org.json.JSONObject

internal class ScopeApi(context: Context, private val appContext: FinAppContext) : com.syvonix.lib.applet.api.BaseApi(context) {

    override fun apis(): Array<String> {
        return arrayOf(
                "openSetting",
                "getSetting",
                "authorize"
        )
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            "openSetting" -> {
                openSetting(callback)
            }
            "authorize" -> {
                authorize(event, param, callback)
            }
            "getSetting" -> {
                getSetting(event, callback)
            }
        }
    }


    private fun openSetting(callback: ICallback) {
        val finAppInfo = appContext.finAppInfo
        // A configured handler that accepts this applet shows its own settings page. Otherwise the
        // built-in activity is started for a result.
        val scopeSettingHandler = IScopeSettingHandler.getInstance(appContext.finAppConfig.scopeSettingHandlerClass)
        if (scopeSettingHandler != null && scopeSettingHandler.customizeSettingPageOnAppletInfo(finAppInfo.toFinApplet())) {
            scopeSettingHandler.openCustomizeSettingPage(context, finAppInfo.toFinApplet())
        } else {
            val intent = Intent(context, AppletScopeSettingActivity::class.java)
            intent.putExtra("appId", appContext.appId)
            intent.putExtra("appTitle", appContext.finAppInfo.appTitle)
            callback.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    private fun getSetting(event: String, callback: ICallback) {
        val scopeManager = AppletScopeManager(context, appContext.finAppInfo.appId.orEmpty())
        val scopeList = scopeManager.getAppletScopeList(false)
        // 这里在请求的权限中挑选userlocation权限
        val userLocationScope = scopeList.firstOrNull { it.scope == "scope.userLocation" }
        val requestedScopeOfUserLocation = userLocationScope != null
        val authSetting = JSONObject()
        scopeList.forEach {
            if (it.isLocationScope || it.isLocationBackgroundScope()) {
                // The combined status is derived from the whole scope list, not only from this
                // entry.
                val combineLocation = AppletScopeBean.getCombineLocationScopeStatus(scopeList)
                if (it.isLocationScope) {// 权限是locationscope
                    // A foreground location scope reads true whenever the combined status allows
                    // at least use while in use, even if its own entry is not allowed.
                    if (combineLocation.isAtLeastAllowWhenUsing()) { // 判断locationscope的状态
                        authSetting.put(it.scope, true)// 如果满足上面的条件
                    } else {

                        authSetting.put(it.scope, it.isAllow())
                    }
                } else {
                    // When only the background scope was requested but the combined status allows
                    // use while in use, scope.userLocation is still reported as true. For example,
                    // a list holding just the background scope yields two keys.
                    if (!requestedScopeOfUserLocation) {
                        if (combineLocation.isAtLeastAllowWhenUsing()) {
                            authSetting.put("scope.userLocation", true)
                        }
                    }
                    authSetting.put(it.scope, it.isAllow())
                }
            } else {
                authSetting.put(it.scope, it.isAllow())
            }
        }
        val res = apiOk(event)
        res.put("authSetting", authSetting)
        callback.onSuccess(res)
    }

    private fun authorize(event: String, param: JSONObject, callback: ICallback) {
        val scopeName = param.optString("scope")
        val manager = AppletScopeManager(context, appContext.finAppInfo.appId.orEmpty())
        // When isScopeValid returns null for the name, the call ends with an invalidScope error
        // and no request is made.
        val scope = manager.isScopeValid(scopeName)
        if (scope == null) {
            invalidScope(callback, event)
            return
        }
        val request = ScopeRequest()
        request.addScope(scope)
        // The result is recorded through authResultCallback before the applet is answered with
        // success or authDeny.
        manager.requestScope(request) { isAllow: Boolean ->
            manager.authResultCallback(scope.scope, isAllow)

            if (isAllow) {
                callback.onSuccess(apiOk(event))
            } else {
                authDeny(callback, event)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: ICallback?) {
        super.onActivityResult(requestCode, resultCode, data, callback)
        if (requestCode == REQUEST_CODE && callback != null) {
            // Answers under the openSetting event name, because REQUEST_CODE is used only when
            // openSetting starts the built-in settings activity.
            getSetting("openSetting", callback)
        }
    }

    companion object {
        /**
         * Request code that ties the settings activity's result back to the pending openSetting
         * call.
         */
        const val REQUEST_CODE = 1024
    }
}
