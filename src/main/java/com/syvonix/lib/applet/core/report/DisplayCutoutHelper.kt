package com.syvonix.lib.applet.core.report

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import appstore.api.AppStoreApiFactory
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.support.getWindowHeight
import com.syvonix.lib.applet.support.getWindowWidth
import com.syvonix.lib.applet.support.nullToEmpty
import com.syvonix.lib.applet.db.entity.ReportEvent
import com.syvonix.lib.applet.report.EventRecorder
import com.syvonix.lib.applet.report.ReportConfigManager
import com.syvonix.lib.applet.modules.common.DeviceManager
import com.syvonix.lib.applet.modules.common.eventRecorder
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.report.model.AppInfo
import com.syvonix.lib.applet.modules.report.model.DeviceInfo
import com.syvonix.lib.applet.modules.report.model.Event
import com.syvonix.lib.applet.modules.report.model.PrivateReportRecord
import com.syvonix.lib.applet.modules.report.model.ReportConfigCache
import com.syvonix.lib.applet.modules.report.model.toEvent
import com.syvonix.lib.applet.modules.store.FinStore
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.ApiResponse
import com.syvonix.lib.applet.rest.model.PrivateReportExp
import com.syvonix.lib.applet.rest.model.PrivateReportReq
import com.syvonix.lib.applet.rest.model.ReportConfig
import com.syvonix.lib.applet.utils.AppPackageUtils
import com.syvonix.lib.applet.support.MainThreadHandler
import com.syvonix.lib.applet.utils.PersistentValue
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Reports this SDK's recorded events for one API server. Events arrive through the EventRecorder
 * callbacks once registerListener is called. They are sent as a batch when the queued count or the
 * elapsed time calls for it, and a single event whose request is too large is sent on its own.
 * Every send goes through the cached report config and is retried at most once.
 */
internal class DisplayCutoutHelper(private val application: Application, private val finAppConfig: FinAppConfig, finStore: FinStore) : EventRecorder.RecordCallback {
    /**
     * Persisted last batch-report time, keyed by the API server so each server keeps its own
     * value; it defaults to 0 when nothing is stored. Unlike finStoreConfig below,
     * getFinStoreConfig is called eagerly here to build the key.
     */
    private val lastReportTimeStore = PersistentValue(application, "${finStore.getFinStoreConfig().apiServer}_lastReportTime", 0L)
    private var lastReportTime: Long by lastReportTimeStore
    private val finStoreConfigLazy = lazy { finStore.getFinStoreConfig() }
    private val finStoreConfig by finStoreConfigLazy
    private val deviceManagerLazy = lazy { DeviceManager(application) }
    private val deviceManager by deviceManagerLazy
    /**
     * One worker thread, used only through execute; the actual delays come from the main-thread
     * handler, not from this pool's scheduling.
     */
    private val threadPoolLazy = lazy { Executors.newScheduledThreadPool(1) }
    private val threadPool: ExecutorService by threadPoolLazy
    private val reportConfigManagerLazy = lazy { ReportConfigManager(application, finStore) }
    private val reportConfigManager by reportConfigManagerLazy
    /**
     * Passed unchanged as the content-encoding argument of every upload, batch and single alike.
     */
    private val contentEncoding = if (finAppConfig.isEnableApmDataCompression) {
        "gzip"
    } else {
        ""
    }

    /**
     * On first use no time is stored, so now is saved; the interval check in checkReport then
     * measures from creation instead of treating 0 as long overdue.
     */
    init {
        if (lastReportTime == 0L) {
            lastReportTime = System.currentTimeMillis()
        }

        // Runs a report check right away, on whatever thread constructs this object.
        checkReport()
    }

    /**
     * Events for other API servers are ignored; each matching event re-runs the threshold and
     * interval check.
     */
    override fun onEventRecorded(event: ReportEvent) {
        if (event.apiUrl != finStoreConfig.apiServer) {
            return
        }

        checkReport()
    }

    override fun accepts(event: ReportEvent): Boolean {
        return event.apiUrl == finStoreConfig.apiServer
    }

    /**
     * Answers asynchronously: accepts only when the event's type is listed in the cached config's
     * reportMsgTypes.
     */
    override fun handleEvent(event: ReportEvent, result: (accepts: Boolean) -> Unit) {
        if (event.apiUrl != finStoreConfig.apiServer) {
            result(false)
            return
        }

        reportConfigManager.checkReportConfigCache(object : ReportConfigManager.Callback {
            override fun onConfigReady(reportConfigCache: ReportConfigCache) {
                val eventType = event.eventType
                val reportMsgTypes = reportConfigCache.reportMsgTypes
                FLog.d("PrivateReporter", "onCheckEventType $eventType, $reportMsgTypes")
                result(reportMsgTypes.contains(eventType))
            }
        })
    }

