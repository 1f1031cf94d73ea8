/*
 * Declares the contract for moving an applet through its launch, page and error states. Each start
 * method installs a new current state, and getCurrentState exposes that state. Most default
 * methods are thin aliases. The event-style ones pass only the event name to transitionState and
 * drop their data or path argument. The error ones forward to startErrorState, and showPageError
 * forwards to onPageLoadFailed. The query methods isError, isRunning and isSubPackageLoading
 * depend only on the type returned by getCurrentState(), so their answers change only when an
 * implementation replaces the current state.
 */
package com.syvonix.lib.applet.main.state

import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.main.domaincert.AppletUpdateChecker
import com.syvonix.lib.applet.main.events.EventListener
import com.syvonix.lib.applet.main.launch.state.AppStartHandler
import com.syvonix.lib.applet.main.lifecycle.error.AppErrorHandler
import com.syvonix.lib.applet.main.lifecycle.error.AppOpenHandler
import com.syvonix.lib.applet.main.lifecycle.error.PageErrorHandler
import com.syvonix.lib.applet.model.Error
import com.syvonix.lib.applet.page.PageView2

interface AppletStateMachine {
    fun startAppletLoading()
    fun startOfflineLoad()
    fun startAppletLoad(finAppInfo: FinAppInfo, finAppletEventCallback: EventListener)
    fun startAppletPrepare(finAppInfo: FinAppInfo, localApplet: FinApplet, finAppletEventCallback: EventListener)
    fun startPageNavigate(eventListener: OnEventListener, pagePath: String?)
    fun startPageReLaunch(eventListener: OnEventListener, pagePath: String?)
    fun startBackgroundState(isServiceLoaded: Boolean)
    fun startErrorState(error: Error, isError: Boolean)
    fun startPageNavigation(startType: String, pagePath: String)
    fun startFrameworkLoad(finAppInfo: FinAppInfo, finAppletEventCallback: EventListener)
    fun startAppletUnzip(finAppInfo: FinAppInfo, localApplet: FinApplet, finAppletEventCallback: EventListener)
    fun startAppletDownload(finAppInfo: FinAppInfo, finAppletEventCallback: EventListener)
    fun startAppletExit()
    fun transitionState(event: String)
    fun onPageLoadFailed(pageCore: PageView2, error: Error)

    /**
     * Same as onError; the second argument becomes the isError flag of startErrorState.
     */
    fun handleError(error: com.syvonix.lib.applet.model.Error, hasDownloadedApplet: Boolean) =
        startErrorState(error, hasDownloadedApplet)

    /** A launch event moves the start on (see transitionState). */
    fun enqueue(event: String, data: String?) = transitionState(event)

    /**
     * The data argument is ignored, so only the event name decides the transition.
     */
    fun dispatch(event: String, data: String?) = transitionState(event)

    /** Replays nothing: events are handled as they come. */
    fun dispatch(serviceReady: Boolean) {}

    /**
     * No-op, because these defaults buffer nothing to write out.
     */
    fun flush() {}

    /** Records that the applet opened (or failed to), with how it was opened. */
    fun enqueueAppLaunch(finAppInfo: com.syvonix.lib.applet.client.FinAppInfo, applet: FinApplet, launchSource: String) {
        // Only writes a debug log line and changes no state.
        android.util.Log.d("AppletStateMachine", "launch ${finAppInfo.appId} v${applet.version} from $launchSource")
    }

    fun onLoadEvent(event: String) = transitionState(event)

    /** A start event of the page at [path] moves the start on. */
    fun reportEvent(event: String, path: String?) = transitionState(event)

    /**
     * Like enqueue and dispatch, this drops the data argument.
     */
    fun addEvent(event: String, data: String?) = transitionState(event)

    fun showPageError(pageCore: PageView2, error: Error) = onPageLoadFailed(pageCore, error)

    fun onError(error: com.syvonix.lib.applet.model.Error, hasDownloadedApplet: Boolean) =
        startErrorState(error, hasDownloadedApplet)

    /**
     * True only while the current state is an AppErrorHandler; a page failure (PageErrorHandler)
     * does not count as an error here.
     */
    fun isError(): Boolean {
        return getCurrentState() is AppErrorHandler
    }

    /**
     * Returns false when the current state is any of these four types, so an opened app, an app or
     * page error, or an update check all read as not running; every other state, including the
     * initial one, counts as running.
     */
    fun isRunning(): Boolean {
        return getCurrentState() !is AppOpenHandler
            && getCurrentState() !is AppErrorHandler
            && getCurrentState() !is PageErrorHandler
            && getCurrentState() !is AppletUpdateChecker
    }

    /**
     * AppletStateManager installs AppStartHandler from startPageReLaunch, so this is true after a
     * relaunch until another state replaces it.
     */
    fun isSubPackageLoading(): Boolean {
        return getCurrentState() is AppStartHandler
    }

    /**
     * In AppletStateManager, this becomes true once the error, page-error or open path has run.
     */
    fun isTransitionDone(): Boolean
    fun getCurrentState(): AppletState
}
