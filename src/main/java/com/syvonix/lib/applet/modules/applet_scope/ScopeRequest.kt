package com.syvonix.lib.applet.modules.applet_scope

import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean

/** The scopes one API call needs the user's leave for. */
class ScopeRequest {

    val requestScopeList: MutableList<AppletScopeBean> = mutableListOf()

    /** Ask the user again even when an earlier answer is stored. */
    var alwaysRequest: Boolean = false
        @JvmName("updateAlwaysRequest") set

    fun addScope(scope: AppletScopeBean) {
        requestScopeList.add(scope)
    }

    fun addScope(scope: String) {
        AppletScopeBean.getBean(scope)?.let { requestScopeList.add(it) }
    }

    fun setAlwaysRequest(alwaysRequest: Boolean) {
        this.alwaysRequest = alwaysRequest
    }
}