    /**
     * Builds and signs a full one-event request, then measures it. Example: if
     * reportMsgSizeThreshold is 2048 and the JSON is 3000 bytes, the request is sent alone and
     * result(true) is returned; at 2000 bytes result(false) is returned and nothing is sent here.
     */
    override fun confirmEvent(event: ReportEvent, result: (accepts: Boolean) -> Unit) {
        if (event.apiUrl != finStoreConfig.apiServer) {
            result(false)
            return
        }

        val appInfo = buildAppInfo()
        val deviceInfo = buildDeviceInfo()
        val events = listOf(event.toEvent())
        val timestamp = System.currentTimeMillis()
        val record = PrivateReportRecord(appInfo, deviceInfo, events, timestamp, finAppConfig.apmExtendInfo ?: emptyMap())
        val privateReportExp = PrivateReportExp(deviceManager.getDeviceId())
        val req = PrivateReportReq(record, privateReportExp)
        // Signing happens before the size check, so the signature data counts toward the measured
        // size.
        req.generateSign(finStoreConfig.sdkSecret, finStoreConfig.cryptType)

        reportConfigManager.checkReportConfigCache(object : ReportConfigManager.Callback {
            override fun onConfigReady(reportConfigCache: ReportConfigCache) {
                // If serialization yields null, the size is 0 and the request is never sent alone
                // unless the threshold is negative.
                val reqSize = gSon.toJson(req)?.toByteArray()?.size ?: 0
                FLog.d("PrivateReporter", "onCheckSingleReport reqSize : $reqSize, event : ${event.toString()}, reportConfigCache : $reportConfigCache")
                if (reqSize > reportConfigCache.reportMsgSizeThreshold) {
                    singleReport(req)
                    result(true)
                } else {
                    result(false)
                }
            }
        })
    }

    /**
     * Construction alone does not subscribe; callbacks start only after this adds the helper to
     * eventRecorder.
     */
    fun registerListener() {
        eventRecorder.addCallback(this)
    }

    @SuppressLint("StaticFieldLeak")
    private fun singleReport(req: PrivateReportReq) {
        // A one-element array serves as a mutable retry counter shared by every closure and retry
        // for this one request.
        val retry = IntArray(1)
        retry[0] = 0
        // Only sends when the cached report config allows reporting
        reportConfigManager.checkReportConfigCache(object : ReportConfigManager.Callback {
            override fun onConfigReady(reportConfigCache: ReportConfigCache) {
                // When the config says reporting is off, the request is dropped with no retry.
                if (reportConfigCache.reportable) {
                    delayedSingleReport(req, retry)
                }
            }
        })
    }

    private fun delayedSingleReport(req: PrivateReportReq, retry: IntArray) {
        // Random jitter of 0 to 10000 ms inclusive before each attempt.
        val delay = (0L..10000L).random()
        FLog.d("PrivateReporter", "singleReport delay : $delay")
        // The wait runs on the main handler, and the network call is then handed to threadPool, so
        // enqueue never runs on the main thread.
        MainThreadHandler.getHandler().postDelayed({
            threadPool.execute {
                sendSingleRequest(req, retry)
            }
        }, delay)
    }

    private fun sendSingleRequest(req: PrivateReportReq, retry: IntArray) {
        // The store config is serialized to JSON and passed as the first upload argument alongside
        // the signed request.
        val json = gSon.toJson(finStoreConfig)
        AppStoreApiFactory.getAppStoreApi().uploadPrivateReport(
                        json, req, contentEncoding
        ).enqueue(object : Callback<ApiResponse<ReportConfig>> {
            override fun onFailure(
                call: Call<ApiResponse<ReportConfig>>,
                t: Throwable
            ) {
                FLog.d("RestUtil", "request onFailure:${t.localizedMessage}")
                FLog.e("PrivateReporter", "singleReport error : ${t.localizedMessage}")
                // Any transport failure waits 30000 ms, then goes to singleRetry on the pool.
                MainThreadHandler.getHandler().postDelayed({
                    threadPool.execute {
                        singleRetry(req, retry)
                    }
                }, 30000)
            }

            override fun onResponse(
                call: Call<ApiResponse<ReportConfig>>,
                response: Response<ApiResponse<ReportConfig>>
            ) {
                if (response.isSuccessful) {
                    // Casts the body to allow null data; whatever data the server returned, null
                    // included, is handed to updateReportConfigCache.
                    val body = response.body() as ApiResponse<ReportConfig?>
                    FLog.d("PrivateReporter", "singleReport success ${req.toString()}")
                    reportConfigManager.updateReportConfigCache(body.data)
                } else {
                    FLog.d("RestUtil", "response is not successful:${response}")
                    val errorMsg = ApiError.convert(response)
                    // Prefers the parsed errorMsg and falls back to bodyError when it is blank;
                    // the result is only logged.
                    val error = if (errorMsg.errorMsg.isBlank()) {
                        errorMsg.bodyError
                    } else {
                        errorMsg.errorMsg
                    }
                    FLog.e("PrivateReporter", "singleReport error : ${Throwable(error).localizedMessage}")
                    MainThreadHandler.getHandler().postDelayed({
                        threadPool.execute {
                            singleRetry(req, retry)
                        }
                    }, 30000)
                }
            }
        })
    }

