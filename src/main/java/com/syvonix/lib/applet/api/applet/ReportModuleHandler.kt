/*
 * Accepts two reporting events from an applet: APM monitor records go to
 * eventRecorder.reportGenericEvent, and custom events go to reportCustomEvent. Each method checks
 * its JSON fields and fills in a missing timestamp. It then reads the app's identity from the
 * hosting FinAppHomeActivity and its container's store config. Every failure calls onFail without
 * a message, and success is reported right after the recorder call returns.
 */
package com.syvonix.lib.applet.api.applet

import android.app.Activity
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.common.eventRecorder
import com.syvonix.lib.applet.modules.report.model.ExtDataEventInfo
import com.syvonix.lib.applet.support.JsonUtils
import org.json.JSONObject

class ReportModuleHandler(activity: Activity) : BaseApi(activity) {

    override fun apis(): Array<String> {
        return arrayOf(
            "reportApmMonitor",
            "reportEvent"
        )
    }

    /**
     * An unlisted event name returns without calling the callback.
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            "reportApmMonitor" -> reportApmMonitor(param, callback)
            "reportEvent" -> reportEvent(param, callback)
        }
    }

    fun reportApmMonitor(param: JSONObject, callback: ICallback) {
        if (JsonUtils.isEmpty(param)) {
            callback.onFail()
            return
        }
        // Basic Data
        val eventType = param.optString("eventType")
        // optString gives "" for a missing key, and isNullOrBlank also rejects values that are
        // only whitespace.
        if (eventType.isNullOrBlank()) {
            callback.onFail()
            return
        }

        val eventName = param.optString("eventName")
        if (eventName.isNullOrBlank()) {
            callback.onFail()
            return
        }

        // optLong returns 0 for a missing or unparseable value, so 0 or a negative number such as
        // -5 is replaced by the current time.
        var timestamp = param.optLong("timestamp")
        if (timestamp < 1) {
            timestamp = System.currentTimeMillis()
        }

        // Payload
        val payload = param.optJSONObject("payload")

        val context = context
        // The host check runs after the parameters are checked, so bad parameters fail first even
        // in a non-FinAppHomeActivity context.
        if (context !is FinAppHomeActivity) {
            callback.onFail()
            return
        }
        val finAppInfo = context.mFinAppInfo
        // A success callback is sent after reporting.
        eventRecorder.reportGenericEvent(
            finAppInfo.appId ?: "",
            finAppInfo.appVersion ?: "",
            finAppInfo.sequence,
            finAppInfo.isGrayVersion,
            finAppInfo.frameworkVersion ?: "",
            finAppInfo.groupId ?: "",
            context.finAppletContainer.storeConfig().apiServer,
            eventType,
            eventName,
            timestamp,
            payload?.toString() ?: ""
        )
        callback.onSuccess(null)
    }

    fun reportEvent(param: JSONObject, callback: ICallback) {
        if (JsonUtils.isEmpty(param)) {
            callback.onFail()
            return
        }
        // Basic Info
        val eventId = param.optString("eventId")
        if (eventId.isNullOrBlank()) {
            callback.onFail()
            return
        }

        // A missing or non-object data becomes an empty object, and eventName then overwrites any
        // existing key of that name.
        val data = param.optJSONObject("data") ?: JSONObject()
        // 将事件名称写入 data
        data.put("eventName", eventId)
        // The timestamp is read from inside data, unlike reportApmMonitor; a replaced value is
        // passed only as its own argument and is not written back into data.
        var timestamp = data.optLong("timestamp")
        if (timestamp < 1) {
            timestamp = System.currentTimeMillis()
        }

        val context = context
        if (context !is FinAppHomeActivity) {
            callback.onFail()
            return
        }

        val finAppInfo = context.mFinAppInfo
        // The scene is "" when there are no start parameters or no scene.
        val scene = finAppInfo.startParams?.scene ?: ""
        // As with reportApmMonitor, a successful report calls the success callback.
        eventRecorder.reportCustomEvent(
            finAppInfo.appId ?: "",
            finAppInfo.appVersion ?: "",
            finAppInfo.sequence,
            finAppInfo.isGrayVersion,
            finAppInfo.frameworkVersion ?: "",
            finAppInfo.groupId ?: "",
            context.finAppletContainer.storeConfig().apiServer,
            timestamp,
            ExtDataEventInfo.createExtInfo(context, context.currentPage?.currentPageCore, scene = scene),
            data.toString()
        )
        callback.onSuccess(null)
    }

}
