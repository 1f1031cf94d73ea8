/*
 * Declares the contract for recording applet analytics events, with one report method per event
 * kind. Each method takes the applet identity, framework version, organId and API url, plus
 * details for that kind. queryEvents and saveEvents expose the events kept per API server, and
 * addCallback registers a Listener through which an implementation routes events.
 * reportSandboxCrash and reportLaunchError have empty default bodies, so implementations may leave
 * those kinds unhandled.
 */
package com.syvonix.lib.applet.report

import com.syvonix.lib.applet.db.entity.ReportEvent
import com.syvonix.lib.applet.modules.report.model.ExtDataEventInfo

interface EventRecorderApi {

    /**
     * Callers must handle a null result as well as an empty list, and should expect at most count
     * entries.
     */
    fun queryEvents(apiServer: String, count: Int): List<ReportEvent>?

    fun saveEvents(apiServer: String, events: List<ReportEvent>)

    fun reportAppletHide(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        durationInMillis: Long,
        extData: ExtDataEventInfo
    )

    fun reportPageHide(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        pageId: String,
        pagePath: String,
        durationInMillis: Long,
        extData: ExtDataEventInfo
    )

    fun reportAppletShare(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        durationInMillis: Long,
        extData: ExtDataEventInfo
    )

    fun reportPageShow(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        pageId: String,
        pagePath: String,
        durationInMillis: Long,
        extData: ExtDataEventInfo
    )

    /**
     * Access exceptions take a url and desc but no extData.
     */
    fun reportAccessException(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        url: String,
        desc: String,
        durationInMillis: Long
    )

    /** A crash of the applet's sandbox (service engine); recorders that don't keep it ignore it. */
    fun reportSandboxCrash(
        appletId: String,
        appletVersion: String,
        sequence: Int,
        appIsGray: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        desc: String,
        time: Long
    ) {
    }

    fun reportCustomEvent(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        durationInMillis: Long,
        extData: ExtDataEventInfo,
        customData: String
    )

    /**
     * Takes launchTime as well as durationInMillis, plus the startType and path of the launch.
     */
    fun reportAppletStart(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        launchTime: Long,
        desc: String,
        durationInMillis: Long,
        startType: String,
        path: String
    )

    fun reportAppletStartFail(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        desc: String,
        durationInMillis: Long
    )

    /**
     * Show and launch are the only report methods that take a from argument.
     */
    fun reportAppletShow(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        durationInMillis: Long,
        extData: ExtDataEventInfo,
        from: Int
    )

    fun reportAppletLaunch(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        durationInMillis: Long,
        extData: ExtDataEventInfo,
        from: Int
    )

    fun reportElementClick(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        durationInMillis: Long,
        extData: ExtDataEventInfo
    )

    /**
     * The bound accepts any Listener, but an implementation may keep only the subtypes it
     * understands, as EventRecorder keeps only RecordCallback.
     */
    fun <T : Listener> addCallback(callback: T)

    /**
     * Has an empty default body, so implementations need not supply it.
     */
    fun reportLaunchError(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        desc: String,
        durationInMillis: Long
    ) {
    }

    /**
     * duration and startTime are separate from durationInMillis, which every report method here
     * takes.
     */
    fun reportAppletClose(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        durationInMillis: Long,
        duration: Long,
        startTime: Long,
        path: String
    )

    /**
     * Has no default, so every implementation must declare it. Unlike the other report methods, it
     * takes an explicit timestamp and a raw payload string instead of durationInMillis and typed
     * details.
     */
    fun reportGenericEvent(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        eventType: String,
        eventName: String,
        timestamp: Long,
        payload: String
    )

    /**
     * 事件记录回调接口，应用层使用者通过实现此类接口，监听日志记录事件，
     * 以实现自行上报等逻辑
     */
    interface Listener
}
