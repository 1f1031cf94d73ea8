/*
 * Runs the applet state machine for one FinAppHomeActivity by replacing a single current state
 * object in response to start calls and launch event names. Each start method builds the matching
 * state and logs the old-to-new change through logAppletStatus, using the applet id from the
 * container's app context. It then installs the state with setCurrentState and usually calls
 * onCreate on it. transitionState maps fixed event strings to download, info and unzip states
 * without calling onCreate. The error, page-error and open paths also set the transition-done
 * flag; this class's own methods only ever set it to true.
 */
package com.syvonix.lib.applet.main.state

import android.util.Log
import app.home.HomeActivityView
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.domaincert.AppletUnzipState
import com.syvonix.lib.applet.main.domaincert.AppletUpdateChecker
import com.syvonix.lib.applet.main.domaincert.CachedAppletLauncher
import com.syvonix.lib.applet.main.domaincert.FirstStartHandler
import com.syvonix.lib.applet.main.domaincert.FrameworkUnzipState
import com.syvonix.lib.applet.main.domaincert.NormalDownloadState
import com.syvonix.lib.applet.main.domaincert.PreloadHandler
import com.syvonix.lib.applet.main.domaincert.RemoteAppletLauncher
import com.syvonix.lib.applet.main.domaincert.ReloadHandler
import com.syvonix.lib.applet.main.domaincert.RestartHandler
import com.syvonix.lib.applet.main.domaincert.ResumeHandler
import com.syvonix.lib.applet.main.domaincert.SubPackageUnzipState
import com.syvonix.lib.applet.main.events.EventListener
import com.syvonix.lib.applet.main.launch.state.AppLaunchState
import com.syvonix.lib.applet.main.launch.state.AppStartHandler
import com.syvonix.lib.applet.main.launch.state.ColdStartHandler
import com.syvonix.lib.applet.main.launch.state.FrameworkLoadState
import com.syvonix.lib.applet.main.launch.state.ServiceLoadingState
import com.syvonix.lib.applet.main.launch.state.ServiceReadyState
import com.syvonix.lib.applet.main.lifecycle.error.AppErrorHandler
import com.syvonix.lib.applet.main.lifecycle.error.AppOpenHandler
import com.syvonix.lib.applet.main.lifecycle.error.PageErrorHandler
import com.syvonix.lib.applet.main.startup.ColdStartState
import com.syvonix.lib.applet.main.startup.HotStartState
import com.syvonix.lib.applet.model.Error
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.log.logAppletStatus
import com.syvonix.lib.applet.page.PageView2

class AppletStateManager(private val activity: FinAppHomeActivity) : AppletStateMachine {

    /**
     * Starts as a HomeActivityView for the activity until the first start call replaces it;
     * volatile so a state written on one thread is seen by getCurrentState and the is* checks on
     * another.
     */
    @Volatile
    private var currentState: AppletState = HomeActivityView(activity)
    /**
     * Plain field, not volatile; startErrorState, onPageLoadFailed and startPageNavigation set it
     * to true.
     */
    private var isTransitionDone = false

    override fun isTransitionDone(): Boolean {
        return isTransitionDone
    }

    override fun getCurrentState(): AppletState {
        return currentState
    }

    /**
     * Every state change passes through here so the new state's name is logged; callers log the
     * old-to-new transition before calling it.
     */
    fun setCurrentState(state: AppletState) {
        currentState = state
        Log.d(TAG, "currentFinAppletState is ${currentState.getName()}")
    }

    fun setTransitionDone(value: Boolean) {
        isTransitionDone = value
    }

    /**
     * Reads the context from the activity's container on each call rather than caching it.
     */
    fun getAppContext(): FinAppContext {
        return activity.finAppletContainer.getAppContext()
    }

    init {
        Log.d(TAG, "currentFinAppletState is ${currentState.getName()}")
    }

    override fun startAppletLoading() {
        // The container's cold-start flag chooses ColdStartHandler; otherwise the service-loading
        // state is used.
        val state = if (activity.finAppletContainer.isColdStart()) {
            ColdStartHandler(activity)
        } else {
            ServiceLoadingState(activity)
        }.also {
            // Logging runs before setCurrentState, so currentState here is still the outgoing
            // state.
            logAppletStatus(getAppContext().appId, currentState, it)
        }
        setCurrentState(state)
        // onCreate runs after the state is installed, so anything it triggers that reads
        // getCurrentState sees the new state.
        state.onCreate()
    }

    override fun startOfflineLoad() {
        val state = ColdStartState(activity).also {
            logAppletStatus(getAppContext().appId, currentState, it)
        }
        setCurrentState(state)
        state.onCreate()
    }

    override fun startAppletLoad(
        finAppInfo: FinAppInfo,
        finAppletEventCallback: EventListener
    ) {
        val state = CachedAppletLauncher(activity, finAppInfo, finAppletEventCallback).also {
            logAppletStatus(getAppContext().appId, currentState, it)
        }
        setCurrentState(state)
        state.onCreate()
    }

    override fun startAppletPrepare(
        finAppInfo: FinAppInfo,
        localApplet: FinApplet,
        finAppletEventCallback: EventListener
    ) {
        val state =
            FrameworkLoadState(activity, finAppInfo, localApplet, finAppletEventCallback).also {
                logAppletStatus(getAppContext().appId, currentState, it)
            }
        setCurrentState(state)
        state.onCreate()
    }

