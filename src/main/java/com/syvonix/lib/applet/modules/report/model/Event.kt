/*
 * Models APM report events. Event holds the common applet fields and a typed payload, and each
 * subclass fixes its event type, description and payload class. The extension functions turn an
 * event into a stored ReportEvent as Gson JSON and back. ExtDataEventInfo builds page context from
 * the running page, and ReportConfigCache keeps the store's reporting rules as JSON.
 */
package com.syvonix.lib.applet.modules.report.model

import com.google.gson.JsonObject
import com.syvonix.lib.applet.db.entity.ReportEvent
import com.syvonix.lib.applet.modules.common.gSon

/**
 * One APM report event as the store receives it (field names are the wire names); from and
 * user_id are filled in when the event is recorded.
 */
open class Event<T>(
    open val event_type: String,
    open val event_desc: String,
    open val timestamp: Long,
    open val applet_id: String,
    open val applet_ver: String,
    open val applet_sequence: Int,
    open val is_gray: Boolean,
    open val basic_pack_version: String,
    open val organ_id: String,
    open val api_url: String,
    open val payload: T,
    open val ext_data: ExtDataEventInfo? = null,
    open val custom_data: JsonObject? = null
) {
    /**
     * Mutable and null until set; Gson leaves null fields out by default, so an event serialized
     * before they are set has no such keys.
     */
    var from: Int? = null
    var userId: String? = null

    /**
     * A camelCase alias of api_url with no backing field, so Gson, which writes fields, adds no
     * extra key for it.
     */
    val apiUrl: String
        get() = api_url
}

/** The stored form: the event as JSON under its type and store. */
fun <T> Event<T>.toReportEvent(): ReportEvent = ReportEvent(apiUrl = api_url, eventType = event_type, content = gSon.toJson(this))

/** Reads a stored event back (its payload as a plain JSON object). */
@Suppress("UNCHECKED_CAST")
fun ReportEvent.toEvent(): Event<Any> = gSon.fromJson(content, Event::class.java) as Event<Any>

/** An event without payload fields. */
open class EventPayload

/** Where in the applet an event happened: page, how long it was shown, scene and share depth. */
class ExtDataEventInfo(
    val page_path: String? = null,
    val page_id: Int? = null,
    val duration: Float? = null,
    val scene: String? = null,
    val share_depth: Int? = null,
    val source: String? = null
) {
    companion object {
        @JvmOverloads
        fun createExtInfo(
            activity: com.syvonix.lib.applet.main.FinAppHomeActivity?,
            pageCore: com.syvonix.lib.applet.page.PageView2?,
            duration: Float? = null,
            scene: String = "",
            shareDepth: Int = 0
        ): ExtDataEventInfo = ExtDataEventInfo(
            pageCore?.pageWebView?.path, pageCore?.pageCoreId, duration, scene, shareDepth
        )

        /**
         * The path comes through a null-safe chain from the activity's current page core, so any
         * missing link leaves page_path null; page_id, duration and scene stay null.
         */
        fun createExtShareInfo(
            activity: com.syvonix.lib.applet.main.FinAppHomeActivity?,
            source: String,
            shareDepth: Int
        ): ExtDataEventInfo = ExtDataEventInfo(
            activity?.currentPage?.currentPageCore?.pageWebView?.path, share_depth = shareDepth, source = source
        )
    }
}

/**
 * Payload property names are written as the JSON keys, like the Event fields.
 */
class PageShowEventPayload(val page_id: String, val page_path: String)

class PageHideEventPayload(val page_id: String, val page_path: String)

class AccessExceptionEventPayload(val url: String, val desc: String)

class AppletStartEventPayload(val desc: String, val launch_time: Long, val start_type: String, val path: String)

class AppletStartFailEventPayload(val desc: String)

class AppletCloseEventPayload(val start_time: Long, val duration: Long, val path: String)

/**
 * Each subclass fixes event_type and event_desc and passes everything else through. The two page
 * events require ext_data, while the other subclasses leave it null.
 */
