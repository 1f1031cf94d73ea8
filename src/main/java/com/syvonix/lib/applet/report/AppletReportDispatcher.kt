/*
 * Sends applet analytics events to an AIDL server API exposed by the applet's home activity. Each
 * report method first calls canReport, which finds the activity for the applet id and stops unless
 * the applet is a release build with reporting allowed. It then hands invokeAidlServerApi a named
 * block that calls the matching record method. Blank or negative caller fields are filled from the
 * activity's FinAppInfo. Exceptions thrown by the record call are printed inside the block and do
 * not escape it. The class keeps no state between calls, so every event re-reads the registry and
 * the applet info.
 */
package com.syvonix.lib.applet.report

import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.support.StringUtils2
import com.syvonix.lib.applet.db.entity.ReportEvent
import com.syvonix.lib.applet.main.ActivityRegistry
import com.syvonix.lib.applet.main.AppletSafetyChecker
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.report.model.ExtDataEventInfo

/**
 * Has no fields, so calls can come in any order and each one is judged on its own from the current
 * activity and its FinAppInfo.
 */
class AppletReportDispatcher : EventRecorderApi {

    /**
     * 查找小程序页面，id 为空时取小程序信息中的 id，仅正式版且允许上报时返回页面、id 与小程序信息
     */
    private fun canReport(appletId: String): Triple<FinAppHomeActivity, String, FinAppInfo>? {
        // The lookup uses the caller's id as given, even when it is blank. A null result ends
        // reporting. A non-null result of another type is not turned into null by this cast: it
        // throws ClassCastException.
        val activity = ActivityRegistry.findActivity(appletId) as FinAppHomeActivity? ?: return null
        val finAppInfo = activity.mFinAppInfo
        // The resolved id starts as the caller's id and is replaced only when the caller's id is
        // blank.
        var resolvedAppletId = appletId
        // Blank covers both "" and whitespace-only ids such as "  ". Either one is replaced by the
        // applet info's appId, and a null appId becomes "".
        if (appletId.isBlank()) {
            resolvedAppletId = finAppInfo.appId.orEmpty()
        }
        // Catches the case where both the caller's id and the applet info's appId are blank. With
        // no usable id, no event is sent.
        if (resolvedAppletId.isNullOrBlank()) {
            return null
        }

        // This is an exact, case-sensitive match. Any other appType, including a null one or
        // "Release", stops reporting.
        if (finAppInfo.appType != "release") {
            return null
        }

        // The final gate. Even a release applet sends nothing when AppletSafetyChecker reports it
        // as disabled for this FinAppInfo.
        if (AppletSafetyChecker.isReportDisabled(finAppInfo)) {
            return null
        }

        // Returns the activity (used to make the call), the resolved id (sent as the first
        // argument) and the applet info (source of the fallback values). Every report method
        // destructures these three in this order.
        return Triple(activity, resolvedAppletId, finAppInfo)
    }

    /**
     * Sends a start event. Begin time, end time, desc, startType and path go out unchanged. The
     * appIsGray argument is not forwarded: the gray flag sent comes from the applet info.
     */
    override fun reportAppletStart(
        appletId: String,
        appletVersion: String,
        sequence: Int,
        appIsGray: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        beginTime: Long,
        desc: String,
        endTime: Long,
        startType: String,
        path: String
    ) {
        // When canReport returns null the method simply returns. Nothing is logged or thrown, so a
        // filtered-out event is indistinguishable from a sent one to the caller.
        val (activity, resolvedAppletId, finAppInfo) = canReport(appletId) ?: return
        // The string given here is the name of the record method the block calls. Every report
        // method in this class pairs the two the same way.
        activity.invokeAidlServerApi(
            "recordAppletStartEvent"
        ) {
            // The try sits inside the block, so an exception from the record call is printed here
            // and goes no further than the block.
            try {
                // For sequence, a negative value is replaced by the applet info's sequence. For
                // example, -1 with info sequence 7 sends 7, while 0 is sent as 0. Each string
                // field is passed to ifEmptyDefault together with the matching applet info value.
                // Null info values (appVersion, frameworkVersion, groupId, finStoreConfig or its
                // apiServer) become "" first, so that second argument is never null.
                recordAppletStartEvent(
                    resolvedAppletId,
                    StringUtils2.ifEmptyDefault(appletVersion, finAppInfo.appVersion ?: ""),
                    if (sequence < 0) finAppInfo.sequence else sequence,
                    finAppInfo.isGrayVersion,
                    StringUtils2.ifEmptyDefault(frameworkVersion, finAppInfo.frameworkVersion ?: ""),
                    StringUtils2.ifEmptyDefault(organId, finAppInfo.groupId ?: ""),
                    StringUtils2.ifEmptyDefault(apiUrl, finAppInfo.finStoreConfig?.apiServer ?: ""),
                    beginTime,
                    desc,
                    endTime,
                    startType,
                    path
                )
            } catch (e: Exception) {
                // Only Exception subclasses are caught here. An Error thrown by the record call is
                // not handled by this block.
                e.printStackTrace()
            }
            // The block's value is null. This method uses no result from the server call.
            null
        }
    }

