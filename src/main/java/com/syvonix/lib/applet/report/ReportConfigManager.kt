/*
 * Keeps reporting settings in a JSON string persisted under a key built from the API server
 * address, and refreshes them from the server once they are more than 24 hours old.
 * checkReportConfigCache either returns the stored settings or calls requestReportConfig. The
 * request's callback stores the server's answer, or defaults on any error, through
 * updateReportConfigCache, then reads it back through the reportConfigCache getter. The server
 * sends seconds and kilobytes, while the stored values are milliseconds and bytes.
 */
package com.syvonix.lib.applet.report

import android.app.Application
import appstore.appStoreApi
import com.syvonix.lib.applet.modules.common.DeviceManager
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.report.model.ReportConfigCache
import com.syvonix.lib.applet.modules.store.FinStore
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.ApiResponse
import com.syvonix.lib.applet.rest.model.ReportConfig
import com.syvonix.lib.applet.utils.PersistentValue
import retrofit2.Call as ApiCall
import retrofit2.Callback as ApiCallback
import retrofit2.Response as ApiResponseWrapper

/**
 * 上报配置管理器
 */
class ReportConfigManager(
    private val application: Application,
    private val finStore: FinStore
) {

    companion object {
        private const val TAG = "PrivateReportConfig"
    }

    private val finStoreConfig by lazy { finStore.finStoreConfig }
    private val deviceManager by lazy { DeviceManager(application) }

    // 按服务器地址区分的持久化缓存
    private var reportConfigCacheString by PersistentValue(
        application,
        finStore.finStoreConfig.apiServer + "_reportConfigCache",
        ""
    )

    /**
     * These defaults are in server units, seconds and KB, so they go through the same conversion
     * in updateReportConfigCache as a server response.
     */
    private fun createDefaultReportConfig() =
        ReportConfig(
            reportable = true,
            reportCountThreshold = 100,
            reportInterval = 60 * 60 * 12, // 12小时
            reportMsgSizeThreshold = 10, // 10 KB
            reportMsgTypes = listOf("applet_start")
        )

    /**
     * When the cache is fresh, the callback runs before this method returns. Otherwise it runs
     * later from the request callback. Example: a cacheTime 25 hours ago gives an age above
     * 86,400,000 ms, so a new request is made.
     */
    fun checkReportConfigCache(callback: Callback) {
        val reportConfigCache = ReportConfigCache.fromJson(reportConfigCacheString)
        FLog.d(TAG, "checkReportConfigCache reportConfigCache : $reportConfigCache")
        // A null result from fromJson means there is no usable stored entry, and it is treated
        // like an expired cache.
        if (reportConfigCache == null) {
            requestReportConfig(callback)
        } else {
            val cacheTime = reportConfigCache.cacheTime
            if (System.currentTimeMillis() - cacheTime > 24 * 60 * 60 * 1000) {
                requestReportConfig(callback)
            } else {
                callback.onConfigReady(reportConfigCache)
            }
        }
    }

    /**
     * Null input leaves the stored cache as it was. reportable is true only when the server sends
     * true, and missing fields use the defaults. Example: reportInterval 3600 becomes 3,600,000
     * ms, and reportMsgSizeThreshold 10 becomes 10,240 bytes. Duplicate message types are removed.
     * cacheTime is set to now, which starts a new 24-hour window.
     */
    internal fun updateReportConfigCache(reportConfig: ReportConfig?) {
        FLog.d(TAG, "updateReportConfigCache reportConfig : $reportConfig")
        if (reportConfig == null) {
            return
        }
        val reportable = reportConfig.reportable == true
        val reportCountThreshold = reportConfig.reportCountThreshold ?: 100
        val reportInterval = (reportConfig.reportInterval ?: 60 * 60 * 12) * 1000
        val reportMsgSizeThreshold = (reportConfig.reportMsgSizeThreshold ?: 10) * 1024
        val reportMsgTypes = reportConfig.reportMsgTypes?.distinct() ?: listOf("applet_start")
        val reportConfigCacheString = ReportConfigCache(
            reportable,
            reportCountThreshold,
            reportInterval,
            reportMsgSizeThreshold,
            reportMsgTypes,
            System.currentTimeMillis()
        ).toJson()
        FLog.d(TAG, "updateReportConfigCache reportConfigCacheString : $reportConfigCacheString")
        this.reportConfigCacheString = reportConfigCacheString
    }

    /**
     * These values are already in stored units. A cacheTime of -1 makes the entry look older than
     * 24 hours, so the next checkReportConfigCache call requests the settings again.
     */
    internal fun newDefaultReportConfigCache(): ReportConfigCache =
        ReportConfigCache(
            reportable = true,
            reportCountThreshold = 100,
            reportInterval = 12 * 60 * 60 * 1000, // 12小时
            reportMsgSizeThreshold = 10 * 1024, // 10 KB
            reportMsgTypes = listOf("applet_start"),
            cacheTime = -1L
        )

    /**
     * Each branch of the callback ends by calling onConfigReady. HTTP errors and transport
     * failures store defaults with a fresh cacheTime, so the server is not asked again for 24
     * hours.
     */
    private fun requestReportConfig(callback: Callback) {
        val responseCallback = object : ApiCallback<ApiResponse<ReportConfig>> {
            override fun onResponse(
                call: ApiCall<ApiResponse<ReportConfig>>,
                response: ApiResponseWrapper<ApiResponse<ReportConfig>>
            ) {
                if (response.isSuccessful()) {
                    val apiResponse = response.body() as ApiResponse<ReportConfig>
                    FLog.d(TAG, "getReportConfig success")
                    // If data is null, the stored cache is not changed, and the getter returns the
                    // earlier settings or defaults.
                    updateReportConfigCache(apiResponse.data)
                    callback.onConfigReady(reportConfigCache)
                } else {
                    FLog.d("RestUtil", "response is not successful:$response")
                    val apiError = ApiError.convert(response)
                    val errorMsg = apiError.errorMsg
                    // The error message is preferred, and bodyError is used when the message is
                    // blank.
                    val error = if (errorMsg.isBlank()) apiError.bodyError else errorMsg
                    FLog.e(TAG, "getReportConfig error : ${Throwable(error).localizedMessage}")
                    updateReportConfigCache(createDefaultReportConfig())
                    callback.onConfigReady(reportConfigCache)
                }
            }

            override fun onFailure(call: ApiCall<ApiResponse<ReportConfig>>, t: Throwable) {
                FLog.d("RestUtil", "request onFailure:${t.localizedMessage}")
                FLog.e(TAG, "getReportConfig error : ${t.localizedMessage}")
                updateReportConfigCache(createDefaultReportConfig())
                callback.onConfigReady(reportConfigCache)
            }
        }
        val api = appStoreApi

        api.getReportConfig(gSon.toJson(finStoreConfig), deviceManager.deviceId())
            .enqueue(responseCallback)
    }

    /**
     * When fromJson gives null, newDefaultReportConfigCache is used instead. The result is always
     * written back, so a missing entry becomes a stored default with cacheTime -1.
     */
    private val reportConfigCache: ReportConfigCache
        get() {
            val reportConfigCache = ReportConfigCache.fromJson(reportConfigCacheString)
            FLog.d(TAG, "getReportConfigCache reportConfigCache : $reportConfigCache")
            val realReportConfigCache = reportConfigCache ?: run {
                newDefaultReportConfigCache()
            }
            this.reportConfigCacheString = realReportConfigCache.toJson()
            FLog.d(
                TAG,
                "getReportConfigCache reportConfigCacheString : $reportConfigCacheString"
            )
            return realReportConfigCache
        }

    /**
     * onConfigReady is called either during checkReportConfigCache or later from the request
     * callback.
     */
    interface Callback {
        fun onConfigReady(cache: ReportConfigCache)
    }
}
