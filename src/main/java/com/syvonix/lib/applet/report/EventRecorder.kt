/*
 * Turns applet lifecycle, page, click, custom and store-failure reports into event objects and
 * hands each one to the registered callbacks. An event is saved to a per-API-server database only
 * when a callback handles it but then fails to confirm it. Every report method builds a typed
 * event and passes it to recordEvent. recordEvent first fills in the running applet's origin and a
 * value generated from the configured user id, then converts the event to a ReportEvent. Callbacks
 * must be registered with addCallback before anything is reported; with none registered, events
 * are only logged and then dropped. queryEvents and saveEvents read and write the same per-server
 * store.
 */
package com.syvonix.lib.applet.report

import com.syvonix.lib.applet.cache.AppletDatabase
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.db.entity.ReportEvent
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.report.model.AccessExceptionEvent
import com.syvonix.lib.applet.modules.report.model.AccessExceptionEventPayload
import com.syvonix.lib.applet.modules.report.model.AppletCloseEvent
import com.syvonix.lib.applet.modules.report.model.AppletCloseEventPayload
import com.syvonix.lib.applet.modules.report.model.AppletCustomEvent
import com.syvonix.lib.applet.modules.report.model.AppletHideEvent
import com.syvonix.lib.applet.modules.report.model.AppletLaunchEvent
import com.syvonix.lib.applet.modules.report.model.AppletShareEvent
import com.syvonix.lib.applet.modules.report.model.AppletShowEvent
import com.syvonix.lib.applet.modules.report.model.AppletStartEvent
import com.syvonix.lib.applet.modules.report.model.AppletStartEventPayload
import com.syvonix.lib.applet.modules.report.model.AppletStartFailEvent
import com.syvonix.lib.applet.modules.report.model.AppletStartFailEventPayload
import com.syvonix.lib.applet.modules.report.model.ElementClickEvent
import com.syvonix.lib.applet.modules.report.model.Event
import com.syvonix.lib.applet.modules.report.model.EventPayload
import com.syvonix.lib.applet.modules.report.model.ExtDataEventInfo
import com.syvonix.lib.applet.modules.report.model.PageHideEvent
import com.syvonix.lib.applet.modules.report.model.PageHideEventPayload
import com.syvonix.lib.applet.modules.report.model.PageShowEvent
import com.syvonix.lib.applet.modules.report.model.PageShowEventPayload
import com.syvonix.lib.applet.modules.report.model.toReportEvent
import com.google.gson.JsonObject

class EventRecorder : EventRecorderApi {

    /**
     * Holds the registered handlers. mutableSetOf keeps insertion order, so the earliest
     * registered callback that accepts an event wins in recordEvent, and adding an equal callback
     * again has no effect.
     */
    private val callbacks: MutableSet<RecordCallback> by lazy { mutableSetOf<RecordCallback>() }

    /**
     * Returns at most count stored events in the DAO's order: with 50 stored and count 20, it
     * returns the first 20. A count of 0 gives an empty list, a negative count makes take throw,
     * and a null from the DAO passes through as null.
     */
    override fun queryEvents(
        apiServer: String,
        count: Int
    ): List<ReportEvent>? = getDatabase().reportEventDao(apiServer).getReportEvents()?.take(count)

    override fun saveEvents(
        apiServer: String,
        events: List<ReportEvent>
    ) {
        // Writes to the store for apiServer, the same key that queryEvents and recordReportEvent
        // use, so events saved under one server are never read back under another.
        getDatabase().reportEventDao(apiServer).insertReportEvents(events)
    }

    override fun reportAppletHide(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        durationInMillis: Long,
        extData: ExtDataEventInfo
    ) {
        // Applet-hide, share and element-click events carry an empty base payload; their details
        // travel only in extData.
        recordEvent(
            AppletHideEvent(
                durationInMillis, appletId, appletVersion, appType, isDebug,
                frameworkVersion, organId, apiUrl, EventPayload(), extData
            )
        )
    }