    /**
     * 上报前后台展示切换埋点信息
     */
    override fun reportAppletShow(
        appletId: String,
        appletVersion: String,
        sequence: Int,
        appIsGray: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        time: Long,
        extData: ExtDataEventInfo,
        status: Int
    ) {
        // Same gate and fallback rules as the start event. The show event forwards time, extData
        // and status unchanged.
        val (activity, resolvedAppletId, finAppInfo) = canReport(appletId) ?: return
        activity.invokeAidlServerApi(
            "recordAppletShowEvent"
        ) {
            try {
                recordAppletShowEvent(
                    resolvedAppletId,
                    StringUtils2.ifEmptyDefault(appletVersion, finAppInfo.appVersion ?: ""),
                    if (sequence < 0) finAppInfo.sequence else sequence,
                    finAppInfo.isGrayVersion,
                    StringUtils2.ifEmptyDefault(frameworkVersion, finAppInfo.frameworkVersion ?: ""),
                    StringUtils2.ifEmptyDefault(organId, finAppInfo.groupId ?: ""),
                    StringUtils2.ifEmptyDefault(apiUrl, finAppInfo.finStoreConfig?.apiServer ?: ""),
                    time,
                    extData,
                    status
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }

    /**
     * Page-level show event. Its pageId and pagePath are sent as given, with no fallback from the
     * applet info.
     */
    override fun reportPageShow(
        appletId: String,
        appletVersion: String,
        sequence: Int,
        appIsGray: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        pageId: String,
        pagePath: String,
        time: Long,
        extData: ExtDataEventInfo
    ) {
        // When reporting is not allowed for this applet, the page event is dropped here before any
        // server call.
        val (activity, resolvedAppletId, finAppInfo) = canReport(appletId) ?: return
        activity.invokeAidlServerApi(
            "recordPageShowEvent"
        ) {
            try {
                // Shares the seven leading arguments with every other event in this class, then
                // adds pageId, pagePath, time and extData.
                recordPageShowEvent(
                    resolvedAppletId,
                    StringUtils2.ifEmptyDefault(appletVersion, finAppInfo.appVersion ?: ""),
                    if (sequence < 0) finAppInfo.sequence else sequence,
                    finAppInfo.isGrayVersion,
                    StringUtils2.ifEmptyDefault(frameworkVersion, finAppInfo.frameworkVersion ?: ""),
                    StringUtils2.ifEmptyDefault(organId, finAppInfo.groupId ?: ""),
                    StringUtils2.ifEmptyDefault(apiUrl, finAppInfo.finStoreConfig?.apiServer ?: ""),
                    pageId,
                    pagePath,
                    time,
                    extData
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }

    /**
     * 上报前后台隐藏埋点信息
     */
    override fun reportAppletHide(
        appletId: String,
        appletVersion: String,
        sequence: Int,
        appIsGray: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        time: Long,
        extData: ExtDataEventInfo
    ) {
        // Hide event. It carries only time and extData beyond the shared fields, filled the same
        // way as for show.
        val (activity, resolvedAppletId, finAppInfo) = canReport(appletId) ?: return
        activity.invokeAidlServerApi(
            "recordAppletHideEvent"
        ) {
            try {
                recordAppletHideEvent(
                    resolvedAppletId,
                    StringUtils2.ifEmptyDefault(appletVersion, finAppInfo.appVersion ?: ""),
                    if (sequence < 0) finAppInfo.sequence else sequence,
                    finAppInfo.isGrayVersion,
                    StringUtils2.ifEmptyDefault(frameworkVersion, finAppInfo.frameworkVersion ?: ""),
                    StringUtils2.ifEmptyDefault(organId, finAppInfo.groupId ?: ""),
                    StringUtils2.ifEmptyDefault(apiUrl, finAppInfo.finStoreConfig?.apiServer ?: ""),
                    time,
                    extData
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }

    /**
     * Mirror of reportPageShow. It calls recordPageHideEvent with the same argument layout, so the
     * two stay comparable.
     */
    override fun reportPageHide(
        appletId: String,
        appletVersion: String,
        sequence: Int,
        appIsGray: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        pageId: String,
        pagePath: String,
        time: Long,
        extData: ExtDataEventInfo
    ) {
        val (activity, resolvedAppletId, finAppInfo) = canReport(appletId) ?: return
        activity.invokeAidlServerApi(
            "recordPageHideEvent"
        ) {
            try {
                recordPageHideEvent(
                    resolvedAppletId,
                    StringUtils2.ifEmptyDefault(appletVersion, finAppInfo.appVersion ?: ""),
                    if (sequence < 0) finAppInfo.sequence else sequence,
                    finAppInfo.isGrayVersion,
                    StringUtils2.ifEmptyDefault(frameworkVersion, finAppInfo.frameworkVersion ?: ""),
                    StringUtils2.ifEmptyDefault(organId, finAppInfo.groupId ?: ""),
                    StringUtils2.ifEmptyDefault(apiUrl, finAppInfo.finStoreConfig?.apiServer ?: ""),
                    pageId,
                    pagePath,
                    time,
                    extData
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }

    /**
     * The gray parameter here is named gray, not appIsGray, and it is not forwarded either. desc
     * and time are passed through unchanged.
     */
    override fun reportAppletStartFail(
        appletId: String,
        appletVersion: String,
        sequence: Int,
        gray: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        desc: String,
        time: Long
    ) {
        val (activity, resolvedAppletId, finAppInfo) = canReport(appletId) ?: return
        activity.invokeAidlServerApi(
            "recordAppletStartFailEvent"
        ) {
            try {
                // Failure details go out as the caller's desc string and time. No other failure
                // data is added from the applet info.
                recordAppletStartFailEvent(
                    resolvedAppletId,
                    StringUtils2.ifEmptyDefault(appletVersion, finAppInfo.appVersion ?: ""),
                    if (sequence < 0) finAppInfo.sequence else sequence,
                    finAppInfo.isGrayVersion,
                    StringUtils2.ifEmptyDefault(frameworkVersion, finAppInfo.frameworkVersion ?: ""),
                    StringUtils2.ifEmptyDefault(organId, finAppInfo.groupId ?: ""),
                    StringUtils2.ifEmptyDefault(apiUrl, finAppInfo.finStoreConfig?.apiServer ?: ""),
                    desc,
                    time
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }

    /**
     * Same argument shape as the start-fail event, sent under the sandbox crash name.
     */
    override fun reportSandboxCrash(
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
        val (activity, resolvedAppletId, finAppInfo) = canReport(appletId) ?: return
        activity.invokeAidlServerApi(
            "recordSandboxCrashEvent"
        ) {
            try {
                recordSandboxCrashEvent(
                    resolvedAppletId,
                    StringUtils2.ifEmptyDefault(appletVersion, finAppInfo.appVersion ?: ""),
                    if (sequence < 0) finAppInfo.sequence else sequence,
                    finAppInfo.isGrayVersion,
                    StringUtils2.ifEmptyDefault(frameworkVersion, finAppInfo.frameworkVersion ?: ""),
                    StringUtils2.ifEmptyDefault(organId, finAppInfo.groupId ?: ""),
                    StringUtils2.ifEmptyDefault(apiUrl, finAppInfo.finStoreConfig?.apiServer ?: ""),
                    desc,
                    time
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }

    /**
     * Adds the url that raised the exception, between the shared fields and desc and time.
     */
    override fun reportAccessException(
        appletId: String,
        appletVersion: String,
        sequence: Int,
        gray: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        url: String,
        desc: String,
        time: Long
    ) {
        val (activity, resolvedAppletId, finAppInfo) = canReport(appletId) ?: return
        activity.invokeAidlServerApi(
            "recordAccessExceptionEvent"
        ) {
            try {
                // url, desc and time keep the caller's values even when empty. Only the shared
                // fields get applet info fallbacks.
                recordAccessExceptionEvent(
                    resolvedAppletId,
                    StringUtils2.ifEmptyDefault(appletVersion, finAppInfo.appVersion ?: ""),
                    if (sequence < 0) finAppInfo.sequence else sequence,
                    finAppInfo.isGrayVersion,
                    StringUtils2.ifEmptyDefault(frameworkVersion, finAppInfo.frameworkVersion ?: ""),
                    StringUtils2.ifEmptyDefault(organId, finAppInfo.groupId ?: ""),
                    StringUtils2.ifEmptyDefault(apiUrl, finAppInfo.finStoreConfig?.apiServer ?: ""),
                    url,
                    desc,
                    time
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }

    /**
     * 上报小程序启动开始埋点信息
     */
    override fun reportAppletLaunch(
        appletId: String,
        appletVersion: String,
        sequence: Int,
        appIsGray: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        time: Long,
        extData: ExtDataEventInfo,
        type: Int
    ) {
        // The type argument is not forwarded. The last value sent is the applet info's from field,
        // so launch source comes from the activity, not the caller.
        val (activity, resolvedAppletId, finAppInfo) = canReport(appletId) ?: return
        activity.invokeAidlServerApi(
            "recordAppletLaunchEvent"
        ) {
            try {
                // Compared with the show event, the tenth argument here is finAppInfo.from instead
                // of a caller status.
                recordAppletLaunchEvent(
                    resolvedAppletId,
                    StringUtils2.ifEmptyDefault(appletVersion, finAppInfo.appVersion ?: ""),
                    if (sequence < 0) finAppInfo.sequence else sequence,
                    finAppInfo.isGrayVersion,
                    StringUtils2.ifEmptyDefault(frameworkVersion, finAppInfo.frameworkVersion ?: ""),
                    StringUtils2.ifEmptyDefault(organId, finAppInfo.groupId ?: ""),
                    StringUtils2.ifEmptyDefault(apiUrl, finAppInfo.finStoreConfig?.apiServer ?: ""),
                    time,
                    extData,
                    finAppInfo.from
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }

    /**
     * Close event. distribution, time and reason are Long values and path is a String, all
     * forwarded as given.
     */
    override fun reportAppletClose(
        appletId: String,
        appletVersion: String,
        sequence: Int,
        appIsGray: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        distribution: Long,
        time: Long,
        reason: Long,
        path: String
    ) {
        val (activity, resolvedAppletId, finAppInfo) = canReport(appletId) ?: return
        activity.invokeAidlServerApi(
            "recordAppletCloseEvent"
        ) {
            try {
                // The four trailing values keep the order distribution, time, reason, path. The
                // receiving record method takes them positionally.
                recordAppletCloseEvent(
                    resolvedAppletId,
                    StringUtils2.ifEmptyDefault(appletVersion, finAppInfo.appVersion ?: ""),
                    if (sequence < 0) finAppInfo.sequence else sequence,
                    finAppInfo.isGrayVersion,
                    StringUtils2.ifEmptyDefault(frameworkVersion, finAppInfo.frameworkVersion ?: ""),
                    StringUtils2.ifEmptyDefault(organId, finAppInfo.groupId ?: ""),
                    StringUtils2.ifEmptyDefault(apiUrl, finAppInfo.finStoreConfig?.apiServer ?: ""),
                    distribution,
                    time,
                    reason,
                    path
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }

    /**
     * 上报元素点击埋点信息
     */
    override fun reportElementClick(
        appletId: String,
        appletVersion: String,
        sequence: Int,
        appIsGray: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        time: Long,
        extData: ExtDataEventInfo
    ) {
        // Element click event. It sends time and extData after the shared fields.
        val (activity, resolvedAppletId, finAppInfo) = canReport(appletId) ?: return
        activity.invokeAidlServerApi(
            "recordElementClickEvent"
        ) {
            try {
                recordElementClickEvent(
                    resolvedAppletId,
                    StringUtils2.ifEmptyDefault(appletVersion, finAppInfo.appVersion ?: ""),
                    if (sequence < 0) finAppInfo.sequence else sequence,
                    finAppInfo.isGrayVersion,
                    StringUtils2.ifEmptyDefault(frameworkVersion, finAppInfo.frameworkVersion ?: ""),
                    StringUtils2.ifEmptyDefault(organId, finAppInfo.groupId ?: ""),
                    StringUtils2.ifEmptyDefault(apiUrl, finAppInfo.finStoreConfig?.apiServer ?: ""),
                    time,
                    extData
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }

    /**
     * Generic events are sent through recordApmMonitorEvent. The caller's eventType and eventName
     * select the kind, and payload is passed as a plain string.
     */
    override fun reportGenericEvent(
        appletId: String,
        appletVersion: String,
        sequence: Int,
        appIsGray: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        eventType: String,
        eventName: String,
        time: Long,
        payload: String
    ) {
        val (activity, resolvedAppletId, finAppInfo) = canReport(appletId) ?: return
        activity.invokeAidlServerApi(
            "recordApmMonitorEvent"
        ) {
            try {
                // eventType, eventName, time and payload follow the shared fields in this order,
                // none of them with a fallback.
                recordApmMonitorEvent(
                    resolvedAppletId,
                    StringUtils2.ifEmptyDefault(appletVersion, finAppInfo.appVersion ?: ""),
                    if (sequence < 0) finAppInfo.sequence else sequence,
                    finAppInfo.isGrayVersion,
                    StringUtils2.ifEmptyDefault(frameworkVersion, finAppInfo.frameworkVersion ?: ""),
                    StringUtils2.ifEmptyDefault(organId, finAppInfo.groupId ?: ""),
                    StringUtils2.ifEmptyDefault(apiUrl, finAppInfo.finStoreConfig?.apiServer ?: ""),
                    eventType,
                    eventName,
                    time,
                    payload
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }

    /**
     * 上报应用分享埋点信息
     */
    override fun reportAppletShare(
        appletId: String,
        appletVersion: String,
        sequence: Int,
        appIsGray: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        time: Long,
        extData: ExtDataEventInfo
    ) {
        // Share event. It uses the same time and extData layout as the click event.
        val (activity, resolvedAppletId, finAppInfo) = canReport(appletId) ?: return
        activity.invokeAidlServerApi(
            "recordAppletShareEvent"
        ) {
            try {
                recordAppletShareEvent(
                    resolvedAppletId,
                    StringUtils2.ifEmptyDefault(appletVersion, finAppInfo.appVersion ?: ""),
                    if (sequence < 0) finAppInfo.sequence else sequence,
                    finAppInfo.isGrayVersion,
                    StringUtils2.ifEmptyDefault(frameworkVersion, finAppInfo.frameworkVersion ?: ""),
                    StringUtils2.ifEmptyDefault(organId, finAppInfo.groupId ?: ""),
                    StringUtils2.ifEmptyDefault(apiUrl, finAppInfo.finStoreConfig?.apiServer ?: ""),
                    time,
                    extData
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }

    /**
     * 上报自定义内容上报
     */
    override fun reportCustomEvent(
        appletId: String,
        appletVersion: String,
        sequence: Int,
        appIsGray: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        time: Long,
        extData: ExtDataEventInfo,
        customData: String
    ) {
        // Custom event. customData is forwarded as the caller's raw string after extData, without
        // parsing or fallback.
        val (activity, resolvedAppletId, finAppInfo) = canReport(appletId) ?: return
        activity.invokeAidlServerApi(
            "recordCustomDataEvent"
        ) {
            try {
                // As in every method here, the id sent is the one resolved by canReport, which may
                // be the applet info's appId rather than the caller's argument.
                recordCustomDataEvent(
                    resolvedAppletId,
                    StringUtils2.ifEmptyDefault(appletVersion, finAppInfo.appVersion ?: ""),
                    if (sequence < 0) finAppInfo.sequence else sequence,
                    finAppInfo.isGrayVersion,
                    StringUtils2.ifEmptyDefault(frameworkVersion, finAppInfo.frameworkVersion ?: ""),
                    StringUtils2.ifEmptyDefault(organId, finAppInfo.groupId ?: ""),
                    StringUtils2.ifEmptyDefault(apiUrl, finAppInfo.finStoreConfig?.apiServer ?: ""),
                    time,
                    extData,
                    customData
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }

    override fun saveEvents(apiServer: String, events: List<ReportEvent>) {
    }

    override fun queryEvents(apiServer: String, limit: Int): List<ReportEvent>? {
        return null
    }

    override fun <T : EventRecorderApi.Listener> addCallback(callback: T) {
    }

    companion object
}
