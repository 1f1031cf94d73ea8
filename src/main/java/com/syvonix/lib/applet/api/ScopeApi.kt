/*
 * Checks whether the current applet may use the scopes a subclass binds, reporting through
 * Callback. checkScope fails when the current context has no appId, grants at once when no scopes
 * are bound, and rejects any internal scope name. Otherwise it asks AppletScopeManager for all
 * bound scopes and maps a denial to "auth deny". Subclasses supply the scopes through
 * getBindScopes.
 */
package com.syvonix.lib.applet.api

import android.content.Context

import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.main.ActivityRegistry
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean

/**
 * Scope相关API
 */
abstract class ScopeApi(context: Context) : BaseApi(context) {

    interface Callback {
        fun onScopeCallback(accessibility: Boolean, errMsg: String)
    }

    /**
     * 获取默认绑定的scope
     */
    abstract fun getBindScopes(): Array<AppletScopeBean>

    /**
     * 检查内部scope
     * @return true-使用了内部scope
     */
    private fun checkInternalScope(scopeList: Array<AppletScopeBean>): Boolean {
        // Stops at the first bound scope found in INTERNAL_SCOPE_LIST; an empty array gives false.
        for (scope in scopeList) {
            if (AppletScopeBean.INTERNAL_SCOPE_LIST.contains(scope.scope)) {
                return true
            }
        }
        return false
    }

    /**
     * 鉴权
     */
    fun checkScope(callback: Callback) {
        val appId = currentAppletInfo?.appId
        if (appId.isNullOrEmpty()) {
            // The callback's Unit result is returned, ending checkScope early.
            return callback.onScopeCallback(false, "appId is null")
        }
        val bindScopeArray = getBindScopes()
        // With no bound scopes nothing needs authorizing, so access is granted with an empty
        // message.
        if (bindScopeArray.isEmpty()) {
            return callback.onScopeCallback(true, "")
        }
        if (checkInternalScope(bindScopeArray)) {
            return callback.onScopeCallback(false,"cannot use internal scope names")
        }

        val scopeRequest = ScopeRequest().apply {
            for (scope in bindScopeArray) {
                addScope(scope)
            }
        }

        AppletScopeManager(getContext(), appId).requestScope(scopeRequest, false) { accessibility ->
            val errMsg = if (accessibility) "" else "auth deny"
            callback.onScopeCallback(accessibility, errMsg)
        }
    }

    /**
     * Looked up on each access from ActivityRegistry's current context, so it is null when there
     * is none.
     */
    val currentAppletInfo: FinAppInfo?
        get() = ActivityRegistry.currentContext()?.finAppInfo
}
