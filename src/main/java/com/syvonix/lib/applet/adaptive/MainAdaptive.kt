/*
 * Notifies subclasses when the applet configuration is ready and when the loading page starts,
 * finishes or fails. onStart either waits for the container's applet-load callback, which also
 * registers this object as a home lifecycle listener, or uses the stored config directly; both
 * paths store the initialized config and call onAppConfigInitialized. Attaching the loading page
 * to a window snapshots the failure layout's visibility, calls onAppletLoadingStart and starts a
 * global layout listener, and detaching it reports success and removes that listener. The layout
 * listener reports an error each time the failure layout changes to VISIBLE. All hooks and page
 * callbacks are empty or log-only, so subclasses override them.
 */
package com.syvonix.lib.applet.adaptive

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.main.AppletContainer
import com.syvonix.lib.applet.main.AppletContainer2
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.appletloadinglayout.IFinAppletLoadingPage
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView
import com.syvonix.lib.applet.support.MainThreadHandler

open class MainAdaptive(activity: FinAppHomeActivity) : ActivityAdaptive(activity),
    AppletContainer2.HomeLifecycleListener,
    PageView.PageEventListener {

    val appHomeActivity: FinAppHomeActivity = activity

    /**
     * Assigned only inside the initialize callbacks registered in onStart; reading it earlier
     * throws, which is why onStart checks isInitialized first.
     */
    lateinit var appConfig: AppConfig

    private var loadingVisibility = 0
    /**
     * Last seen failure-layout visibility, so the layout listener reports only changes rather than
     * every layout pass.
     */
    private var failureVisibility = 0

    override fun onStart() {
        // With no config yet, onStart waits for the container to report a loaded applet before
        // subscribing to config initialization.
        if (!::appConfig.isInitialized) {
            appHomeActivity.finAppletContainer.addAppletLoadListener(object : AppletContainer.AppletLoadListener {
                override fun onAppletLoaded(appConfig: AppConfig) {
                    // Registering the home lifecycle listener is posted to the main thread rather
                    // than run inside the load callback.
                    MainThreadHandler.instance().post {
                        appHomeActivity.finAppletContainer.getAppletContainer()?.addHomeLifecycleListener(this@MainAdaptive)
                    }
                    // The parameter appConfig shadows the property; the config handed to
                    // onInitialized is what gets stored.
                    appConfig.addOnInitializeCallback(object : AppConfig.OnInitializeCallback {
                        override fun onInitialized(config: AppConfig) {
                            this@MainAdaptive.appConfig = config
                            onAppConfigInitialized(config)
                        }
                    })
                }
            })
        } else {
            appConfig.addOnInitializeCallback(object : AppConfig.OnInitializeCallback {
                override fun onInitialized(config: AppConfig) {
                    this@MainAdaptive.appConfig = config
                    onAppConfigInitialized(config)
                }
            })
        }
        // The loading page's attach and detach events drive the start, success and error hooks.
        loadingPage.addOnAttachStateChangeListener(attachStateListener)
    }

    open fun onAppConfigInitialized(appConfig: AppConfig) {}

    open fun onDestroy3() {}

    override fun onPageCreated(page: PageView) {}

    override fun onTopPageChanged(page: PageView, topPage: PageView) {}

    override fun onPageEvent(page: PageView, toUrl: String, fromUrl: String) {}

    /**
     * The !! throws when the activity's layout has no view with id root.
     */
    val rootLayout: ViewGroup
        get() = appHomeActivity.findViewById<RelativeLayout>(R.id.root)!!

    /**
     * Read from the container on every access, not cached.
     */
    val loadingPage: IFinAppletLoadingPage
        get() = appHomeActivity.finAppletContainer.getLoadingPage()

    private val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            loadingVisibility = loadingPage.getLoadingLayout().visibility
            // Example: if the failure layout is already VISIBLE at attach, no error is reported
            // until it is hidden and shown again.
            failureVisibility = loadingPage.getFailureLayout().visibility
            onAppletLoadingStart()
            v.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Detaching from the window counts as success even if the failure layout was shown
            // before.
            onAppletLoadingSuccess()
            v.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    // Reports a loading error once the failure layout turns visible
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Trace: snapshot GONE, a layout pass sees VISIBLE, so an error is reported and the
        // snapshot becomes VISIBLE; later VISIBLE passes do nothing, and a change back to GONE
        // only updates the snapshot.
        loadingPage.getFailureLayout().visibility.let {
            if (it != failureVisibility) {
                if (it == View.VISIBLE) onAppletLoadingError()
                failureVisibility = it
            }
        }
    }

    open fun onAppletLoadingStart() {
        FLog.d(TAG, "onAppletLoadingStart")
    }

    open fun onAppletLoadingSuccess() {
        FLog.d(TAG, "onAppletLoadingSuccess")
    }

    open fun onAppletLoadingError() {
        FLog.d(TAG, "onAppletLoadingError")
    }

    companion object {
        private const val TAG = "MainAdaptive"
    }
}
