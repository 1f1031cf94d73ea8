/*
 * Keeps a local copy of the applet framework package in step with the latest version reported by
 * the store server or by a local interface handler. Each fetch path gets a FrameworkInfo and
 * checks its version and link. It then uses unzipNeeded to choose between downloading through
 * downloadFrameworkSync, unzipping an archive already on disk, or returning at once. Downloads are
 * built as FinRequest objects reported to one shared finRequestManager, and either stream the body
 * over the OkHttp client or hand off to a local handler while the caller waits on a latch. After
 * FrameworkUnzipper succeeds, the info is saved as JSON, which unzipNeeded reads on the next call;
 * results come back as Result2 holding either data or an ApiError with a numeric code.
 */
package com.syvonix.lib.applet.framework

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import android.webkit.URLUtil
import appstore.api.AppStoreApiFactory
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinStoreConfig
import com.syvonix.lib.applet.db.entity.FinApplet
import okhttp3.OkHttpClient
import okhttp3.Request
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.main.AppletSafetyChecker
import com.syvonix.lib.applet.main.events.EventListener
import com.syvonix.lib.applet.main.loader.Result2
import com.syvonix.lib.applet.modules.common.eventRecorder
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.log.logDownloadRequest
import com.syvonix.lib.applet.modules.log.logDownloadResponse
import com.syvonix.lib.applet.modules.log.logRequest
import com.syvonix.lib.applet.modules.log.logResponse
import com.syvonix.lib.applet.modules.store.FinAppletType
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.FrameworkInfo
import com.syvonix.lib.applet.h.request.FinRequest
import com.syvonix.lib.applet.h.request.FinRequestManager
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest
import com.syvonix.lib.applet.sdk.model.FetchFrameworkInfo
import com.syvonix.lib.applet.support.addSdkHeaders
import com.syvonix.lib.applet.support.applyDefaultConfig
import com.syvonix.lib.applet.support.getLocalResString
import com.syvonix.lib.applet.support.ifEmptyDefault
import com.syvonix.lib.applet.support.nullToEmpty
import com.syvonix.lib.applet.support.withDebugLog
import com.syvonix.lib.applet.utils.MD5Utils
import com.syvonix.lib.applet.utils.StorageUtil
import com.syvonix.lib.applet.utils.StreamUtils
import com.syvonix.lib.applet.utils.ZipUtils
import com.syvonix.lib.applet.utils.md5
import com.syvonix.lib.applet.utils.writeContent
import com.syvonix.lib.applet.sdk.api.LocalInterfaceAppletHandlers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The fetch and download methods block the calling thread on network calls and latches.
 * prefetchFrameworkInfo is the one entry point that moves work onto this instance's own executor,
 * so the other public method must be called from a thread that may wait.
 */