    override fun startPageNavigate(eventListener: OnEventListener, pagePath: String?) {
        val state =
            ServiceReadyState(activity, eventListener, pagePath)
                .also {
                    logAppletStatus(getAppContext().appId, currentState, it)
                }
        // While an AppOpenHandler is current it stays current: the ServiceReadyState is still
        // built and logged and gets onCreate, but it is not installed.
        if (currentState !is AppOpenHandler) {
            setCurrentState(state)
        }
        state.onCreate()
    }

    override fun startPageReLaunch(eventListener: OnEventListener, pagePath: String?) {
        val state =
            AppStartHandler(activity, eventListener, pagePath)
                .also {
                    logAppletStatus(getAppContext().appId, currentState, it)
                }
        setCurrentState(state)
        state.onCreate()
    }

    override fun startBackgroundState(isServiceLoaded: Boolean) {
        val state = AppLaunchState(activity, isServiceLoaded)
            .also {
                logAppletStatus(getAppContext().appId, currentState, it)
            }
        setCurrentState(state)
        state.onCreate()
    }

    override fun startAppletExit() {
        val state = HotStartState(activity).also {
            logAppletStatus(getAppContext().appId, currentState, it)
        }
        setCurrentState(state)
        state.onCreate()
    }

    override fun startAppletDownload(finAppInfo: FinAppInfo, finAppletEventCallback: EventListener) {
        val state = RemoteAppletLauncher(activity, finAppInfo, finAppletEventCallback).also {
            logAppletStatus(getAppContext().appId, currentState, it)
        }
        setCurrentState(state)
        state.onCreate()
    }

    override fun startFrameworkLoad(finAppInfo: FinAppInfo, finAppletEventCallback: EventListener) {
        val state = NormalDownloadState(activity, finAppInfo, finAppletEventCallback).also {
            logAppletStatus(getAppContext().appId, currentState, it)
        }
        setCurrentState(state)
        state.onCreate()
    }

    override fun startAppletUnzip(
        finAppInfo: FinAppInfo,
        localApplet: FinApplet,
        finAppletEventCallback: EventListener
    ) {
        val state =
            AppletUpdateChecker(activity, finAppInfo, localApplet, finAppletEventCallback)
                .also {
                    logAppletStatus(getAppContext().appId, currentState, it)
                }
        setCurrentState(state)
        state.onCreate()
    }

    /**
     * Unlike the start methods, this never calls onCreate on the state it installs.
     */
    override fun transitionState(event: String) {
        FLog.d(TAG, "transitionState event=$event")
        // Event names outside the eight listed resolve to currentState itself, which makes the
        // check below take the early return.
        val state = when (event) {
            "download_applet_start" -> FirstStartHandler(activity)
            "download_framework_start" -> RestartHandler(activity)
            "get_framework_info_start" -> PreloadHandler(activity)
            "get_applet_info_start" -> ReloadHandler(activity)
            "download_sub_package_start" -> ResumeHandler(activity)
            "unzip_applet_start" -> AppletUnzipState(activity)
            "unzip_framework_start" -> FrameworkUnzipState(activity)
            "unzip_sub_package_start" -> SubPackageUnzipState(activity)
            // Unknown events keep the current state
            else -> currentState
        }.also {
            // Each recognised event constructs a new object, so with default identity equality
            // even a repeated event, such as two "unzip_applet_start" in a row, installs a fresh
            // state.
            if (currentState != it) {
                logAppletStatus(getAppContext().appId, currentState, it)
            } else {
                // This return leaves transitionState itself, not just the also block, so nothing
                // is logged and setCurrentState is skipped.
                return
            }
        }
        setCurrentState(state)
    }

    override fun startErrorState(error: Error, isError: Boolean) {
        // Keeps the first error: while an AppErrorHandler is current, later errors are dropped
        // without logging.
        if (currentState is AppErrorHandler) {
            return
        }
        // The error state is installed without calling onCreate, unlike onPageLoadFailed.
        val state = AppErrorHandler(activity, error, isError)
            .also {
                logAppletStatus(getAppContext().appId, currentState, it)
            }
        setCurrentState(state)
        setTransitionDone(true)
    }

    override fun onPageLoadFailed(pageCore: PageView2, error: Error) {
        // No guard here: each page failure replaces the current state, even an existing
        // PageErrorHandler or AppErrorHandler.
        val state = PageErrorHandler(activity, pageCore, error)
            .also {
                logAppletStatus(getAppContext().appId, currentState, it)
            }
        setCurrentState(state)
        state.onCreate()
        setTransitionDone(true)
    }

    override fun startPageNavigation(startType: String, pagePath: String) {
        // Installed without onCreate; while it is current, isRunning reports false and
        // startPageNavigate will not replace it.
        val state = AppOpenHandler(activity, startType, pagePath)
            .also {
                logAppletStatus(getAppContext().appId, currentState, it)
            }
        setCurrentState(state)
        setTransitionDone(true)
    }

    companion object {
        /**
         * Log tag shared by init, setCurrentState and transitionState.
         */
        private const val TAG = "FinAppletStateManager"
    }
}
