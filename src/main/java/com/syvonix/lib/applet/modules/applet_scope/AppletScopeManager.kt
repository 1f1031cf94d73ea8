package com.syvonix.lib.applet.modules.applet_scope

import android.content.Context
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean
import com.syvonix.lib.applet.modules.applet_scope.callback.AppletScopeRequestCallback
import com.syvonix.lib.applet.modules.applet_scope.ui.AppletScopeDialog
import com.syvonix.lib.applet.sdk.api.IScopeStatusChangeHandler

/**
 * Keeps an applet's answers to its authorization scopes and asks the user, in the engine's scope
 * dialog, for each scope not answered yet.
 */
class AppletScopeManager(private val context: Context, private val appId: String) {

    companion object {
        /** Callers waiting on the dialog of one applet's scope, keyed "appId:scope". */
        private val requestScopeMap = HashMap<String, MutableList<AppletScopeRequestCallback?>>()
    }

    private val prefs = context.applicationContext.getSharedPreferences("fin_applet_scope_$appId", Context.MODE_PRIVATE)

    private fun storedStatus(scope: String): AppletScopeBean.Status =
        prefs.getString(scope, null)?.let { runCatching { AppletScopeBean.Status.valueOf(it) }.getOrNull() }
            ?: AppletScopeBean.Status.UNSET

    /** The bean for a scope name the engine knows, or null. */
    fun isScopeValid(scope: String?): AppletScopeBean? = AppletScopeBean.getBean(scope)

    /** The scopes this applet has asked for, with their stored answers; [onlyAllowed] keeps the allowed ones. */
    fun getAppletScopeList(onlyAllowed: Boolean): List<AppletScopeBean> =
        prefs.all.keys.mapNotNull { scope -> AppletScopeBean.getBean(scope)?.also { it.status = storedStatus(scope) } }
            .filter { !onlyAllowed || it.isAllow() }

    fun isAllowed(scope: AppletScopeBean): Boolean = storedStatus(scope.scope).isAtLeastAllowWhenUsing()

    fun updateAppletScope(scope: AppletScopeBean) {
        prefs.edit().putString(scope.scope, scope.status.name).apply()
    }

    /** Tells the host's scope handler how a scope (or the system permission behind it) was answered. */
    fun authResultCallback(scope: String, allowed: Boolean) {
        val status = if (allowed) AppletScopeBean.Status.ALLOW else AppletScopeBean.Status.DISALLOW
        IScopeStatusChangeHandler.getInstance()?.onScopeStatusChange(context, appId, scope, status)
    }

    /** Android permissions need no scope of their own: the system dialog asks for them. */
    fun preRequestAuth(permissions: Array<String>, callback: (Boolean) -> Unit) = callback(true)

    /**
     * Answers true when every scope of [request] is allowed: stored answers are used, unless the
     * request always asks; each other scope is put to the user in turn, and the first refusal ends it.
     */
    @JvmOverloads
    fun requestScope(request: ScopeRequest, useStoredAnswer: Boolean = true, callback: (Boolean) -> Unit) {
        requestNext(request.requestScopeList.toMutableList(), request.alwaysRequest || !useStoredAnswer, callback)
    }

    private fun requestNext(pending: MutableList<AppletScopeBean>, alwaysAsk: Boolean, callback: (Boolean) -> Unit) {
        val bean = pending.removeFirstOrNull() ?: return callback(true)
        val stored = storedStatus(bean.scope)
        if (!alwaysAsk && stored != AppletScopeBean.Status.UNSET) {
            if (stored.isAtLeastAllowWhenUsing()) requestNext(pending, alwaysAsk, callback) else callback(false)
            return
        }
        val activity = context as? FinAppHomeActivity ?: return callback(false)
        val key = "$appId:${bean.scope}"
        val answer = AppletScopeRequestCallback { allowed ->
            if (allowed) requestNext(pending, alwaysAsk, callback) else callback(false)
        }
        val waiting = requestScopeMap[key]
        if (waiting != null) {
            waiting.add(answer)
            return
        }
        requestScopeMap[key] = mutableListOf(answer)
        activity.runOnUiThread {
            AppletScopeDialog(activity, this, requestScopeMap, key, bean.copy().also { it.status = stored }).show()
        }
    }
}