class FrameworkManager2(
    private val application: Application,
    private val finAppConfig: FinAppConfig,
    private val finStoreConfig: FinStoreConfig,
    private val eventListener: EventListener? = null
) {

    /**
     * Built on first use by a server download. Connect, read and write each get a 100-second
     * timeout, debug logging follows finAppConfig.isDebugMode, and applyDefaultConfig is applied
     * before the client is built.
     */
    private val client by lazy {
        val builder = OkHttpClient.Builder().connectTimeout(100, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
        builder.withDebugLog(finAppConfig.isDebugMode).applyDefaultConfig().build()
    }

    /**
     * One manager typed to File is shared by every download this instance makes. The handler path,
     * the server path and their retry lambdas all report success or failure to the same object.
     */
    private val finRequestManager by lazy {
        FinRequestManager<File>()
    }

    /**
     * A single worker thread, so prefetch tasks queued by prefetchFrameworkInfo run one at a time
     * in submission order and never overlap each other.
     */
    private val executorService by lazy {
        Executors.newSingleThreadExecutor(Executors.defaultThreadFactory())
    }

    /**
     * Store-level variant of the info fetch used by prefetch, with no applet involved. groupId and
     * app fields are empty, events always carry false for recording, requests are not logged, and
     * the local handler is never consulted. Unlike the applet variant, when no download is needed
     * it returns success without checking whether the archive was already unzipped for this
     * version.
     */
    private fun fetchStoreFrameworkInfo(): Result2<FrameworkInfo, ApiError> {
        // Continuation shared by both transport branches: it validates the info, then downloads,
        // unzips and saves only when unzipNeeded reports the local copy as missing or stale.
        val onFrameworkInfoFetched = fun(frameworkInfo: FrameworkInfo?): Result2<FrameworkInfo, ApiError> {
            val version = frameworkInfo?.version
            // A missing info object or a blank version is rejected with 12016 before any disk
            // work, because the version names both the zip file and the per-version unzip
            // directory.
            if (frameworkInfo == null || version.isNullOrBlank()) {
                return Result2(
                    null,
                    ApiError.withError(
                        application.getLocalResString(R.string.fin_applet_framework_version_invalid),
                        12016
                    )
                )
            }
            val downUrl = frameworkInfo.downUrl
            // A blank link fails with 12015 here, before any request is built.
            if (downUrl.isBlank()) {
                return Result2(
                    null,
                    ApiError.withError(
                        application.getLocalResString(R.string.fin_applet_framework_link_invalid),
                        12015
                    )
                )
            }
            // 包不存在或者已过期，下载包并解压，以及保存对应版本信息
            if (!unzipNeeded(version, frameworkInfo.downMd5)) {
                // Nothing is downloaded, unzipped or saved on this path; the caller gets the
                // server's info unchanged.
                return Result2(frameworkInfo, null)
            }
            // URLUtil.isNetworkUrl accepts only http and https URLs. Any other downUrl is treated
            // as relative and appended to apiServer with no separator inserted, so any leading
            // slash must already be part of the server's value.
            val downloadUrl = if (!URLUtil.isNetworkUrl(downUrl)) finStoreConfig.apiServer + downUrl else downUrl
            val frameworkArchivesPath = StorageUtil.getFrameworkArchivesPath(application, finStoreConfig.storeName)
            eventListener?.onEvent("download_framework_start", false)
            // false selects the server download path, and the app fields are empty strings.
            // Because of the empty appType, recordDownloadEvent later skips any non-200 failure
            // from this call.
            val downloadResult = downloadFrameworkSync(
                false, frameworkInfo, downloadUrl, frameworkInfo.downMd5, version, frameworkInfo.sequence,
                frameworkArchivesPath, "", "", 0, "", false, ""
            )
            if (downloadResult.isFailure()) {
                return Result2(null, downloadResult.error)
            }
            // packageSize is the downloaded zip's byte length, or null if the result carries no
            // file.
            eventListener?.onEvent("download_framework_done", false, mapOf("packageSize" to downloadResult.data?.length()))
            eventListener?.onEvent("unzip_framework_start", false)
            // The info is saved only after a successful unzip. A failed unzip returns 13006 and
            // leaves any previously saved info file untouched.
            return if (unzipFramework(frameworkInfo)) {
                eventListener?.onEvent("unzip_framework_done", false, mapOf("packageSize" to downloadResult.data?.length()))
                saveFrameworkInfo(application, finStoreConfig.storeName, frameworkInfo)
                Result2(frameworkInfo, null)
            } else {
                Result2(
                    null,
                    ApiError.withError(
                        application.getLocalResString(R.string.fin_applet_framework_unzip_failed),
                        13006
                    )
                )
            }
        }
        eventListener?.onEvent("get_framework_info_start", false)
        // encryptServerData selects the sandbox API, whose payload must be decrypted with
        // sdkSecret. Otherwise the plain API returns the info directly in the response body.
        return if (finStoreConfig.encryptServerData) {
            try {
                // A fresh random id is sent with the request, and the decrypted payload must echo
                // it back. A response that does not carry this call's id is refused with 12007.
                val uuid = UUID.randomUUID().toString()
                val response = AppStoreApiFactory.getSandboxAppStoreApi().getEncryptedLatestFrameworkInfoV2(
                    gSon.toJson(finStoreConfig),
                    "",
                    "",
                    null,
                    "2.41.11-fix20230921v01",
                    0,
                    uuid,
                    null
                ).execute()
                val frameworkInfoResponse = response.body()
                if (response.isSuccessful && frameworkInfoResponse != null) {
                    eventListener?.onEvent("get_framework_info_done", false)
                    val encryptInfo = frameworkInfoResponse.data
                    val info =
                        encryptInfo?.decryptInfo(finStoreConfig.sdkSecret, FrameworkInfo::class.java)
                    // A null encryptInfo or a failed decryption leaves info null. That never
                    // equals the non-null uuid, so it also ends in 12007.
                    if (info?.uuid == uuid) {
                        onFrameworkInfoFetched(info.data)
                    } else {
                        Result2(
                            null,
                            ApiError.withError(
                                application.getLocalResString(R.string.fin_applet_error_code_framework_info_decrypt_failed),
                                12007
                            )
                        )
                    }
                } else {
                    // A non-success HTTP response is converted from the response itself and mapped
                    // through translateSpecificError, with 12004 and the generic info-failed text
                    // as the specific code and message.
                    Result2(
                        null,
                        ApiError.convert(response).translateSpecificError(
                            12004,
                            application.getLocalResString(R.string.fin_applet_framework_info_failed),
                            application
                        )
                    )
                }
            } catch (ex: Throwable) {
                // Any throwable becomes the same fixed 12004 error, and the original cause is not
                // kept in the result. That covers network or parse errors from execute and
                // failures raised inside onFrameworkInfoFetched.
                Result2(
                    null,
                    ApiError.withError(
                        application.getLocalResString(R.string.fin_applet_framework_info_failed),
                        12004
                    )
                )
            }
        } else {
            try {
                val response = AppStoreApiFactory.getAppStoreApi().getLatestFrameworkInfo(
                    gSon.toJson(finStoreConfig),
                    "",
                    "",
                    null,
                    "2.41.11-fix20230921v01",
                    0,
                    null,
                    null
                ).execute()
                if (response.isSuccessful) {
                    val frameworkInfo = response.body()?.data
                    // A successful HTTP response with an empty body or null data still counts as a
                    // failure and is reported as 12004.
                    if (frameworkInfo != null) {
                        eventListener?.onEvent("get_framework_info_done", false)
                        onFrameworkInfoFetched(frameworkInfo)
                    } else {
                        Result2(
                            null,
                            ApiError.withError(
                                application.getLocalResString(R.string.fin_applet_framework_info_failed),
                                12004
                            )
                        )
                    }
                } else {
                    Result2(
                        null,
                        ApiError.convert(response).translateSpecificError(
                            12004,
                            application.getLocalResString(R.string.fin_applet_framework_info_failed),
                            application
                        )
                    )
                }
            } catch (ex: Throwable) {
                Result2(
                    null,
                    ApiError.withError(
                        application.getLocalResString(R.string.fin_applet_framework_info_failed),
                        12004
                    )
                )
            }
        }
    }

    /**
     * Entry point for an applet launch. It unpacks the FinApplet, turning null text fields into
     * empty strings, and asks AppletSafetyChecker whether the local-interface route applies.
     * execute is passed on as the eventRecord flag that goes with every eventListener event.
     */
    @SuppressLint("CheckResult")
    fun fetchFrameworkInfo(
        finApplet: FinApplet,
        execute: Boolean,
        extraData: Map<String, Any?>?
    ): Result2<FrameworkInfo, ApiError> {
        return fetchFrameworkInfo(
            AppletSafetyChecker.isLocalInterfaceApplet(finApplet),
            finApplet.id.nullToEmpty(),
            finApplet.version.nullToEmpty(),
            finApplet.sequence,
            finApplet.appletType.nullToEmpty(),
            finApplet.inGrayRelease,
            finApplet.groupId.nullToEmpty(),
            finApplet.frameworkVersion.nullToEmpty(),
            execute,
            extraData
        )
    }

    /**
     * 调用本地接口下载小程序框架包
     * @param frameworkInfo 框架包信息
     * @param appType 小程序类型
     * @param appId 小程序 id
     * @param downloadUrl 小程序框架包下载地址
     * @param downloadMd5 小程序框架包 md5
     */
    private fun downloadFrameworkViaHandler(
        frameworkInfo: FrameworkInfo,
        appType: String,
        appId: String,
        downloadUrl: String,
        downloadMd5: String,
        extraData: Map<String, Any?>?,
        frameworkZipPath: String,
        frameworkVersion: String,
        frameworkSequence: Int,
        finRequest: FinRequest<File>
    ): Result2<File, ApiError>? {
        // The handler is looked up from the class configured in finAppConfig. A null lookup skips
        // the download entirely, as handled in the else branch below.
        val localHandler = LocalInterfaceAppletHandlers.getHandler(finAppConfig.localInterfaceAppletHandlerClass)
        return if (localHandler != null) {
            // The archives directory is created if missing. A failure there is only printed, and
            // the handler still receives its target File.
            val archivesPath = StorageUtil.getFrameworkArchivesPath(application, finStoreConfig.storeName)
            val archivesDir = File(archivesPath)
            if (!archivesDir.exists()) {
                try {
                    archivesDir.mkdirs()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Uses the same naming as the server path: version 1.2.3 with sequence 4 gives
            // framework-1.2.3-4.zip under frameworkZipPath, which is the name FrameworkUnzipper
            // looks for first.
            val zipFilePath = frameworkZipPath.joinPath(buildFrameworkZipName(frameworkVersion, frameworkSequence))
            val zipFile = File(zipFilePath)
            // The handler reports by callback, so this thread waits on a latch of count 1 until
            // onSuccess or onError counts it down. frameResult is written before countDown, and
            // await makes that write visible to the waiting thread.
            val countDownLatch = CountDownLatch(1)
            var frameResult: Result2<File, ApiError>? = null
            // The request carries apiServer, appId, the parsed appType when it is not blank, and
            // the caller's extraData.
            val request = IFinAppletRequest.fromLocalInterface(finStoreConfig.apiServer, appId).apply {
                if (appType.isNotBlank()) {
                    setAppType(FinAppletType.parse(appType))
                }
                setExtraData(extraData)
            }
            // Only the version, link and MD5 are passed to the handler. zipFile is the location
            // the MD5 check and the returned result read afterwards, and the string the handler
            // returns on success becomes the archive password.
            localHandler.downloadFramework(application, request, FetchFrameworkInfo(frameworkInfo.version, frameworkInfo.downUrl, frameworkInfo.downMd5), zipFile, object : FinCallback<String?> {
                override fun onSuccess(dataString: String?) {
                    // The MD5 is checked only when one was given, so an empty downloadMd5 accepts
                    // whatever file is at zipFile. On a mismatch, the failure goes to
                    // finRequestManager with a lambda that can re-run this download for the
                    // FinRequest it supplies, and the caller gets an error built from the message
                    // alone.
                    if (downloadMd5.isNotEmpty() && zipFile.md5() != downloadMd5) {
                        val errMsg = application.getLocalResString(R.string.fin_applet_framework_md5_failed)
                        finRequestManager.onDuplicateRequestFailure(12020, errMsg, finRequest) {
                            downloadFrameworkViaHandler(
                                frameworkInfo,
                                appType,
                                appId,
                                downloadUrl,
                                downloadMd5,
                                extraData,
                                frameworkZipPath,
                                frameworkVersion,
                                frameworkSequence,
                                it
                            )
                        }
                        frameResult = Result2(null, ApiError.withError(errMsg))
                        countDownLatch.countDown()
                        return
                    }
                    // The password is stored on the same FrameworkInfo instance the callers later
                    // pass to unzipFramework, which is how FrameworkUnzipper receives it.
                    frameworkInfo.password = dataString
                    finRequestManager.onDuplicateRequestSuccess(finRequest, zipFile)
                    frameResult = Result2(zipFile, null)
                    countDownLatch.countDown()
                }

                // A handler error keeps the handler's own code and message, with null text turned
                // into an empty string.
                override fun onError(errorCode: Int, msg: String?) {
                    finRequestManager.onDuplicateRequestFailure(errorCode, msg.nullToEmpty(), finRequest) {
                        downloadFrameworkViaHandler(
                            frameworkInfo,
                            appType,
                            appId,
                            downloadUrl,
                            downloadMd5,
                            extraData,
                            frameworkZipPath,
                            frameworkVersion,
                            frameworkSequence,
                            it
                        )
                    }
                    frameResult = Result2(null, ApiError.withError(msg.nullToEmpty(), errorCode))
                    countDownLatch.countDown()
                }

                override fun onProgress(progress: Int, msg: String?) {
                    // 不处理 progress 回调
                }
            })
            // There is no timeout here; the call returns only after one of the callbacks has
            // counted down.
            countDownLatch.await()
            frameResult
        } else {
            // With no handler there is nothing to wait for. Code 0 and a fixed message go to
            // finRequestManager, while the caller receives 13021.
            finRequestManager.onDuplicateRequestFailure(0, "localInterfaceAppletHandler is null", finRequest) {
                downloadFrameworkViaHandler(
                    frameworkInfo,
                    appType,
                    appId,
                    downloadUrl,
                    downloadMd5,
                    extraData,
                    frameworkZipPath,
                    frameworkVersion,
                    frameworkSequence,
                    it
                )
            }
            Result2(
                null,
                ApiError.withError(
                    application.getLocalResString(R.string.fin_applet_error_code_local_interface_applet_handler_is_null),
                    13021
                )
            )
        }
    }

    /**
     * 从服务端下载小程序框架包
     * @param downloadUrl 小程序框架包下载地址
     * @param downloadMd5 小程序框架包 md5
     * @param frameworkSequence 小程序框架包序列号
     * @param appId 小程序 id
     * @param appType 小程序类型
     */
    private fun downloadFrameworkFromServer(
        downloadUrl: String,
        downloadMd5: String,
        frameworkVersion: String,
        frameworkSequence: Int,
        frameworkZipPath: String,
        appId: String,
        appVersion: String,
        appSequence: Int,
        appType: String,
        inGrayRelease: Boolean,
        groupId: String,
        finRequest: FinRequest<File>
    ): Result2<File, ApiError> {
        // Every failure below ends in reportDownloadDetails, so finRequestManager hears of each
        // failed server download along with a lambda that re-runs this method. Success is reported
        // through onDuplicateRequestSuccess.
        try {
            logDownloadRequest(appId, downloadUrl)
            // The OkHttp request was built once in downloadFrameworkSync and travels inside
            // finRequest. A retry through the lambda therefore uses whatever request the
            // FinRequest it is given carries.
            val response = client.newCall(finRequest.request).execute()
            // Only status 200 counts as success; every other code, including other 2xx codes,
            // becomes a 12023 error. The error is logged, reported, and also recorded as a
            // framework failure when appType is release.
            if (response.code != 200) {// 校验请求是否正确，不正确则返回错误数据
                val errorMessage = application.getLocalResString(R.string.fin_applet_error_code_download_framework_file_failed)
                val error = ApiError.convert(response).translateSpecificError(12023, errorMessage, application)
                val message = error.getErrorMsg(application)
                logDownloadResponse(false, appId, downloadUrl, null, message)
                FLog.d(TAG, message)
                reportDownloadDetails(
                    12023,
                    errorMessage,
                    downloadUrl,
                    downloadMd5,
                    frameworkVersion,
                    frameworkSequence,
                    frameworkZipPath,
                    appId,
                    appVersion,
                    appSequence,
                    appType,
                    inGrayRelease,
                    groupId,
                    finRequest
                )
                recordDownloadEvent(
                    appId,
                    appVersion,
                    appSequence,
                    appType,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    downloadUrl,
                    message
                )
                return Result2(null, error)
            }

            val archivesDir = File(StorageUtil.getFrameworkArchivesPath(application, finStoreConfig.storeName))
            if (!archivesDir.exists()) {
                try {
                    archivesDir.mkdirs()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The zip is written into frameworkZipPath, while the directory created above comes
            // from getFrameworkArchivesPath. Both callers pass that same archives path, so the two
            // name one folder.
            val targetPath = frameworkZipPath.joinPath(buildFrameworkZipName(frameworkVersion, frameworkSequence))
            var targetFile: File? = null
            var fos: FileOutputStream? = null
            var `is`: InputStream? = null
            // The body is copied in 4 KiB chunks until read returns -1. FileOutputStream opens
            // without append, so an existing file with the same name is overwritten.
            try {
                `is` = response.body!!.byteStream()
                targetFile = File(targetPath)
                fos = FileOutputStream(targetFile)
                val buff = ByteArray(4 * 1024)
                var len: Int
                while (`is`.read(buff).also { len = it } >= 0) {
                    fos.write(buff, 0, len)
                }
                fos.flush()
            } catch (e: IOException) {
                e.printStackTrace()
                logDownloadResponse(false, appId, downloadUrl, targetFile?.name, e.localizedMessage)
                // Only an IOException is handled here. It deletes the partial file and clears
                // targetFile, which sends control past the MD5 check to the generic 12023 result
                // below.
                targetFile?.delete()
                targetFile = null
            } finally {
                // Both streams are closed on every outcome, including after the IOException
                // branch.
                StreamUtils.closeQuietly(`is`, fos)
            }
            if (targetFile != null) {
                // An empty downloadMd5 skips verification. A mismatch returns 12020 and is
                // reported to finRequestManager but not to recordDownloadEvent.
                if (downloadMd5.isNotEmpty() && targetFile.md5() != downloadMd5) {
                    logDownloadResponse(
                        false, appId, downloadUrl, targetFile.name,
                        application.getString(R.string.fin_applet_framework_md5_failed)
                    )
                    val errorMessage = application.getLocalResString(R.string.fin_applet_framework_md5_failed)
                    reportDownloadDetails(
                        12020,
                        errorMessage,
                        downloadUrl,
                        downloadMd5,
                        frameworkVersion,
                        frameworkSequence,
                        frameworkZipPath,
                        appId,
                        appVersion,
                        appSequence,
                        appType,
                        inGrayRelease,
                        groupId,
                        finRequest
                    )
                    return Result2(null, ApiError.withError(errorMessage, 12020))
                }
                logDownloadResponse(true, appId, downloadUrl, targetFile.name, null)
                // Success goes through the local wrapper, which adds the 10L argument; the handler
                // path calls finRequestManager without it.
                onDuplicateRequestSuccess(finRequest, targetFile)
                return Result2(targetFile, null)
            }
            // Reached only when the copy above hit an IOException and targetFile was cleared.
            val errorMessage = application.getLocalResString(R.string.fin_applet_error_code_download_framework_file_failed)
            reportDownloadDetails(
                12023,
                errorMessage,
                downloadUrl,
                downloadMd5,
                frameworkVersion,
                frameworkSequence,
                frameworkZipPath,
                appId,
                appVersion,
                appSequence,
                appType,
                inGrayRelease,
                groupId,
                finRequest
            )
            return Result2(null, ApiError.withError(errorMessage, 12023))
        } catch (e: Exception) {
            // Any other exception ends as 12023, with the exception's own message kept only in the
            // logs. Examples are an exception thrown by execute or the missing-body assertion.
            e.printStackTrace()
            val message = e.localizedMessage
            logDownloadResponse(false, appId, downloadUrl, null, message)
            FLog.d(TAG, message)
            val errorMessage = application.getLocalResString(R.string.fin_applet_error_code_download_framework_file_failed)
            reportDownloadDetails(
                12023,
                errorMessage,
                downloadUrl,
                downloadMd5,
                frameworkVersion,
                frameworkSequence,
                frameworkZipPath,
                appId,
                appVersion,
                appSequence,
                appType,
                inGrayRelease,
                groupId,
                finRequest
            )
            return Result2(null, ApiError.withError(errorMessage, 12023))
        }
    }

    /**
     * 下载框架包
     */
    private fun downloadFrameworkSync(
        isLocalInterfaceApplet: Boolean,
        frameworkInfo: FrameworkInfo,
        downloadUrl: String,
        downloadMd5: String,
        frameworkVersion: String,
        frameworkSequence: Int,
        frameworkZipPath: String,
        appId: String,
        appVersion: String,
        appSequence: Int,
        appType: String,
        inGrayRelease: Boolean,
        groupId: String,
        extraData: Map<String, Any?>? = null
    ): Result2<File, ApiError> {
        FLog.d(TAG, "downloadFrameworkSync")
        // A blank URL fails fast with 12015, before any request object exists.
        if (downloadUrl.isBlank()) {
            return Result2(
                null,
                ApiError.withError(
                    application.getLocalResString(R.string.fin_applet_framework_link_invalid),
                    12015
                )
            )
        }

        // The SDK headers come from finStoreConfig, and groupId is sent as the organId header; the
        // prefetch path sends it empty.
        val request = Request.Builder().addSdkHeaders(
            finStoreConfig.sdkKey,
            finStoreConfig.fingerprint,
            finStoreConfig.cryptType
        ).header("organId", groupId).url(downloadUrl).build()

        // Pairs the download URL with the built request. Both download paths report success or
        // failure to finRequestManager against this object.
        val finRequest = FinRequest<File>(downloadUrl, request)

        // Assigned from inside the submitRequest block. It is still null if the block has not run
        // by the time submitRequest returns.
        var downloadResult: Result2<File, ApiError>? = null

        // isLocalInterfaceApplet decides the path. The handler path does not use the OkHttp
        // request or its headers.
        finRequestManager.submitRequest(finRequest) {
            downloadResult = if (isLocalInterfaceApplet) {
                downloadFrameworkViaHandler(
                    frameworkInfo,
                    appType,
                    appId,
                    downloadUrl,
                    downloadMd5,
                    extraData,
                    frameworkZipPath,
                    frameworkVersion,
                    frameworkSequence,
                    finRequest
                )
            } else {
                downloadFrameworkFromServer(
                    downloadUrl,
                    downloadMd5,
                    frameworkVersion,
                    frameworkSequence,
                    frameworkZipPath,
                    appId,
                    appVersion,
                    appSequence,
                    appType,
                    inGrayRelease,
                    groupId,
                    finRequest
                )
            }
        }

        // A null result becomes the generic 12023 download failure, so callers always receive a
        // non-null Result2.
        return downloadResult ?: Result2(
            null,
            ApiError.withError(
                application.getLocalResString(R.string.fin_applet_error_code_download_framework_file_failed),
                12023
            )
        )
    }

    /**
     * 获取框架包信息
     */
    private fun fetchFrameworkInfo(
        isLocalInterfaceApplet: Boolean,
        appId: String,
        appVersion: String,
        sequence: Int,
        appType: String,
        inGrayRelease: Boolean,
        groupId: String,
        frameworkVersion: String,
        eventRecord: Boolean,
        extraData: Map<String, Any?>?
    ): Result2<FrameworkInfo, ApiError> {
        // apiServer is read once and used for relative download links, the local request and the
        // failure-report URL.
        val apiServer = finStoreConfig.apiServer
        // Runs the same checks as the store variant, plus a third case. When the archive is
        // current but not yet unzipped for this version, it is unzipped again without downloading,
        // and the saved info is not rewritten.
        val onFrameworkInfoFetched = fun(frameworkInfo: FrameworkInfo?): Result2<FrameworkInfo, ApiError> {
            val version = frameworkInfo?.version
            if (frameworkInfo == null || version.isNullOrBlank()) {
                return Result2(
                    null,
                    ApiError.withError(
                        application.getLocalResString(R.string.fin_applet_framework_version_invalid),
                        12016
                    )
                )
            }
            val downUrl = frameworkInfo.downUrl
            if (downUrl.isBlank()) {
                return Result2(
                    null,
                    ApiError.withError(
                        application.getLocalResString(R.string.fin_applet_framework_link_invalid),
                        12015
                    )
                )
            }
            // 包不存在或者已过期，下载包并解压，以及保存对应版本信息
            if (unzipNeeded(version, frameworkInfo.downMd5)) {
                val downloadUrl = if (!URLUtil.isNetworkUrl(downUrl)) apiServer + downUrl else downUrl
                val frameworkArchivesPath = StorageUtil.getFrameworkArchivesPath(application, finStoreConfig.storeName)
                eventListener?.onEvent("download_framework_start", eventRecord)
                // Unlike prefetch, the applet's id, version, sequence, type, gray flag, group and
                // extraData are all passed along. This lets failures be recorded and the handler
                // path be chosen.
                val downloadResult = downloadFrameworkSync(
                    isLocalInterfaceApplet, frameworkInfo, downloadUrl, frameworkInfo.downMd5, version,
                    frameworkInfo.sequence, frameworkArchivesPath, appId, appVersion, sequence, appType,
                    inGrayRelease, groupId, extraData
                )
                if (downloadResult.isFailure()) {
                    return Result2(null, downloadResult.error)
                }
                eventListener?.onEvent("download_framework_done", eventRecord, mapOf("packageSize" to downloadResult.data?.length()))
                eventListener?.onEvent("unzip_framework_start", eventRecord)
                return if (unzipFramework(frameworkInfo)) {
                    eventListener?.onEvent("unzip_framework_done", eventRecord, mapOf("packageSize" to downloadResult.data?.length()))
                    saveFrameworkInfo(application, finStoreConfig.storeName, frameworkInfo)
                    Result2(frameworkInfo, null)
                } else {
                    Result2(
                        null,
                        ApiError.withError(
                            application.getLocalResString(R.string.fin_applet_framework_unzip_failed),
                            13006
                        )
                    )
                }
            }
            // 否则若尚未解压，则解压已有的框架包
            if (!StorageUtil.hasUnzippedFramework(application, finStoreConfig.storeName, version)) {
                eventListener?.onEvent("unzip_framework_start", eventRecord)
                return if (unzipFramework(frameworkInfo)) {
                    // packageSize is reported as 0 because nothing was downloaded on this path.
                    eventListener?.onEvent("unzip_framework_done", eventRecord, mapOf("packageSize" to 0L))
                    Result2(frameworkInfo, null)
                } else {
                    Result2(
                        null,
                        ApiError.withError(
                            application.getLocalResString(R.string.fin_applet_framework_unzip_failed),
                            13006
                        )
                    )
                }
            }
            // The archive is current and already unzipped, so the checks are the only work done.
            return Result2(frameworkInfo, null)
        }
        // Records a failed info request. The URL is apiServer, then the prefix passed in, then
        // runtime/latest-basic-pack; the /api/v1/mop/ prefix gives apiServer followed by
        // /api/v1/mop/runtime/latest-basic-pack. recordDownloadEvent drops it unless appType is
        // release.
        val reportPrefetch = { apiPrefix: String, desc: String ->
            recordDownloadEvent(
                appId,
                appVersion,
                sequence,
                appType,
                inGrayRelease,
                frameworkVersion,
                groupId,
                apiServer + apiPrefix + "runtime/latest-basic-pack",
                desc
            )
        }
        eventListener?.onEvent("get_framework_info_start", eventRecord)
        // Local-interface applets never ask the store API for info. The handler supplies it
        // through a callback while this thread waits on a latch.
        if (isLocalInterfaceApplet) {
            try {
                val localHandler =
                    LocalInterfaceAppletHandlers.getHandler(finAppConfig.localInterfaceAppletHandlerClass)
                // A missing handler returns 13021 before any event beyond get_framework_info_start
                // is sent.
                if (localHandler == null) {
                    return Result2(
                        null,
                        ApiError.withError(
                            application.getLocalResString(R.string.fin_applet_error_code_local_interface_applet_handler_is_null),
                            13021
                        )
                    )
                }
                // A placeholder error with an empty message; each callback replaces it before
                // counting the latch down.
                var ret: Result2<FrameworkInfo, ApiError> = Result2(null, ApiError.withError(""))
                val countDownLatch = CountDownLatch(1)
                val request = IFinAppletRequest.fromLocalInterface(apiServer, appId).apply {
                    if (appType.isNotBlank()) {
                        setAppType(FinAppletType.parse(appType))
                    }
                    setExtraData(extraData)
                }
                localHandler.getFrameworkInfo(application, request, object : FinCallback<FetchFrameworkInfo> {
                    override fun onSuccess(fetchFrameworkInfo: FetchFrameworkInfo) {
                        // Only the version, link and MD5 come from the handler. Other
                        // FrameworkInfo fields, including sequence, keep their constructor
                        // defaults, and the sequence then goes into the zip name.
                        val frameworkInfo = FrameworkInfo(version = fetchFrameworkInfo.version, downUrl = fetchFrameworkInfo.downUrl, downMd5 = fetchFrameworkInfo.downMd5)
                        eventListener?.onEvent("get_framework_info_done", eventRecord)
                        ret = onFrameworkInfoFetched(frameworkInfo)
                        countDownLatch.countDown()
                    }

                    // A handler error skips the get_framework_info_done event and passes the
                    // handler's code through unchanged.
                    override fun onError(errorCode: Int, msg: String?) {
                        ret = Result2(null, ApiError.withError(msg.nullToEmpty(), errorCode))
                        countDownLatch.countDown()
                    }

                    override fun onProgress(progress: Int, msg: String?) {
                        // 不处理 progress 回调
                    }
                })
                // Blocks with no timeout until one of the two callbacks has run.
                countDownLatch.await()
                return ret
            } catch (e: Throwable) {
                // Any throwable while setting up or waiting becomes the generic 9000 error; that
                // includes an InterruptedException from await.
                return Result2(
                    null,
                    ApiError.withError(
                        application.getString(R.string.fin_applet_error_code_unknown),
                        9000
                    )
                )
            }
        }

        return if (finStoreConfig.encryptServerData) {
            try {
                // Uses the same id echo check as the prefetch path, but groupId is sent, and the
                // call is logged against appId before and after execute.
                val uuid = UUID.randomUUID().toString()
                val apiCall = AppStoreApiFactory.getSandboxAppStoreApi()
                    .getEncryptedLatestFrameworkInfoV2(
                        gSon.toJson(finStoreConfig),
                        "",
                        groupId,
                        null,
                        "2.41.11-fix20230921v01",
                        0,
                        uuid,
                        null
                    )
                apiCall.logRequest(appId)
                val response = apiCall.execute()
                response.logResponse(appId, apiCall.request().url.toString())
                val frameworkInfoResponse = response.body()
                if (response.isSuccessful && frameworkInfoResponse != null) {
                    eventListener?.onEvent("get_framework_info_done", eventRecord)
                    val encryptInfo = frameworkInfoResponse.data
                    val data =
                        encryptInfo?.decryptInfo(finStoreConfig.sdkSecret, FrameworkInfo::class.java)
                    if (data?.uuid == uuid) {
                        onFrameworkInfoFetched(data.data)
                    } else {
                        Result2(
                            null,
                            ApiError.withError(
                                application.getLocalResString(R.string.fin_applet_error_code_framework_info_decrypt_failed),
                                12007
                            )
                        )
                    }
                } else {
                    val error = ApiError.convert(response).translateSpecificError(
                        12004,
                        application.getLocalResString(R.string.fin_applet_framework_info_failed),
                        application
                    )
                    val msg = error.getErrorMsg(application)
                    // Failed info requests on the encrypted API are recorded under the v2 prefix
                    // when appType is release.
                    reportPrefetch("/api/v2/mop/", msg)
                    Result2(
                        null,
                        error
                    )
                }
            } catch (ex: Throwable) {
                // The exception text goes into the failure record, while the caller only gets the
                // fixed 12004 message.
                val exception = ex.message.nullToEmpty()
                reportPrefetch("/api/v2/mop/", exception)
                Result2(
                    null,
                    ApiError.withError(
                        application.getLocalResString(R.string.fin_applet_framework_info_failed),
                        12004
                    )
                )
            }
        } else {
            try {
                val apiCall = AppStoreApiFactory.getAppStoreApi()
                    .getLatestFrameworkInfo(
                        gSon.toJson(finStoreConfig),
                        "",
                        groupId,
                        null,
                        "2.41.11-fix20230921v01",
                        0,
                        null,
                        null
                    )
                apiCall.logRequest(appId)
                val response = apiCall.execute()
                response.logResponse(appId, apiCall.request().url.toString())
                if (response.isSuccessful) {
                    val frameworkInfo = response.body()?.data
                    if (frameworkInfo != null) {
                        eventListener?.onEvent("get_framework_info_done", eventRecord)
                        onFrameworkInfoFetched(frameworkInfo)
                    } else {
                        Result2(
                            null,
                            ApiError.withError(
                                application.getLocalResString(R.string.fin_applet_framework_info_failed),
                                12004
                            )
                        )
                    }
                } else {
                    val error = ApiError.convert(response).translateSpecificError(
                        12004,
                        application.getLocalResString(R.string.fin_applet_framework_info_failed),
                        application
                    )
                    val msg = error.getErrorMsg(application)
                    // The plain API's failures are recorded under the v1 prefix instead.
                    reportPrefetch("/api/v1/mop/", msg)
                    Result2(
                        null,
                        error
                    )
                }
            } catch (ex: Throwable) {
                val exception = ex.message.nullToEmpty()
                reportPrefetch("/api/v1/mop/", exception)
                Result2(
                    null,
                    ApiError.withError(
                        application.getLocalResString(R.string.fin_applet_framework_info_failed),
                        12004
                    )
                )
            }
        }
    }

    /**
     * Returns true when the framework for version must be downloaded. Without a saved info file,
     * it scans the archives directory, where a file matching the version is enough if downMd5 is
     * empty and must also match downMd5 otherwise. With a saved file, only versions are compared:
     * saved 1.0.0 against 1.0.1 returns true, while equal versions return false even with no
     * archive on disk.
     */
    private fun unzipNeeded(version: String, downMd5: String): Boolean {
        val frameworkInfoFile = StorageUtil.getFrameworkInfoFile(application, finStoreConfig.storeName)
        if (frameworkInfoFile == null || !frameworkInfoFile.exists()) {
            val archivesPath = StorageUtil.getFrameworkArchivesPath(application, finStoreConfig.storeName)
            // listFiles returns null when the path is not a readable directory, and that falls
            // through to the download case.
            val frameworks = File(archivesPath).listFiles()
            if (frameworks != null && frameworks.isNotEmpty()) {
                for (framework in frameworks) {
                    if (downMd5.isEmpty()) {
                        if (matchesFrameworkFile(framework.name, version)) {
                            return false
                        }
                    }
                    if (matchesFrameworkFile(framework.name, version) && framework.md5() == downMd5) {
                        return false
                    }
                }
                return true
            }
            return true
        }
        // Only the version in the saved info is compared; its MD5 is not checked again here. This
        // reads the file from getFrameworkInfoFile, which is the one saveFrameworkInfo writes.
        val frameworkInfo = gSon.fromJson(frameworkInfoFile.readText(), FrameworkInfo::class.java)
        // Gson returns null for empty text, and null never equals version, so an empty info file
        // also means a download.
        return frameworkInfo?.version != version
    }

    /**
     * Builds framework-<version>-<sequence>.zip, clamping a negative sequence to 0: ("2.0", -1)
     * gives framework-2.0-0.zip, and a null sequence gives framework-2.0.zip. matchesFrameworkFile
     * accepts both forms.
     */
    private fun buildFrameworkZipName(frameworkVersion: String, frameworkSequence: Int?): String {
        return if (frameworkSequence == null) {
            "framework-$frameworkVersion.zip"
        } else {
            "framework-$frameworkVersion-" + Math.max(frameworkSequence, 0) + ".zip"
        }
    }

    /**
     * Joins with a single slash, so "dir".joinPath("a.zip") gives dir/a.zip. An existing trailing
     * slash is not removed.
     */
    private fun String.joinPath(child: String): String {
        return "$this/$child"
    }

    /**
     * Queues a store-level fetch on the single-thread executor and returns at once. The Result2 is
     * discarded, so only events and files on disk show the outcome, and a task the executor
     * refuses is only logged.
     */
    fun prefetchFrameworkInfo() {
        val task = Runnable {
            fetchStoreFrameworkInfo()
        }
        try {
            executorService.execute(task)
        } catch (exception: Throwable) {
            FLog.e(TAG, Log.getStackTraceString(exception))
        }
    }

    /**
     * Reports a failed server download to finRequestManager. The lambda handed over runs
     * downloadFrameworkFromServer again with the same arguments, but with the FinRequest the
     * manager supplies as it.
     */
    private fun reportDownloadDetails(
        errCode: Int,
        errInfo: String,
        downloadUrl: String,
        downloadMd5: String,
        frameworkVersion: String,
        frameworkSequence: Int,
        frameworkZipPath: String,
        appId: String,
        appVersion: String,
        appSequence: Int,
        appType: String,
        inGrayRelease: Boolean,
        groupId: String,
        finRequest: FinRequest<File>
    ) {
        finRequestManager.onDuplicateRequestFailure(errCode, errInfo, finRequest) {
            downloadFrameworkFromServer(
                downloadUrl,
                downloadMd5,
                frameworkVersion,
                frameworkSequence,
                frameworkZipPath,
                appId,
                appVersion,
                appSequence,
                appType,
                inGrayRelease,
                groupId,
                it
            )
        }
    }

    /**
     * Called only after a successful unzip, so the version in the file that unzipNeeded reads has
     * had its archive extracted.
     */
    private fun saveFrameworkInfo(context: Context, storeName: String, frameworkInfo: FrameworkInfo) {
        val json = gSon.toJson(frameworkInfo)
        StorageUtil.getFrameworkInfoFile(context, storeName).writeContent(json)
    }

    private fun onDuplicateRequestSuccess(
        request: FinRequest<File>,
        data: File
    ) {
        finRequestManager.onDuplicateRequestSuccess(request, data, 10L)
    }

    /**
     * Sends a framework failure with the current time to eventRecorder. It returns at once unless
     * appType is exactly release, so calls with an empty type, as from prefetch, and all other
     * types record nothing.
     */
    private fun recordDownloadEvent(
        appId: String,
        appVersion: String,
        appSequence: Int,
        appType: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        groupId: String,
        url: String,
        desc: String
    ) {
        if (appType != "release") {
            return
        }
        eventRecorder.recordFrameworkFailure(
            appId, appVersion,
            appSequence, inGrayRelease, frameworkVersion, groupId, finStoreConfig.apiServer, url, desc,
            System.currentTimeMillis()
        )
    }

    /**
     * 解压框架包
     */
    private fun unzipFramework(frameworkInfo: FrameworkInfo): Boolean {
        // A new FrameworkUnzipper is built for each call, so its paths follow
        // frameworkInfo.version as it is at that moment.
        return FrameworkUnzipper(application, finStoreConfig, frameworkInfo).unzip()
    }

    companion object {
        private const val TAG = "FrameworkManagerSync"

        /**
         * Accepts the unsuffixed name framework-<version>.zip, or any name whose text before the
         * last hyphen is framework-<version>. For version 1.2.3, framework-1.2.3-7.zip matches;
         * what follows that hyphen is not checked.
         */
        fun matchesFrameworkFile(fileName: String, frameworkVersion: String): Boolean {
            return fileName == "framework-$frameworkVersion.zip" || fileName.substringBeforeLast("-") == "framework-$frameworkVersion"
        }
    }

    /**
     * Extracts one framework archive from the store's archives directory into that version's own
     * directory. It uses the password on frameworkInfo or a default derived from the version.
     */
    class FrameworkUnzipper(context: Context, finStoreConfig: FinStoreConfig, val frameworkInfo: FrameworkInfo) {
        /**
         * The extraction target, the per-version directory from getFrameworkVersionDir, fixed when
         * the object is constructed.
         */
        private val archivePath = StorageUtil.getFrameworkVersionDir(context, finStoreConfig.storeName, frameworkInfo.version).absolutePath
        /**
         * The source directory scanned for zip files, the same one the downloads write into.
         */
        private val storagePath = StorageUtil.getFrameworkArchivesPath(context, finStoreConfig.storeName)

        fun unzip(): Boolean {
            val zipDir = File(storagePath)
            var zipFile: File? = null
            // A missing directory or an empty listing leaves zipFile null, which ends in false
            // below.
            if (zipDir.exists()) {
                val zipFiles = zipDir.listFiles()
                if (zipFiles != null && zipFiles.isNotEmpty()) {
                    val frameworkVersion = frameworkInfo.version
                    if (frameworkVersion.isNotBlank()) {
                        // The archive named for the version and sequence comes first, then any of the version.
                        zipFile = zipFiles.find { it.name == "framework-$frameworkVersion-" + Math.max(frameworkInfo.sequence, 0) + ".zip" }
                            ?: zipFiles.find { matchesFrameworkFile(it.name, frameworkVersion) }
                    } else {
                        // With a blank version, the first listed file is used. File.listFiles
                        // gives no ordering guarantee, so which archive that is depends on the
                        // file system.
                        zipFile = zipFiles[0]
                    }
                    // If no archive matches the version, nothing is unzipped.
                    if (zipFile == null) {
                        return false
                    }
                }
            }
            if (zipFile == null) {
                return false
            }
            FLog.d(TAG, "unzip start")
            val password = frameworkInfo.password
            // The fallback password is the MD5 of a fixed prefix joined with the version. It is
            // used through ifEmptyDefault when the stored password, which only the handler path
            // sets, is empty.
            val defaultPassword = MD5Utils.getMD5String("miniprogram${frameworkInfo.version}")
            // Extracts into archivePath and returns ZipUtils' boolean as the overall result; the
            // zip itself is left in the archives directory.
            val res = ZipUtils.unzip(
                zipFile.absolutePath,
                archivePath,
                password.ifEmptyDefault(defaultPassword)
            )
            FLog.d(TAG, "unzip result $res")
            return res
        }
    }
}
