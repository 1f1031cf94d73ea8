/*
 * Makes sure the framework package an applet needs is on disk and unzipped, then reports its
 * FrameworkInfo. The info comes from one of three sources: a registered local interface handler,
 * an encrypted store API call, or a plain store API call. Every source feeds the same closure,
 * which hands off to checkFrameworkUpdate. That step decides whether a download is needed;
 * requestFrameworkDownload then fetches the zip, and unzipFramework extracts it. Downloads are
 * wrapped in FinRequest objects and go through one shared FinRequestManager: submitRequest starts
 * them, and each outcome goes back through onDuplicateRequestSuccess or onDuplicateRequestFailure.
 * Archives are named framework-<version>-<sequence>.zip, which lets checkFrameworkUpdate and
 * UnzipTask find them again. Results arrive only through callbacks, and several of those run on
 * worker threads.
 */
package com.syvonix.lib.applet.framework

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.AsyncTask
import android.webkit.URLUtil
import appstore.api.AppStoreApiFactory
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinStoreConfig
import com.syvonix.lib.applet.support.addDebugLogging
import com.syvonix.lib.applet.support.applyDefaultConfig
import com.syvonix.lib.applet.support.doAsync
import com.syvonix.lib.applet.support.getLocalResString
import com.syvonix.lib.applet.support.ifEmptyDefault
import com.syvonix.lib.applet.support.addSdkHeaders
import com.syvonix.lib.applet.support.nullToEmpty
import com.syvonix.lib.applet.db.entity.FinApplet
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.main.events.EventListener
import com.syvonix.lib.applet.main.isLocalFramework
import com.syvonix.lib.applet.main.loader.Result2 as Result
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.common.getEventRecorder
import com.syvonix.lib.applet.modules.common.getGSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.store.FinAppletType
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.ApiResponse
import com.syvonix.lib.applet.rest.model.EncryptInfo
import com.syvonix.lib.applet.rest.model.FrameworkInfo
import com.syvonix.lib.applet.h.request.FinRequest
import com.syvonix.lib.applet.h.request.FinRequestManager
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest
import com.syvonix.lib.applet.sdk.model.FetchFrameworkInfo
import com.syvonix.lib.applet.utils.MD5Utils
import com.syvonix.lib.applet.utils.StorageUtil
import com.syvonix.lib.applet.utils.StreamUtils
import com.syvonix.lib.applet.utils.UnzipCallback
import com.syvonix.lib.applet.utils.ZipUtils
import com.syvonix.lib.applet.utils.fileMd5
import com.syvonix.lib.applet.utils.writeToFile
import com.syvonix.lib.applet.sdk.api.LocalInterfaceAppletHandlers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Holds the Application, the app and store configs, and an optional EventListener. The
 * EventListener gets paired start/done events tagged with the caller's trace flag. The lazily
 * built OkHttp client and FinRequestManager are shared by every call on one instance, so all
 * downloads from this manager are coordinated by the same request manager.
 */
