/*
 * Callback for changes in an applet's scope status, with the implementation named by class in
 * ActivityRegistry.apiConfig and created by reflection.
 */
package com.syvonix.lib.applet.sdk.api

import android.content.Context

import com.syvonix.lib.applet.main.ActivityRegistry
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean
import com.syvonix.lib.applet.modules.log.FLog

interface IScopeStatusChangeHandler {

    fun onScopeStatusChange(context: Context, appId: String, scope: String, status: AppletScopeBean.Status)

    companion object {
        private const val TAG = "IScopeStatusChangeHandler"

        // Returns null when no class is configured or when loading, instantiating or casting it
        // fails; failures are logged under TAG instead of thrown, and each call builds a new
        // instance.
        internal fun getInstance(): IScopeStatusChangeHandler? {
            val scopeStatusChangeHandlerClass =
                ActivityRegistry.apiConfig.scopeStatusChangeHandlerClass
            try {
                if (scopeStatusChangeHandlerClass != null) {
                    return Class.forName(scopeStatusChangeHandlerClass).newInstance()
                            as IScopeStatusChangeHandler
                }
            } catch (e: Exception) {
                FLog.e(TAG, null, e)
            }
            return null
        }
    }

}
