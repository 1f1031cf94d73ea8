/*
 * Finishes a successful launch; the constructor calls onCreate. It initializes the applet
 * environment, records the success step and tells the host that init is complete. The open
 * callback is called only for cold_start, but the AIDL onAppInitComplete is sent every time. It
 * then reports the start event, removes the loading view unless custom host content should stay,
 * sends onAppOpen and queues a launch record. The record is queued only when the applet is in the
 * local database and reporting is allowed.
 */
package com.syvonix.lib.applet.main.lifecycle.error

import com.syvonix.lib.applet.client.FinAppProcessClient
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.state.AbsFinAppletState
import com.syvonix.lib.applet.modules.common.getEventRecorder

class AppOpenHandler(
    activity: FinAppHomeActivity,
    private val startType: String,
    private val pagePath: String
) : AbsFinAppletState(activity) {

    companion object;

    init {
        onCreate()
    }

    private fun removeLoadingView() {
        // Removes the container's loading view from root.
        root.removeView(activity.finAppletContainer.loadingView)
    }

    override fun onCreate() {
        super.onCreate()
        appletEnv.initialize()
        containerComponents.trackLaunchStep(type = "success", forceReport = false)
        notifyAppInitComplete()
        reportStartEvent()
        // Keep the loading view only while the host shows custom content and the container has none yet
        if (FinAppProcessClient.appletLoadingCallback
                ?.shouldShowCustomContent(finAppInfo) != true || container.hasContent()
        ) {
            removeLoadingView()
        }
        notifyAppOpen()
        val applet = containerComponents.database
            .queryApplet(finAppInfo.appId, finAppInfo.appType)
        if (applet != null && containerComponents.shouldReport()) {
            eventQueueManager.enqueueAppLaunch(
                finAppInfo,
                applet,
                containerComponents.launchSource
            )
        }
    }

    private fun reportStartEvent() {
        // Sends the launch time from appletEnv, which was initialized earlier in onCreate, along
        // with the start type and page path. Null string fields are sent as empty strings.
        getEventRecorder().reportAppletStart(
            finAppInfo.appId ?: "",
            finAppInfo.appVersion ?: "",
            finAppInfo.sequence,
            finAppInfo.isGrayVersion,
            finAppInfo.frameworkVersion ?: "",
            finAppInfo.groupId ?: "",
            finAppInfo.finStoreConfig.apiServer,
            appletEnv.launchTime,
            "",
            System.currentTimeMillis(),
            startType,
            pagePath
        )
    }

    private fun notifyAppInitComplete() {
        // Only a cold start reaches the host's open callback; onAppInitComplete below is sent for
        // every start type.
        if (startType == "cold_start") {
            FinAppProcessClient.appletOpenCallback
                ?.onAppletOpen(activity, finAppInfo.appId, finAppInfo)
        }
        activity.invokeAidlServerApi("onAppInitComplete") {
            it.onAppInitComplete(finAppInfo.appId)
        }
    }

    private fun notifyAppOpen() {
        activity.invokeAidlServerApi("onAppOpen") {
            it.onAppOpen(finAppInfo.appId)
        }
    }
}