    override fun reportPageHide(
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
    ) {
        // Page show and hide events are the only ones that keep pageId and pagePath, inside their
        // payload.
        recordEvent(
            PageHideEvent(
                durationInMillis, appletId, appletVersion, appType, isDebug,
                frameworkVersion, organId, apiUrl, PageHideEventPayload(pageId, pagePath), extData
            )
        )
    }

    override fun reportAppletShare(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        durationInMillis: Long,
        extData: ExtDataEventInfo
    ) {
        recordEvent(
            AppletShareEvent(
                durationInMillis, appletId, appletVersion, appType, isDebug,
                frameworkVersion, organId, apiUrl, EventPayload(), extData
            )
        )
    }

    override fun reportPageShow(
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
    ) {
        recordEvent(
            PageShowEvent(
                durationInMillis, appletId, appletVersion, appType, isDebug,
                frameworkVersion, organId, apiUrl, PageShowEventPayload(pageId, pagePath), extData
            )
        )
    }

    override fun reportAccessException(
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
    ) {
        // Unlike the hide, show and click events, the access-exception, start, start-fail and
        // close events are built without extData.
        recordEvent(
            AccessExceptionEvent(
                durationInMillis, appletId, appletVersion, appType, isDebug,
                frameworkVersion, organId, apiUrl, AccessExceptionEventPayload(url, desc)
            )
        )
    }

    override fun reportCustomEvent(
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
    ) {
        // runCatching catches parse failures, including valid JSON that is not an object, such as
        // "[1,2]". A null result from Gson for empty input falls through the elvis, so the event
        // always carries an object, at worst {}.
        recordEvent(
            AppletCustomEvent(
                durationInMillis, appletId, appletVersion, appType, isDebug,
                frameworkVersion, organId, apiUrl, EventPayload(), extData,
                runCatching { gSon.fromJson(customData, JsonObject::class.java) }.getOrNull() ?: JsonObject()
            )
        )
    }

    override fun reportAppletStart(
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
    ) {
        // The payload takes desc, launchTime, startType and path in an order different from the
        // parameter list, so check both sides when changing either one.
        val payload = AppletStartEventPayload(
            desc, launchTime, startType, path
        )
        recordEvent(
            AppletStartEvent(
                durationInMillis, appletId, appletVersion, appType, isDebug,
                frameworkVersion, organId, apiUrl, payload
            )
        )
    }

    override fun reportAppletStartFail(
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
        recordEvent(
            AppletStartFailEvent(
                durationInMillis, appletId, appletVersion, appType, isDebug,
                frameworkVersion, organId, apiUrl, AppletStartFailEventPayload(desc)
            )
        )
    }

    override fun reportAppletShow(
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
    ) {
        val event = AppletShowEvent(
            durationInMillis, appletId, appletVersion, appType, isDebug,
            frameworkVersion, organId, apiUrl, EventPayload(), extData
        )
        // from is set here, but fillEventInfo then replaces it whenever the applet is found
        // running, and sets it to null if that applet's from is not an integer string. The value
        // passed in survives only when the applet is not running or appletId is empty.
        event.from = from
        recordEvent(event)
    }

    override fun reportAppletLaunch(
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
    ) {
        val event = AppletLaunchEvent(
            durationInMillis, appletId, appletVersion, appType, isDebug,
            frameworkVersion, organId, apiUrl, EventPayload(), extData
        )
        // As in reportAppletShow, fillEventInfo may overwrite this value before the event is
        // converted.
        event.from = from
        recordEvent(event)
    }