@Suppress("unused_parameter")
class FrameworkManager constructor(
        private val application: Application,
        private val finAppConfig: FinAppConfig,
        private val finStoreConfig: FinStoreConfig,
        private val performanceTracker: EventListener? = null
) {

    /**
     * Private to FrameworkManager but still reachable from the nested UnzipTask. This lets the
     * download check and the unzip step match archive names by the same rule.
     */
    private companion object {
        const val TAG = "FrameworkManager"

        /**
         * Accepts two name forms: the plain framework-<version>.zip, or any name whose text before
         * its last hyphen is framework-<version>. Example: for version 3.1.0,
         * framework-3.1.0-2.zip gives framework-3.1.0 before the last hyphen and matches. For
         * version 3.1, the same file gives framework-3.1.0 and does not match. The text after the
         * last hyphen is not checked. A name with no hyphen is compared whole, because
         * substringBeforeLast returns the full string when the delimiter is absent.
         */
        fun matchesFrameworkVersion(fileName: String, frameworkVersion: String): Boolean {
            val expectedName = "framework-$frameworkVersion.zip"
            // e.g. framework-3.1.0-0.zip, framework-3.1.0-1.zip
            val seqFileName = fileName.substringBeforeLast("-")
            val expectedSeqFileName = "framework-$frameworkVersion"
            return fileName == expectedName || seqFileName == expectedSeqFileName
        }
    }

    /**
     * Built on the first download and reused afterwards. It allows up to 100 seconds each for
     * connect, read and write. Debug logging is added only when finAppConfig.isDebugMode is true,
     * and applyDefaultConfig runs before build.
     */
    private val client by lazy {
        val builder = OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
        builder.addDebugLogging(finAppConfig.isDebugMode).applyDefaultConfig().build()
    }

    /**
     * One request manager per FrameworkManager, typed to File results. It tracks FinRequest
     * objects by their download URL and owns the follow-up decision after each failure or success.
     */
    private val finRequestManager by lazy { FinRequestManager<File>() }

    /**
     * Calls onComplete(false) when the archive directory holds a file matching frameworkVersion
     * and either downMd5 is empty or that file's MD5 equals downMd5. Otherwise it calls
     * onComplete(true). The work runs inside doAsync, so onComplete does not run on the caller's
     * stack. A missing directory makes listFiles return null, which skips the scan and asks for a
     * download.
     */
    fun checkFrameworkUpdate(
            frameworkVersion: String,
            downMd5: String,
            onComplete: (isNeedToDownload: Boolean) -> Unit
    ) {
        FLog.d(TAG, "checkFrameworkUpdate : $frameworkVersion")
        doAsync {
            val storePath = StorageUtil.getFrameworkArchivesPath(application, finStoreConfig.storeName)
            // A matching file whose MD5 differs does not stop the scan. Example: if
            // framework-3.1.0-0.zip fails the check but framework-3.1.0-1.zip passes, the result
            // is still false.
            File(storePath).listFiles()?.let {
                it.forEach { file ->
                    if (matchesFrameworkVersion(file.name, frameworkVersion)) {
                        // With no expected MD5, the first file that matches the version is
                        // accepted without reading it.
                        if (downMd5.isEmpty()) {
                            FLog.d(TAG, "downMd5 is empty , no need to check md5")
                            // The labelled return leaves the whole doAsync block, so the
                            // onComplete(true) at the end is not reached after a match.
                            return@doAsync onComplete(false)
                        }
                        // Hashes the whole file on the background thread, so large archives cost a
                        // full read here.
                        val calculatedMd5 = file.fileMd5()
                        if (calculatedMd5 == downMd5) {
                            FLog.d(TAG, "A framework with the same version already exists!")
                            return@doAsync onComplete(false)
                        } else {
                            FLog.d(TAG, "A framework with the same version md5 check failed")
                        }
                    }
                }
            }
            // Reached when no file matching the version passed the MD5 check.
            onComplete(true)
        }
    }

    /**
     * Turns a FinApplet into the flat arguments requestFrameworkInfo takes. Nullable string fields
     * become empty strings through nullToEmpty. isLocalFramework selects the local-handler path
     * instead of the store API.
     */
    @SuppressLint("CheckResult")
    fun getFrameworkInfoWithExtra(
        finApplet: FinApplet,
        trace: Boolean,
        extra: Map<String, Any>?,
        onInfo: (frameworkInfo: FrameworkInfo) -> Unit,
        onFailed: (message: String, code: Int) -> Unit
    ) {
        val isLocalFramework = finApplet.isLocalFramework()
        requestFrameworkInfo(isLocalFramework,
                finApplet.id.nullToEmpty(),
                finApplet.version.nullToEmpty(),
                finApplet.sequence,
                finApplet.appletType.nullToEmpty(),
                finApplet.inGrayRelease,
                finApplet.groupId.nullToEmpty(),
                finApplet.frameworkVersion.nullToEmpty(),
                trace,
                extra,
                onInfo,
                onFailed
        )
    }


    /**
     * Same as getFrameworkInfoWithExtra with no extra data, so the local handler request gets a
     * null extra map.
     */
    fun getFrameworkInfoForApplet(
        finApplet: FinApplet,
        trace: Boolean,
        onInfo: (frameworkInfo: FrameworkInfo) -> Unit,
        onFailed: (message: String, code: Int) -> Unit
    ) {
        getFrameworkInfoWithExtra(finApplet, trace, null, onInfo, onFailed)
    }

    /**
     * Obtains FrameworkInfo from the selected source and passes it through onFrameworkInfo. From
     * there it ends in exactly one of two calls: onInfo once the framework is unzipped, or
     * onFailed with a message and code. The failure codes set in this method are 12016 for a null
     * info or blank version, 12015 for a blank download URL, 13006 for an unzip failure, 12004 for
     * a failed info request, and 12007 when the encrypted response cannot be decrypted or carries
     * the wrong uuid.
     */
    @SuppressLint("CheckResult")
    private fun requestFrameworkInfo(
        isLocalFramework: Boolean,
        appId: String,
        version: String,
        sequence: Int,
        appletType: String,
        inGrayRelease: Boolean,
        groupId: String,
        frameworkVersion: String,
        trace: Boolean,
        extra: Map<String, Any>?,
        onInfo: (frameworkInfo: FrameworkInfo) -> Unit,
        onFailed: (message: String, code: Int) -> Unit
    ) {
        val api = finStoreConfig.apiServer
        // Shared handler for all three sources. A null FrameworkInfo, a null version or a blank
        // version all fall through the safe-call chain to the elvis branch, which reports 12016.
        // Both branches inside let evaluate to Unit, which is never null, so the elvis fires only
        // for a missing version.
        val onFrameworkInfo = { frameworkInfo: FrameworkInfo? ->
            frameworkInfo?.version?.takeIf { it.isNotBlank() }?.let { ver ->
                val frameworkDownUrl = frameworkInfo.downUrl ?: ""
                // downUrl was already defaulted to an empty string above, so this test only has to
                // catch blank values.
                if (frameworkDownUrl.isNullOrBlank()) {
                    onFailed(application.getLocalResString(R.string.fin_applet_framework_link_invalid), 12015)
                } else {
                    // The lambda runs on the doAsync thread, so the download or unzip that follows
                    // is started from that thread too.
                    checkFrameworkUpdate(ver, frameworkInfo.downMd5) { isNeedToDownload ->
                        if (isNeedToDownload) {
                            val downUrl = if (URLUtil.isNetworkUrl(frameworkDownUrl)) {
                                frameworkDownUrl
                            } else {
                                "$api$frameworkDownUrl"
                            }
                            val storePath = StorageUtil.getFrameworkArchivesPath(application, finStoreConfig.storeName)
                            // Starts the download timing. The matching done event is sent only on
                            // success, with the file length as packageSize.
                            performanceTracker?.onEvent("download_framework_start", trace)

                            requestFrameworkDownload(
                                    isLocalFramework,
                                    frameworkInfo,
                                    downUrl,
                                    frameworkInfo.downMd5,
                                    ver,
                                    frameworkInfo.sequence,
                                    storePath,
                                    appId,
                                    groupId,
                                    sequence,
                                    appletType,
                                    inGrayRelease,
                                    version,
                                    extra,
                                    object : FinSimpleCallback<File>() {
                                        // Runs after the manager accepts the downloaded file. The
                                        // unzip step locates the archive again by version and
                                        // sequence rather than using this File. The same length is
                                        // reported as packageSize for both the download and unzip
                                        // done events.
                                        override fun onSuccess(success: File) {
                                            FLog.d(TAG, "downloadFramework onSuccess")
                                            performanceTracker?.onEvent("download_framework_done", trace,
                                                    mapOf("packageSize" to success.length()))
                                            performanceTracker?.onEvent("unzip_framework_start", trace)

                                            unzipFramework(frameworkInfo, object : UnzipListener {
                                                override fun onFailure() {
                                                    onFailed(application.getLocalResString(R.string.fin_applet_framework_unzip_failed), 13006)
                                                }

                                                override fun onSuccess() {
                                                    performanceTracker?.onEvent("unzip_framework_done", trace,
                                                            mapOf("packageSize" to success.length()))
                                                    // onInfo is called before the info is written to
                                                    // disk. The saved copy is written only on this
                                                    // fresh-download path, never when an existing
                                                    // archive is reused.
                                                    onInfo(frameworkInfo)
                                                    saveFrameworkInfo(application, finStoreConfig.storeName, frameworkInfo)
                                                }

                                            })
                                        }

                                        // A null error falls back to the localized download-failed
                                        // message. The code from the download layer is passed
                                        // through unchanged, for example 12023, 12020 or 12015.
                                        override fun onError(code: Int, error: String?) {
                                            FLog.e(TAG, "downloadFramework : $code, $error")
                                            onFailed(error ?: application.getString(R.string.fin_applet_error_code_download_framework_file_failed), code)
                                        }
                                    })
                            // 下载小程序的框架
                        } else {
                            // 检查小程序的框架包是否被解压，如果没有则直接解压
                            if (!StorageUtil.isFrameworkUnzipped(application, finStoreConfig.storeName, ver)) {
                                // Reached when a matching archive already passed the update check.
                                // Only the unzip is timed here.
                                performanceTracker?.onEvent("unzip_framework_start", trace)
                                unzipFramework(frameworkInfo, object : UnzipListener {
                                    override fun onFailure() {
                                        onFailed(application.getLocalResString(R.string.fin_applet_framework_unzip_failed), 13006)
                                    }

                                    override fun onSuccess() {
                                        // packageSize is 0 because nothing was downloaded on this
                                        // path.
                                        performanceTracker?.onEvent("unzip_framework_done", trace,
                                                mapOf("packageSize" to 0L))
                                        onInfo(frameworkInfo)
                                    }

                                })
                            } else {
                                // The archive is present and already unzipped for this version, so
                                // the info is reported straight away. No unzip events are sent.
                                onInfo(frameworkInfo)
                            }
                        }
                    }
                }
            } ?: onFailed(application.getLocalResString(R.string.fin_applet_framework_version_invalid), 12016)
        }

        // Sent for every source before the request starts. Each source sends the done event only
        // after a successful response, before the info is checked.
        performanceTracker?.onEvent("get_framework_info_start", trace)

        // The local path resolves a handler from the class configured in
        // finAppConfig.localInterfaceAppletHandlerClass. The store API is not contacted on this
        // path.
        if (isLocalFramework) {
            val localInterfaceAppletHandler = LocalInterfaceAppletHandlers.getHandler(finAppConfig.localInterfaceAppletHandlerClass)

            val error = if (localInterfaceAppletHandler != null) {
                // The request carries the store's apiServer and the applet id. The applet type is
                // set only when appletType is not blank, so FinAppletType.parse never sees an
                // empty string.
                val localInterfaceAppletRequest = IFinAppletRequest
                        .fromLocalInterface(api, appId)
                if (appletType.isNotBlank()) {
                    val finAppletType = FinAppletType.parse(appletType)
                    localInterfaceAppletRequest.setAppType(finAppletType)
                }
                localInterfaceAppletRequest.setExtraData(extra)

                localInterfaceAppletHandler.getFrameworkInfo(
                    application,
                    localInterfaceAppletRequest,
                    object : FinCallback<FetchFrameworkInfo> {
                        override fun onSuccess(success: FetchFrameworkInfo) {
                            // Only version, downUrl and downMd5 are copied. Other fields keep the
                            // constructor defaults, including sequence, which later decides the
                            // archive file name.
                            val frameworkInfo = FrameworkInfo(
                                    version = success.version,
                                    downUrl = success.downUrl,
                                    downMd5 = success.downMd5
                            )
                            performanceTracker?.onEvent("get_framework_info_done", trace)
                            onFrameworkInfo(frameworkInfo)
                        }

                        // The handler's code is passed on unchanged. A null message becomes an
                        // empty string.
                        override fun onError(code: Int, error: String?) {
                            onFailed(error.nullToEmpty(), code)
                        }

                        override fun onProgress(status: Int, info: String?) {
                        }
                    })
                null
            } else {
                val error = Result(null, ApiError.withError(
                        application.getLocalResString(R.string.fin_applet_error_code_local_interface_applet_handler_is_null),
                        13021
                ))
                error
            }
            error
        } else {
            // A fresh random uuid is sent with the request and must come back inside the decrypted
            // payload. This ties the response to this call: a payload carrying any other uuid is
            // rejected with 12007.
            if (finStoreConfig.encryptServerData) {
                val uuid = UUID.randomUUID().toString()
                val sdk = AppStoreApiFactory.getSandboxAppStoreApi()
                // The whole FinStoreConfig is serialized with Gson and sent as the request's first
                // argument. The empty string and groupId fill the next two parameters.
                val finStoreConfigJson = getGSon().toJson(finStoreConfig)
                sdk.getEncryptedLatestFrameworkInfoV2(finStoreConfigJson, "", groupId,
                        sdkVer = "2.41.11-fix20230921v01", uuid = uuid)
                        .enqueue(object : retrofit2.Callback<ApiResponse<EncryptInfo<FrameworkInfo>>> {
                            // A transport failure is reported as 12004 with a fixed localized
                            // message; the Throwable text goes only to the log and the event
                            // record.
                            override fun onFailure(call: retrofit2.Call<ApiResponse<EncryptInfo<FrameworkInfo>>>, t: Throwable) {
                                FLog.d("RestUtil", "request onFailure:" + t.localizedMessage)
                                FLog.e(TAG, "getFramework : ${t.localizedMessage}")
                                onFailed(application.getLocalResString(R.string.fin_applet_framework_info_failed), 12004)
                                // Recorded only when appletType is exactly release, because
                                // recordReleaseEvent filters on it. The downUrl stored here is the
                                // info endpoint path under apiServer, not a package URL.
                                recordReleaseEvent(
                                        appId = appId,
                                        groupId = version,
                                        frameworkSeq = sequence,
                                        appletType = appletType,
                                        isRelease = inGrayRelease,
                                        version = frameworkVersion,
                                        appVersion = groupId,
                                        downUrl = api + "/api/v2/mop/runtime/latest-basic-pack",
                                        errorMsg = t.message.nullToEmpty()
                                )
                            }

                            override fun onResponse(call: retrofit2.Call<ApiResponse<EncryptInfo<FrameworkInfo>>>, response: retrofit2.Response<ApiResponse<EncryptInfo<FrameworkInfo>>>) {
                                if (response.isSuccessful) {
                                    val apiResponse = response.body() as ApiResponse<EncryptInfo<FrameworkInfo>>
                                    performanceTracker?.onEvent("get_framework_info_done", trace)
                                    // Decryption uses finStoreConfig.sdkSecret. A null data field,
                                    // or a decrypt that yields null, lands in the 12007 branch.
                                    val decryptInfo = apiResponse.data?.decryptInfo(finStoreConfig.sdkSecret, FrameworkInfo::class.java)
                                    if (decryptInfo != null && decryptInfo.uuid == uuid) {
                                        onFrameworkInfo(decryptInfo.data)
                                    } else {
                                        onFailed(application.getLocalResString(R.string.fin_applet_error_code_framework_info_decrypt_failed), 12007)
                                    }
                                } else {
                                    FLog.d("RestUtil", "response is not successful:$response")
                                    val apiError = ApiError.convert(response)
                                    // Uses the API error message, or bodyError when that message
                                    // is blank. It is wrapped in a Throwable only so it can be
                                    // logged and recorded.
                                    val error = apiError.getErrorMsg().ifBlank { apiError.bodyError }.let { Throwable(it) }

                                    FLog.e(TAG, "getFramework : ${error.localizedMessage}")
                                    // translateSpecificError receives 12004 and the generic
                                    // message as the fallback pair. onFailed gets the localized
                                    // message and code that the translated error yields.
                                    apiError.translateSpecificError(12004,
                                            application.getLocalResString(R.string.fin_applet_framework_info_failed),
                                            application).let {
                                        onFailed(it.getErrorMsg(application), it.getErrorLocalCode(application))
                                    }
                                    recordReleaseEvent(
                                            appId = appId,
                                            groupId = version,
                                            frameworkSeq = sequence,
                                            appletType = appletType,
                                            isRelease = inGrayRelease,
                                            version = frameworkVersion,
                                            appVersion = groupId,
                                            downUrl = api + "/api/v2/mop/runtime/latest-basic-pack",
                                            errorMsg = error.message.nullToEmpty()
                                    )
                                }
                            }
                        })
            } else {
                // The unencrypted counterpart of the branch above. The response is used as sent,
                // with no uuid check, and failures are recorded against the v1 endpoint path.
                AppStoreApiFactory.getAppStoreApi()
                        .getLatestFrameworkInfo(getGSon().toJson(finStoreConfig), "", groupId, sdkVer = "2.41.11-fix20230921v01")
                        .enqueue(object : retrofit2.Callback<ApiResponse<FrameworkInfo>> {
                            override fun onFailure(call: retrofit2.Call<ApiResponse<FrameworkInfo>>, t: Throwable) {
                                FLog.d("RestUtil", "request onFailure:" + t.localizedMessage)
                                FLog.e(TAG, "getFramework : ${t.localizedMessage}")
                                onFailed(application.getLocalResString(R.string.fin_applet_framework_info_failed), 12004)
                                recordReleaseEvent(
                                        appId = appId,
                                        groupId = version,
                                        frameworkSeq = sequence,
                                        appletType = appletType,
                                        isRelease = inGrayRelease,
                                        version = frameworkVersion,
                                        appVersion = groupId,
                                        downUrl = api + "/api/v1/mop/runtime/latest-basic-pack",
                                        errorMsg = t.message.nullToEmpty()
                                )
                            }

                            override fun onResponse(call: retrofit2.Call<ApiResponse<FrameworkInfo>>, response: retrofit2.Response<ApiResponse<FrameworkInfo>>) {
                                if (response.isSuccessful) {
                                    val apiResponse = response.body() as ApiResponse<FrameworkInfo>
                                    performanceTracker?.onEvent("get_framework_info_done", trace)
                                    // A successful response whose data field is null still goes
                                    // through onFrameworkInfo, which turns it into 12016.
                                    onFrameworkInfo(apiResponse.data)
                                } else {
                                    FLog.d("RestUtil", "response is not successful:$response")
                                    val apiError = ApiError.convert(response)
                                    val error = apiError.getErrorMsg().ifBlank { apiError.bodyError }.let { Throwable(it) }

                                    FLog.e(TAG, "getFramework : ${error.localizedMessage}")
                                    apiError.translateSpecificError(12004,
                                            application.getLocalResString(R.string.fin_applet_framework_info_failed),
                                            application).let {
                                        onFailed(it.getErrorMsg(application), it.getErrorLocalCode(application))
                                    }
                                    recordReleaseEvent(
                                            appId = appId,
                                            groupId = version,
                                            frameworkSeq = sequence,
                                            appletType = appletType,
                                            isRelease = inGrayRelease,
                                            version = frameworkVersion,
                                            appVersion = groupId,
                                            downUrl = api + "/api/v1/mop/runtime/latest-basic-pack",
                                            errorMsg = error.message.nullToEmpty()
                                    )
                                }
                            }
                        })
            }

        }

    }

    /**
     * Writes an event only when appletType is exactly the string release; any other value,
     * including an empty one, records nothing. The store's apiServer and the current time in
     * milliseconds are added to the caller's fields.
     */
    private fun recordReleaseEvent(appId: String, groupId: String, frameworkSeq: Int, appletType: String, isRelease: Boolean, version: String, appVersion: String, downUrl: String, errorMsg: String) {
        when (appletType) {
            "release" -> {
                getEventRecorder().record(
                        appId = appId,
                        groupId = groupId,
                        frameworkSeq = frameworkSeq,
                        isRelease = isRelease,
                        version = version,
                        appVersion = appVersion,
                        apiServer = finStoreConfig.apiServer,
                        downUrl = downUrl,
                        errorMsg = errorMsg,
                        timeStamp = System.currentTimeMillis()
                )
            }
        }
    }

    // Persists the framework info as JSON in the store
    private fun saveFrameworkInfo(context: Context, storeName: String, frameworkInfo: FrameworkInfo) {
        // Called only after a fresh download has been unzipped. The JSON therefore describes the
        // last framework that was fetched, not one reused from disk.
        val frameworkInfoJson = getGSon().toJson(frameworkInfo)
        writeToFile(StorageUtil.getFrameworkInfoPath(context, storeName), frameworkInfoJson)
    }

    /**
     * Hands the failure to the request manager, together with a block that reruns
     * fetchFrameworkFile using the FinRequest the manager supplies. Whether that block runs, and
     * how many times, is decided inside FinRequestManager.
     */
    private fun enqueueDownloadWithRetry(errorCode: Int, errorMsg: String, downUrl: String, downMd5: String, frameworkVersion: String, downSequence: Int, storePath: String, appId: String, groupId: String, sequence: Int, appletType: String, isRelease: Boolean, version: String, finRequest: FinRequest<File>) {
        finRequestManager.onDuplicateRequestFailure(errorCode, errorMsg, finRequest) { nextFinRequest ->
            fetchFrameworkFile(downUrl, downMd5, frameworkVersion, downSequence, storePath, appId, groupId, sequence, appletType, isRelease, version, nextFinRequest)
        }
    }

    /**
     * Completes the request through the manager with the downloaded file. The 10L argument is
     * passed as given.
     */
    private fun keepDownloadedFile(finRequest: FinRequest<File>, file: File) {
        finRequestManager.onDuplicateRequestSuccess(finRequest, file, 10L)
    }

    /**
     * Runs one HTTP download for finRequest and ends in exactly one manager call. Success goes to
     * keepDownloadedFile. Every failure goes to enqueueDownloadWithRetry: 12023 for transport,
     * write or setup errors, 12020 for an MD5 mismatch, or the translated code for a non-200
     * status. Transport errors and non-200 statuses are also recorded through recordReleaseEvent.
     */
    private fun fetchFrameworkFile(
            downUrl: String,
            downMd5: String,
            frameworkVersion: String,
            downSequence: Int,
            storePath: String,
            appId: String,
            groupId: String,
            sequence: Int,
            appletType: String,
            isRelease: Boolean,
            version: String,
            finRequest: FinRequest<File>
    ): Unit = try {
        // The surrounding try only catches exceptions thrown while the call is created and
        // enqueued. Exceptions inside these callbacks happen later on OkHttp's threads and are not
        // caught by it.
        client.newCall(finRequest.request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val errorMsg = e.message.nullToEmpty()
                FLog.d(TAG, "onFailure message : $errorMsg")
                enqueueDownloadWithRetry(
                    12023,
                    application.getLocalResString(R.string.fin_applet_error_code_download_framework_file_failed),
                    downUrl,
                    downMd5,
                    frameworkVersion,
                    downSequence,
                    storePath,
                    appId,
                    groupId,
                    sequence,
                    appletType,
                    isRelease,
                    version,
                    finRequest
                )
                // Called after the failure has been handed to the manager, so the event is
                // recorded even if the manager retries.
                recordReleaseEvent(appId = appId, groupId = version, frameworkSeq = sequence, appletType = appletType, isRelease = isRelease, version = frameworkVersion, appVersion = groupId, downUrl = downUrl, errorMsg = errorMsg)
            }

            override fun onResponse(call: Call, response: Response) {
                val responseCode = response.code
                FLog.d(TAG, "$responseCode")
                // Only status 200 counts as success. Any other code, including other 2xx codes
                // such as 206, takes the error branch.
                val zipFile = if (responseCode == 200) {
                    val zipFile = run {
                        val storeDir = StorageUtil.getFrameworkArchivesPath(application, finStoreConfig.storeName)
                        val dir = File(storeDir)
                        if (!dir.exists()) {
                            // Creates the archive directory on the first download so that
                            // FileOutputStream can open the target file.
                            try {
                                dir.mkdirs()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                        // Example: storePath /s, frameworkVersion 3.1.0 and downSequence 2 give
                        // /s/framework-3.1.0-2.zip. A negative sequence is clamped to 0. This
                        // matches the name UnzipTask looks for first.
                        val outputFilePath = buildArchivePath(storePath, buildFrameworkFileName(frameworkVersion, downSequence))

                        var inputStream: InputStream? = null
                        var outputStream: FileOutputStream? = null
                        var outputFile: File? = null
                        try {
                            // The body is streamed to disk in 4096-byte chunks instead of being
                            // loaded into memory.
                            inputStream = response.body!!.byteStream()
                            outputFile = File(outputFilePath)
                            outputStream = FileOutputStream(outputFile)
                            val buffer = ByteArray(4096)
                            var readLength = 0
                            while (true) {
                                // read方法将读取到的数据存放到buffer中，返回值指的是读取到的数据长度
                                // 如果读取到文件末尾，则返回-1，终止循环
                                readLength = inputStream.read(buffer)
                                if (readLength < 0) {
                                    break
                                }
                                outputStream.write(buffer, 0, readLength)
                            }
                            // 刷新缓冲区
                            outputStream.flush()
                            // This is the value of run when the copy finishes; it becomes zipFile
                            // below.
                            outputFile
                        } catch (e: IOException) {
                            e.printStackTrace()
                            // A partly written file is deleted, so no truncated archive stays
                            // under the version's name for checkFrameworkUpdate or UnzipTask to
                            // pick up. null marks the write as failed.
                            outputFile?.delete()
                            null
                        } finally {
                            // Runs on both success and failure. Either stream may still be null if
                            // the failure came before it was opened.
                            StreamUtils.closeQuietly(inputStream, outputStream)
                        }
                    }
                    zipFile
                } else {
                    // The translated error falls back to code 12023 with the download-failed
                    // message. Its localized code and message go to the retry path and the event
                    // record.
                    val error = ApiError.convert(response).translateSpecificError(12023,
                            application.getLocalResString(R.string.fin_applet_error_code_download_framework_file_failed),
                            application)
                    val errorMsg = error.getErrorMsg(application)
                    FLog.d(TAG, error.getErrorMsg(application))

                    enqueueDownloadWithRetry(
                            error.getErrorLocalCode(application), errorMsg, downUrl, downMd5, frameworkVersion, downSequence, storePath, appId, groupId, sequence, appletType, isRelease, version, finRequest
                    )
                    recordReleaseEvent(appId = appId, groupId = version, frameworkSeq = sequence, appletType = appletType, isRelease = isRelease, version = frameworkVersion, appVersion = groupId, downUrl = downUrl, errorMsg = errorMsg)
                    // Leaves onResponse so the file handling below only sees the 200 case.
                    return
                }

                if (zipFile == null) {
                    // 写入文件失败
                    enqueueDownloadWithRetry(12023,
                            application.getLocalResString(R.string.fin_applet_error_code_download_framework_file_failed),
                            downUrl, downMd5, frameworkVersion, downSequence, storePath, appId, groupId, sequence, appletType, isRelease, version, finRequest)
                } else {
                    // 判断文件md5是否与downMd5一致
                    val isZipMatchMd5: Boolean = if (downMd5.isEmpty()) {
                        true
                    } else {
                        true == zipFile?.fileMd5()?.equals(downMd5)
                    }
                    if (!isZipMatchMd5) {
                        // 文件md5不匹配
                        enqueueDownloadWithRetry(12020, application.getLocalResString(R.string.fin_applet_framework_md5_failed),
                                downUrl, downMd5, frameworkVersion, downSequence, storePath, appId, groupId, sequence, appletType, isRelease, version, finRequest)
                    } else {
                        // Success is reported only to the manager here. This method does not call
                        // the callback held in finRequest directly.
                        keepDownloadedFile(finRequest, zipFile)
                    }
                }

            }

        })

    } catch (e: Exception) {
        // Covers failures while creating or enqueueing the call. They are treated like a transport
        // error with code 12023. The trailing Unit is the value of the catch branch for the
        // expression-bodied function.
        e.printStackTrace()
        FLog.d(TAG, e.localizedMessage)
        enqueueDownloadWithRetry(12023, application.getLocalResString(R.string.fin_applet_error_code_download_framework_file_failed),
                downUrl, downMd5, frameworkVersion, downSequence, storePath, appId, groupId, sequence, appletType, isRelease, version, finRequest)
        Unit
    }

    /**
     * Fails fast with 12015 on a blank URL, before any request is built. Otherwise it builds an
     * OkHttp request with the SDK headers and an organId header set to groupId, wraps it with the
     * URL and callback in a FinRequest, and gives it to the manager. The local branch ignores the
     * built HTTP request and uses the handler, but still relies on finRequest for manager
     * bookkeeping.
     */
    private fun requestFrameworkDownload(
            isLocalFramework: Boolean,
            frameworkInfo: FrameworkInfo,
            downUrl: String,
            downMd5: String,
            frameworkVersion: String,
            downSequence: Int,
            storePath: String,
            appId: String,
            groupId: String,
            sequence: Int,
            appletType: String,
            isRelease: Boolean,
            version: String,
            extra: Map<String, Any>?,
            callback: FinCallback<File>
    ) {
        if (downUrl.isBlank()) {
            callback.onError(12015, application.getLocalResString(R.string.fin_applet_framework_link_invalid))
            return
        }

        val request = Request.Builder()
                .addSdkHeaders(finStoreConfig.sdkKey, finStoreConfig.fingerprint, finStoreConfig.cryptType)
                .header("organId", groupId)
                .url(downUrl)
                .build()

        val finRequest = FinRequest(downUrl, request, callback)

        // The manager runs this block to start the download. It picks the handler path or the HTTP
        // path by isLocalFramework.
        finRequestManager.submitRequest(finRequest) {
            if (isLocalFramework) {
                downloadFramework(frameworkInfo, appletType, appId, downUrl, downMd5, extra, storePath, frameworkVersion, downSequence, finRequest, callback)
            } else {
                fetchFrameworkFile(downUrl, downMd5, frameworkVersion, downSequence, storePath, appId, groupId, sequence, appletType, isRelease, version, finRequest)
            }
        }

    }

    /**
     * Asks the configured local handler to download the framework into the same archive file name
     * the HTTP path uses, so later steps find it the same way. Outcomes come back through
     * DownloadCallback.
     */
    private fun downloadFramework(
            frameworkInfo: FrameworkInfo,
            appletType: String,
            appId: String,
            downUrl: String,
            downMd5: String,
            extra: Map<String, Any>?,
            storePath: String,
            frameworkVersion: String,
            downSequence: Int,
            finRequest: FinRequest<File>,
            callback: FinCallback<File>
    ) {
        val localInterfaceAppletHandler = LocalInterfaceAppletHandlers.getHandler(finAppConfig.localInterfaceAppletHandlerClass)
        if (localInterfaceAppletHandler != null) {
            val localInterfaceAppletRequest = IFinAppletRequest
                    .fromLocalInterface(finStoreConfig.apiServer, appId)
            if (appletType.isNotBlank()) {
                val finAppletType = FinAppletType.parse(appletType)
                localInterfaceAppletRequest.setAppType(finAppletType)
            }
            localInterfaceAppletRequest.setExtraData(extra)

            // The handler receives the version, URL and MD5 from the info it supplied earlier,
            // plus the target file to fill.
            val fetchFrameworkInfo = FetchFrameworkInfo(
                    frameworkInfo.version, frameworkInfo.downUrl, frameworkInfo.downMd5)
            val storeDir = StorageUtil.getFrameworkArchivesPath(application, finStoreConfig.storeName)
            val dir = File(storeDir)
            if (!dir.exists()) {
                try {
                    dir.mkdirs()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Uses the same naming as fetchFrameworkFile, so UnzipTask finds a file from either
            // path by the same rule.
            val outputFilePath = buildArchivePath(storePath, buildFrameworkFileName(frameworkVersion, downSequence))
            val outputFile = File(outputFilePath)
            localInterfaceAppletHandler.downloadFramework(
                application, localInterfaceAppletRequest,
                fetchFrameworkInfo, outputFile,
                DownloadCallback(downMd5, outputFile, finRequest, frameworkInfo, appletType, appId, downUrl, extra, storePath, frameworkVersion, downSequence, callback)
            )
        } else {
            // With no handler, the failure goes to the manager with code 0, along with a block
            // that reruns downloadFramework on the FinRequest it supplies. The callback is then
            // told directly.
            finRequestManager.onDuplicateRequestFailure(0, "localInterfaceAppletHandler is null", finRequest) {
                downloadFramework(frameworkInfo, appletType, appId, downUrl, downMd5, extra, storePath, frameworkVersion, downSequence, it, callback)
            }
            callback.onError(0, "localInterfaceAppletHandler is null")
        }
    }

    /**
     * Adapts the handler's result, a nullable password string, into the File result that the
     * download callback expects. It keeps every argument needed to rerun downloadFramework on
     * failure.
     */
    inner class DownloadCallback(
            private val md5: String,
            private val file: File,
            private val finRequest: FinRequest<File>,
            private val frameworkInfo: FrameworkInfo,
            private val appletType: String,
            private val appId: String,
            private val downUrl: String,
            private val extra: Map<String, Any>?,
            private val storePath: String,
            private val frameworkVersion: String,
            private val downSequence: Int,
            private val callback: FinCallback<File>
    ) : FinCallback<String?> {

        override fun onSuccess(password: String?) {
            // The check runs only when an MD5 was supplied. A mismatch goes to the manager with
            // code 12020 and a rerun block, and is also reported directly to callback.
            if (md5.isNotEmpty() && file.fileMd5() != md5) {
                val error = application.getLocalResString(R.string.fin_applet_framework_md5_failed)
                finRequestManager.onDuplicateRequestFailure(12020, error, finRequest) {
                    downloadFramework(frameworkInfo, appletType, appId, downUrl, md5, extra, storePath, frameworkVersion, downSequence, it, callback)
                }
                callback.onError(12020, error)
            } else {
                // The password is stored on the shared FrameworkInfo before success is reported,
                // so the later unzip step reads it. UnzipTask passes it through ifEmptyDefault
                // with a computed fallback.
                frameworkInfo.password = password
                finRequestManager.onDuplicateRequestSuccess(finRequest, file)
                callback.onSuccess(file)
            }
        }

        /**
         * The handler's code and message go both to the manager, with a rerun block, and straight
         * to callback. A null message becomes an empty string for the manager only.
         */
        override fun onError(code: Int, error: String?) {
            finRequestManager.onDuplicateRequestFailure(code, error.nullToEmpty(), finRequest) {
                downloadFramework(frameworkInfo, appletType, appId, downUrl, md5, extra, storePath, frameworkVersion, downSequence, it, callback)
            }
            callback.onError(code, error)
        }

        override fun onProgress(status: Int, info: String?) {
        }

    }

    /**
     * Extracts the framework zip on an AsyncTask worker thread. archivePath is the destination
     * given to ZipUtils.unzip, and storePath is the directory searched for zip files. Both are
     * computed once, at construction, from the version in frameworkInfo.
     */
    class UnzipTask constructor(
            context: Context,
            finStoreConfig: FinStoreConfig,
            private val frameworkInfo: FrameworkInfo,
            private val listener: UnzipListener?
    ) : AsyncTask<String, Void, Boolean>() {

        private val archivePath = StorageUtil.getFrameworkFile(context, finStoreConfig.storeName, frameworkInfo.version).absolutePath
        private val storePath = StorageUtil.getFrameworkArchivesPath(context, finStoreConfig.storeName)

        /**
         * The params are not read. Returns true once an archive has been handed to ZipUtils.unzip;
         * the unzip outcome itself reaches only the listener.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            val rootDir = File(storePath)
            val fileList = rootDir.listFiles()
            // Prefers the archive named for the version and sequence, then any archive that matches
            // the version. If none matches, nothing is unzipped; with a blank version it falls back
            // to the first entry in the directory, whose position in listFiles order is not specified.
            val file = if (rootDir.exists() && !fileList.isNullOrEmpty()) {
                val frameworkVersion = frameworkInfo.version
                if (frameworkVersion.isNotBlank()) {
                    // Example: version 3.1.0 with sequence -1 looks for framework-3.1.0-0.zip
                    // first. The sequence is clamped the same way buildFrameworkFileName clamps
                    // it.
                    fileList.find { it.name == "framework-$frameworkVersion-${max(frameworkInfo.sequence, 0)}.zip" }
                            ?: fileList.find { matchesFrameworkVersion(it.name, frameworkVersion) }
                } else {
                    fileList[0]
                }
            } else {
                null
            }


            if (file != null) {
                FLog.d(TAG, "unzip start")
                // The default password is the MD5 string of a fixed prefix followed by the
                // version. A non-empty password stored by DownloadCallback takes its place.
                val passWord = MD5Utils.getMD5String("miniprogram${frameworkInfo.version}").let {
                    frameworkInfo.password.ifEmptyDefault(it)
                }
                // The two null arguments are passed as given. The listener is called from
                // ZipUtils' callbacks and not from onPostExecute, so it may run off the main
                // thread.
                ZipUtils.unzip(file.absolutePath, archivePath, passWord, null, null, object : UnzipCallback {
                    override fun onSuccess() {
                        FLog.d(TAG, "onSuccess")
                        listener?.onSuccess()
                    }

                    override fun onFailure(error: String?) {
                        FLog.d(TAG, "onFailure : $error")
                        listener?.onFailure()
                    }

                })
                return true
            }
            // With no archive to unzip, the listener is told of the failure.
            listener?.onFailure()
            return false
        }

        /**
         * AsyncTask delivers this on the main thread with the value returned by doInBackground.
         * The hook below does nothing in this class.
         */
        override fun onPostExecute(result: Boolean) {
            onUnzipResult(result)
        }

        open fun onUnzipResult(result: Boolean) {

        }
    }

    /**
     * Uses the shared THREAD_POOL_EXECUTOR instead of AsyncTask's default serial executor, so
     * several unzips may run at the same time. The listener may be null, in which case outcomes
     * are dropped.
     */
    fun unzipFramework(
            frameworkInfo: FrameworkInfo,
            listener: UnzipListener?
    ) {
        UnzipTask(application, finStoreConfig, frameworkInfo, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * A null sequence gives framework-<version>.zip. Any other value is clamped at 0. Example:
     * version 3.1.0 with -5 gives framework-3.1.0-0.zip, and with 4 gives framework-3.1.0-4.zip.
     */
    fun buildFrameworkFileName(frameworkVersion: String, downSequence: Int?): String {
        return if (downSequence == null) {
            "framework-$frameworkVersion.zip"
        } else {
            "framework-$frameworkVersion-${max(downSequence, 0)}.zip"
        }
    }

    /**
     * Joins with a single slash and no normalization, so a storePath ending in a slash produces a
     * doubled separator.
     */
    fun buildArchivePath(storePath: String, archiveName: String): String {
        return "$storePath/$archiveName"
    }

    /**
     * Receives the single result of one unzip attempt. UnzipTask also calls onFailure when no
     * archive matches, and either method may run on a background thread.
     */
    interface UnzipListener {
        fun onSuccess()

        fun onFailure()
    }

}