    /**
     * Allows one retry: with the counter at 0, the request is re-signed through resetData and
     * rescheduled. The increment runs before the delayed send can fail again, so a second failure
     * sees 1 and stops silently.
     */
    private fun singleRetry(req: PrivateReportReq, retry: IntArray) {
        if (retry[0] < 1) {
            FLog.d("PrivateReporter", "singleReport onRetry")
            req.resetData(finStoreConfig.sdkSecret, finStoreConfig.cryptType)
            delayedSingleReport(req, retry)
            retry[0]++
        }
    }

    @SuppressLint("CheckResult")
    private fun reportRecord(list: List<ReportEvent>, record: PrivateReportRecord) {
        FLog.d("PrivateReporter", "report : $record")
        val privateReportExp = PrivateReportExp(deviceManager.getDeviceId())
        val req = PrivateReportReq(record, privateReportExp)
        req.generateSign(finStoreConfig.sdkSecret, finStoreConfig.cryptType)

        sendReport(list, req)
    }

    @SuppressLint("StaticFieldLeak")
    private fun sendReport(list: List<ReportEvent>, req: PrivateReportReq) {
        // The time is stamped and the batch handed to saveEvents before the reportable check or
        // any send, so a disabled or failed upload still restarts the interval.
        lastReportTime = System.currentTimeMillis()
        eventRecorder.saveEvents(finStoreConfig.apiServer, list)
        // Fresh counter per batch, so each batch gets its own single retry.
        val retry = IntArray(1)
        retry[0] = 0
        // Only sends when the cached report config allows reporting
        reportConfigManager.checkReportConfigCache(object : ReportConfigManager.Callback {
            override fun onConfigReady(reportConfigCache: ReportConfigCache) {
                if (reportConfigCache.reportable) {
                    delayedReport(req, retry)
                }
            }
        })
    }

    private fun delayedReport(req: PrivateReportReq, retry: IntArray) {
        val delay = (0L..10000L).random()
        FLog.d("PrivateReporter", "report delay : $delay")
        MainThreadHandler.getHandler().postDelayed({
            threadPool.execute {
                sendRequest(req, retry)
            }
        }, delay)
    }

    private fun sendRequest(req: PrivateReportReq, retry: IntArray) {
        // Logs the server and the full request on every attempt, retries included.
        FLog.d("PrivateReporter", "server : ${finStoreConfig.apiServer}\r\nreq : ${req.toString()}")
        val json = gSon.toJson(finStoreConfig)
        AppStoreApiFactory.getAppStoreApi().uploadPrivateReport(
                        json, req, contentEncoding
        ).enqueue(object : Callback<ApiResponse<ReportConfig>> {
            override fun onFailure(
                call: Call<ApiResponse<ReportConfig>>,
                t: Throwable
            ) {
                FLog.d("RestUtil", "request onFailure:${t.localizedMessage}")
                FLog.e("PrivateReporter", "report error : ${t.localizedMessage}")
                // Same 30000 ms back-off as the single path, leading to reportRetry.
                MainThreadHandler.getHandler().postDelayed({
                    threadPool.execute {
                        reportRetry(req, retry)
                    }
                }, 30000)
            }

            override fun onResponse(
                call: Call<ApiResponse<ReportConfig>>,
                response: Response<ApiResponse<ReportConfig>>
            ) {
                if (response.isSuccessful) {
                    val body = response.body() as ApiResponse<ReportConfig?>
                    FLog.d("PrivateReporter", "report success")
                    // On success the server's returned config replaces the cache, which changes
                    // later thresholds, intervals and reportable checks.
                    reportConfigManager.updateReportConfigCache(body.data)
                    logLastReportTime()
                } else {
                    FLog.d("RestUtil", "response is not successful:${response}")
                    val errorMsg = ApiError.convert(response)
                    val error = if (errorMsg.errorMsg.isBlank()) {
                        errorMsg.bodyError
                    } else {
                        errorMsg.errorMsg
                    }
                    FLog.e("PrivateReporter", "report error : ${Throwable(error).localizedMessage}")
                    MainThreadHandler.getHandler().postDelayed({
                        threadPool.execute {
                            reportRetry(req, retry)
                        }
                    }, 30000)
                }
            }
        })
    }

