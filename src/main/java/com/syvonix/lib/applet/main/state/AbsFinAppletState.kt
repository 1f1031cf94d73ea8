/*
 * Base for the applet container's states, bound to the hosting activity. It exposes the container,
 * its delegate and their parts through getters that re-read the container on each access, so they
 * follow whatever the activity currently holds. Container lifecycle callbacks only log, except
 * that onContainerDestroy also calls onDestroy, so subclasses can clean up in one place. The
 * update helpers write the new app info into the container first and then touch views on the UI
 * thread.
 */
package com.syvonix.lib.applet.main.state

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.appinfo.AppletDownloader
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.client.FinStoreConfig
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.engine.AppServiceView
import com.syvonix.lib.applet.main.AppletContainer
import com.syvonix.lib.applet.main.AppletContainer2
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.LaunchContext
import com.syvonix.lib.applet.main.loader.FinAppHomeDelegate
import com.syvonix.lib.applet.modules.appletloadinglayout.IFinAppletLoadingPage
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.view.CapsuleView
import com.google.gson.Gson
import com.google.gson.GsonBuilder

abstract class AbsFinAppletState(
    val activity: FinAppHomeActivity
) : AppletState {

    companion object {}

    init {
        // Runs before subclass initializers, so it uses only getName, a final method that needs no
        // subclass state and gives the concrete subclass name.
        Log.d("AbsFinAppletState", "${getName()} init")
    }

    val container: AppletContainer get() = activity.finAppletContainer
    /**
     * Looked up once on first use and cached; the cast fails if the view with this id is not a
     * RelativeLayout.
     */
    internal val root: RelativeLayout by lazy { activity.findViewById<View>(R.id.root) as RelativeLayout }
    val appConfig: AppConfig get() = container.appConfig
    val appletEnv: LaunchContext get() = container.launchContext
    val storage: AppServiceView get() = containerComponents.appServiceView
    /**
     * Alias for storage; both resolve through containerComponents to the same service view.
     */
    val finAppletEnv: AppServiceView get() = storage

    fun getTopPage() = container.getTopPage()
    val capsuleView: CapsuleView get() = container.capsuleView
    val finAppConfig: FinAppConfig get() = container.finAppConfig
    val appletCache: AppletDownloader get() = containerComponents.appletDownloader
    val finAppInfo: FinAppInfo get() = container.finAppInfo
    val containerComponents: FinAppHomeDelegate get() = container.finAppHomeDelegate
    final override fun getName(): String = javaClass.simpleName
    val eventQueueManager: AppletStateMachine get() = containerComponents.appletStateMachine
    val storeConfig: FinStoreConfig get() = container.finStoreConfig
    internal val gson: Gson by lazy { GsonBuilder().create() }
    val loadingPage: IFinAppletLoadingPage get() = container.loadingPage
    val topPage: AppletContainer2? get() = container.topPage
    override fun onContainerResume() {
        FLog.d("AbsFinAppletState", "AbsFinAppletState onContainerResume")
    }

    override fun onContainerDestroy() {
        FLog.d("AbsFinAppletState", "AbsFinAppletState onContainerDestroy")
        // Container destruction is forwarded to onDestroy, so a subclass that overrides only
        // onDestroy still runs its cleanup.
        onDestroy()
    }

    override fun onContainerCreate() {
        FLog.d("AbsFinAppletState", "AbsFinAppletState onContainerCreate")
    }

    override fun onContainerPause() {
        FLog.d("AbsFinAppletState", "AbsFinAppletState onContainerPause")
    }

    override fun onContainerStart() {
        FLog.d("AbsFinAppletState", "AbsFinAppletState onContainerStart")
    }

    override fun onContainerStop() {
        FLog.d("AbsFinAppletState", "AbsFinAppletState onContainerStop")
    }

    override fun onCreate() {
        FLog.d("AbsFinAppletState", "AbsFinAppletState onCreate")
    }

    override fun onDestroy() {
        FLog.d("AbsFinAppletState", "AbsFinAppletState onDestroy")
    }

    fun updateApplet(applet: FinApplet?) {
        appletCache.updateApplet(applet)
    }

    /**
     * Starts the downloaded applet: the loader unpacks it and starts its service; [action] runs on
     * the UI thread once the start is under way.
     */
    fun launchApplet(finAppInfo: FinAppInfo, action: () -> Unit) {
        // The info is stored before the UI-thread block, so the container already holds it when
        // startApplet runs.
        container.updateFinAppInfo(finAppInfo)
        activity.runOnUiThread {
            containerComponents.startApplet()
            action()
        }
    }

    fun updateAppInfo(finAppInfo: FinAppInfo, refreshOnly: Boolean) = updateAppInfo(finAppInfo) {}

    fun updateAppInfo(finAppInfo: FinAppInfo, action: () -> Unit) {
        container.updateFinAppInfo(finAppInfo)
        // 在主线程刷新界面
        activity.runOnUiThread {
            container.refreshAppInfoViews()
            container.refreshCapsuleView()
        }
        // action runs on the calling thread without waiting; only when called from the UI thread,
        // where runOnUiThread runs its block at once, are the views refreshed before it.
        action()
    }

}
