package com.syvonix.lib.applet.api.game

import com.syvonix.lib.applet.interfaces.api.ApiDispatcher
import com.syvonix.lib.applet.interfaces.api.ApiHandler
import com.syvonix.lib.applet.main.AppletPageView
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.GameManager
import com.syvonix.lib.applet.support.justAs

abstract class BaseApiModule(val activity: FinAppHomeActivity) : ApiDispatcher {

    /** The applet window the module serves. */
    val context: FinAppHomeActivity get() = activity

    /** The game page of that window. */
    val pageView: AppletPageView get() = AppletPageView.get(activity)
    /**
     * Looked up on first use, not at construction.
     */
    val gameManager by lazy { GameManager.get(activity) }
    /**
     * Read on every call, so lifecycle hooks see the container's current state.
     */
    fun isAppletContainerActive() = (activity.justAs<FinAppHomeActivity>()).finAppletContainer.isActive

    /** The module's APIs by name; modules give either this or getApis(). */
    open val supportedActions: Map<String, ApiHandler> get() = getApis()

    open fun getApis(): Map<String, ApiHandler> = emptyMap()

    override fun getHandlers(): Map<String, ApiHandler> = supportedActions
}