    /**
     * Same one-retry rule as singleRetry; when the retry is used up, it only logs the last report
     * time.
     */
    private fun reportRetry(req: PrivateReportReq, retry: IntArray) {
        if (retry[0] < 1) {
            FLog.d("PrivateReporter", "report onRetry")
            req.resetData(finStoreConfig.sdkSecret, finStoreConfig.cryptType)
            delayedReport(req, retry)
            retry[0]++
        } else {
            logLastReportTime()
        }
    }

    /**
     * Only logs; lastReportTime is set solely in init and sendReport.
     */
    private fun logLastReportTime() {
        FLog.d("PrivateReporter", "report lastReportTime : $lastReportTime")
    }

    /**
     * Wraps the already-converted events with current app and device info, the current timestamp
     * and apmExtendInfo, or an empty map when that is null.
     */
    private fun reportEvents(list: List<ReportEvent>, events: List<Event<Any>>) {
        val appInfo = buildAppInfo()
        val deviceInfo = buildDeviceInfo()
        val timestamp = System.currentTimeMillis()
        val extendInfo = finAppConfig.apmExtendInfo ?: emptyMap()
        val record = PrivateReportRecord(appInfo, deviceInfo, events, timestamp, extendInfo)
        reportRecord(list, record)
    }

    private fun checkReport() {
        FLog.d("PrivateReporter", "checkReport events lastReportTime : $lastReportTime   currentThread = ${Thread.currentThread().name}")
        // Asks eventRecorder.queryEvents for this server's events, passing 300.
        val records = eventRecorder.queryEvents(finStoreConfig.apiServer, 300)
        FLog.d("PrivateReporter", "checkReport events : size=${records?.size}, $records")
        // A null list makes the size null, which is not in the range, so only a non-null,
        // non-empty list proceeds.
        if (records?.size in 1..Integer.MAX_VALUE) {
            val size = records!!.size
            reportConfigManager.checkReportConfigCache(object : ReportConfigManager.Callback {
                override fun onConfigReady(reportConfigCache: ReportConfigCache) {
                    FLog.d("PrivateReporter", "checkReport reportConfigCache : ${reportConfigCache.toString()}")
                    // Sends when the count reaches reportCountThreshold, when lastReportTime is
                    // not positive, or when the interval has elapsed. Example: with a threshold of
                    // 50, 10 events, reportInterval 60000 and a last report 20000 ms ago, it
                    // returns; at 70000 ms ago, it sends.
                    if (size < reportConfigCache.reportCountThreshold) {
                        FLog.d("PrivateReporter", "checkReport lastReportTime : $lastReportTime")
                        if (lastReportTime > 0) {
                            var interval = System.currentTimeMillis() - lastReportTime
                            FLog.d("PrivateReporter", "checkReport interval : $interval")
                            if (interval < reportConfigCache.reportInterval) {
                                FLog.d("PrivateReporter", "checkReport interval : $interval, ${reportConfigCache.reportInterval}")
                                return
                            }
                        }
                    }
                    // The raw records go along with their converted events so sendReport can pass
                    // the same list to saveEvents.
                    reportEvents(records, records.map { it.toEvent() })
                }
            })
        }
    }

    /**
     * Null package, version or SDK names become empty strings; the key and fingerprint come from
     * the store config.
     */
    private fun buildAppInfo(): AppInfo {
        return AppInfo(
                AppPackageUtils.getPackageName(application).nullToEmpty(),
                AppPackageUtils.getVersionName(application).nullToEmpty(),
                AppPackageUtils.getSdkName(application).nullToEmpty(),
                finStoreConfig.sdkKey,
                "2.41.11-fix20230921v01",
                finStoreConfig.fingerprint
        )
    }

    @SuppressLint("HardwareIds")
    private fun buildDeviceInfo(): DeviceInfo {
        val brand = Build.BRAND
        val model = Build.MODEL
        val deviceId = deviceManager.getDeviceId()
        // Formatted as height*width, for example "2400*1080" for a 2400-high, 1080-wide window.
        val screenSize = "${application.getWindowHeight()}*${application.getWindowWidth()}"
        val systemVersion = Build.VERSION.RELEASE
        return DeviceInfo(deviceId, "Android", systemVersion, brand, model, screenSize)
    }
}