class PageShowEvent(
    timestamp: Long, applet_id: String, applet_ver: String, applet_sequence: Int, is_gray: Boolean,
    basic_pack_version: String, organ_id: String, api_url: String, payload: PageShowEventPayload, ext_data: ExtDataEventInfo
) : Event<PageShowEventPayload>("page_show", "页面展示", timestamp, applet_id, applet_ver, applet_sequence, is_gray,
    basic_pack_version, organ_id, api_url, payload, ext_data)

class PageHideEvent(
    timestamp: Long, applet_id: String, applet_ver: String, applet_sequence: Int, is_gray: Boolean,
    basic_pack_version: String, organ_id: String, api_url: String, payload: PageHideEventPayload, ext_data: ExtDataEventInfo
) : Event<PageHideEventPayload>("page_hide", "页面隐藏", timestamp, applet_id, applet_ver, applet_sequence, is_gray,
    basic_pack_version, organ_id, api_url, payload, ext_data)

class AccessExceptionEvent(
    timestamp: Long, applet_id: String, applet_ver: String, applet_sequence: Int, is_gray: Boolean,
    basic_pack_version: String, organ_id: String, api_url: String, payload: AccessExceptionEventPayload
) : Event<AccessExceptionEventPayload>("access_exception", "访问异常", timestamp, applet_id, applet_ver, applet_sequence,
    is_gray, basic_pack_version, organ_id, api_url, payload)

class AppletStartEvent(
    timestamp: Long, applet_id: String, applet_ver: String, applet_sequence: Int, is_gray: Boolean,
    basic_pack_version: String, organ_id: String, api_url: String, payload: AppletStartEventPayload
) : Event<AppletStartEventPayload>("applet_start", "小程序启动", timestamp, applet_id, applet_ver, applet_sequence,
    is_gray, basic_pack_version, organ_id, api_url, payload)

class AppletStartFailEvent(
    timestamp: Long, applet_id: String, applet_ver: String, applet_sequence: Int, is_gray: Boolean,
    basic_pack_version: String, organ_id: String, api_url: String, payload: AppletStartFailEventPayload
) : Event<AppletStartFailEventPayload>("applet_start_fail", "小程序启动失败", timestamp, applet_id, applet_ver,
    applet_sequence, is_gray, basic_pack_version, organ_id, api_url, payload)

class AppletCloseEvent(
    timestamp: Long, applet_id: String, applet_ver: String, applet_sequence: Int, is_gray: Boolean,
    basic_pack_version: String, organ_id: String, api_url: String, payload: AppletCloseEventPayload
) : Event<AppletCloseEventPayload>("applet_close", "小程序关闭", timestamp, applet_id, applet_ver, applet_sequence,
    is_gray, basic_pack_version, organ_id, api_url, payload)

/** The host app, as an APM record names it. */
class AppInfo(
    val package_name: String,
    val app_version: String,
    val sdk_name: String,
    val sdk_key: String,
    val sdk_version: String,
    val fingerprint: String
)

/**
 * Snake-case property names, as in AppInfo, because Gson uses the names as written for the JSON
 * keys.
 */
class DeviceInfo(
    val device_id: String,
    val system: String,
    val system_version: String,
    val brand: String,
    val model: String,
    val screen_size: String
)

/** One upload to the store's APM endpoint. */
class PrivateReportRecord(
    val app_info: AppInfo,
    val device_info: DeviceInfo,
    val events: List<Event<Any>>,
    val timestamp: Long,
    val extend_info: Map<String, String>
)

/** The store's reporting rules, cached with the time they were fetched. */
data class ReportConfigCache(
    val reportable: Boolean,
    val reportCountThreshold: Int,
    val reportInterval: Long,
    val reportMsgSizeThreshold: Int,
    val reportMsgTypes: List<String>,
    val cacheTime: Long
) {
    // Serialized with the shared Gson, so the keys are the Kotlin property names, e.g.
    // reportCountThreshold and cacheTime.
    fun toJson(): String = gSon.toJson(this)

    companion object {
        // Null or empty input, or JSON that Gson cannot parse, gives null instead of throwing, so
        // a broken cache reads as no cache.
        @JvmStatic
        fun fromJson(json: String?): ReportConfigCache? =
            if (json.isNullOrEmpty()) null else runCatching { gSon.fromJson(json, ReportConfigCache::class.java) }.getOrNull()
    }
}