    override fun reportLaunchError(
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

    override fun reportElementClick(
        appletId: String,
        appletVersion: String,
        appType: Int,
        isDebug: Boolean,
        frameworkVersion: String,
        organId: String,
        apiUrl: String,
        durationInMillis: Long,
        extData: ExtDataEventInfo
    ) {
        recordEvent(
            ElementClickEvent(
                durationInMillis, appletId, appletVersion, appType, isDebug,
                frameworkVersion, organId, apiUrl, EventPayload(), extData
            )
        )
    }

    override fun <T : EventRecorderApi.Listener> addCallback(callback: T) {
        // Listeners that are not RecordCallback are dropped without notice, so they never receive
        // events or onEventRecorded.
        if (callback is RecordCallback) {
            callbacks.add(callback)
        }
    }

    override fun reportAppletClose(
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
    ) {
        recordEvent(
            AppletCloseEvent(
                durationInMillis, appletId, appletVersion, appType, isDebug,
                frameworkVersion, organId, apiUrl, AppletCloseEventPayload(startTime, duration, path)
            )
        )
    }

    override fun reportGenericEvent(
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
    ) {

    }

    /** Payload of the store-access failure events (download, app-info, framework). */
    class FailureEventPayload(val url: String, val desc: String)

    /**
     * Shared carrier for the three store-failure kinds. Each recording method fixes the type and
     * description, while the caller supplies the url and desc of the payload.
     */
    private class FailureEvent(
        type: String, desc: String, timestamp: Long, appletId: String, appletVersion: String, sequence: Int,
        isGray: Boolean, frameworkVersion: String, organId: String, apiUrl: String, payload: FailureEventPayload
    ) : Event<FailureEventPayload>(type, desc, timestamp, appletId, appletVersion, sequence, isGray,
        frameworkVersion, organId, apiUrl, payload)

    /** A failed applet package download (release applets only; the callers filter). */
    fun recordDownload(
        appId: String, version: String, sequence: Int, inGrayRelease: Boolean, frameworkVersion: String,
        groupId: String, apiServer: String, url: String, msg: String, timestamp: Long
    ) {
        /**
         * inGrayRelease fills the event's gray flag and groupId fills its organId slot.
         */
        recordEvent(FailureEvent("applet_download_fail", "小程序下载失败", timestamp, appId, version, sequence,
            inGrayRelease, frameworkVersion, groupId, apiServer, FailureEventPayload(url, msg)))
    }

    /** The outcome of fetching applet info from the store; only failures are recorded. */
    fun recordGetAppletInfoEvent(
        appId: String, version: String, sequence: Int, isSuccess: Boolean, frameworkVersion: String,
        organId: String, apiUrl: String, url: String, desc: String, timestamp: Long
    ) {
        // Successful fetches are never recorded, and failures are always marked as not gray.
        if (isSuccess) return
        recordEvent(FailureEvent("applet_info_fail", "获取小程序信息失败", timestamp, appId, version, sequence,
            false, frameworkVersion, organId, apiUrl, FailureEventPayload(url, desc)))
    }

    /** A failed framework (basic pack) download or check. */
    fun recordFrameworkFailure(
        appId: String, appVersion: String, appSequence: Int, inGrayRelease: Boolean, frameworkVersion: String,
        groupId: String, apiServer: String, url: String, desc: String, timestamp: Long
    ) {
        recordEvent(FailureEvent("framework_download_fail", "基础库下载失败", timestamp, appId, appVersion,
            appSequence, inGrayRelease, frameworkVersion, groupId, apiServer, FailureEventPayload(url, desc)))
    }

    /** Older named-argument form of [recordFrameworkFailure]. */
    fun record(
        appId: String, groupId: String, frameworkSeq: Int, isRelease: Boolean, version: String,
        appVersion: String, apiServer: String, downUrl: String, errorMsg: String, timeStamp: Long
    ) {
        // isRelease is inverted into the gray flag, frameworkSeq takes the sequence slot and
        // version becomes frameworkVersion. For example, record(id, group, 3, true, "2.1", "1.0",
        // ...) records sequence 3, gray false, framework version "2.1" and applet version "1.0".
        recordFrameworkFailure(appId, appVersion, frameworkSeq, !isRelease, version, groupId, apiServer,
            downUrl, errorMsg, timeStamp)
    }

    /**
     * Implemented by the host to take over delivery. recordEvent calls accepts, then handleEvent,
     * and calls confirmEvent only after a successful handle. onEventRecorded goes to every
     * registered callback once the SDK stores an event.
     */
    interface RecordCallback : EventRecorderApi.Listener {

        /**
         * 判断是否由此回调处理该日志事件
         * @return true 表示由此回调处理
         * @param event
         */
        fun accepts(event: ReportEvent): Boolean

        /**
         * 处理日志事件
         * @param event
         * @param callback 日志事件处理完后回调，true 表示处理成功，随后进行确认；false 表示处理失败，不再继续处理
         */
        fun handleEvent(event: ReportEvent, callback: ((Boolean) -> Unit))

        /**
         * 确认已处理的日志事件
         * @param event
         * @param callback 确认后的回调结果，false 时 SDK 将事件保存到数据库
         */
        fun confirmEvent(event: ReportEvent, callback: ((Boolean) -> Unit))

        /**
         * 日志事件回调，当事件被 SDK 保存到数据库后调用
         * @param event 事件
         */
        fun onEventRecorded(event: ReportEvent)
    }

    /**
     * Throws NullPointerException if the client application has not been set, which affects
     * queries, saves and any event whose confirmation fails.
     */
    private fun getDatabase() = AppletDatabase.getInstance(FinAppClient.application!!)

    private fun recordReportEvent(event: ReportEvent) {
        FLog.d("EventRecorder", "recordReportEvent : $event")
        // A null apiUrl is stored under the empty-string key, so such events come back only from
        // queryEvents("", ...).
        getDatabase().reportEventDao(event.apiUrl.orEmpty()).insertReportEvent(event)
        // Every registered callback is notified, not just the one that handled the event.
        for (callback in callbacks) {
            callback.onEventRecorded(event)
        }
    }

    companion object

    /**
     * Runs before toReportEvent, so the converted event carries the values set here.
     */
    private inline fun <reified Payload> fillEventInfo(event: Event<Payload>) {
        val appletId = event.applet_id
        if (appletId.isNotEmpty()) {
            // Only a currently running applet supplies from; an empty appletId skips the lookup
            // entirely.
            val appletInfo = FinAppClient.appletApiManager.getAppletInfoFromRunning(appletId)
            if (appletInfo != null) {
                event.from = appletInfo.from?.toIntOrNull()
            }
        }

        // The event gets whatever generateTokenWithOriginText returns for the configured id; a
        // missing or empty id leaves userId untouched.
        val userId = FinAppClient.finAppConfig?.userId
        if (!userId.isNullOrEmpty()) {
            event.userId = FinAppClient.appletApiManager.generateTokenWithOriginText(userId)
        }
    }

    private inline fun <reified Payload> recordEvent(
        event: Event<Payload>
    ) {
        fillEventInfo<Payload>(event)
        FLog.d("EventRecorder", "record $event")
        // With no callbacks the event is neither handed off nor saved, so it exists only in the
        // debug log.
        if (callbacks.isEmpty()) {
            FLog.d("EventRecorder", "record callbacks is empty")
            return
        }
        val reportEvent = event.toReportEvent()
        // 交给第一个接受该事件的回调处理；处理成功但确认失败时由 SDK 保存事件
        callbacks.firstOrNull {
            it.accepts(reportEvent)
        }?.apply {
            // Nothing is stored when no callback accepts the event or when handleEvent reports
            // false. Storing also depends on the callback invoking its lambda: one that never
            // calls back leaves the event neither confirmed nor saved.
            handleEvent(reportEvent) {
                if (it) {
                    // Reached only after handleEvent reported true; a false here is the single
                    // path into the database.
                    confirmEvent(reportEvent) {
                        if (!it)
                            recordReportEvent(reportEvent)
                    }
                }
            }
        }
    }
}
