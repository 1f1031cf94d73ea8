/*
 * Fetches an applet's metadata either from an app store server over Retrofit or from a registered
 * local-interface handler, and turns the reply into a FinApplet entity. fetchApplet blocks and
 * returns a Result2, while fetchAppletAsync and fetchAppletByQrCode report through callbacks. Each
 * entry point picks a request from the app type, the sequence and the store config's
 * encryptServerData flag, then passes the call to a blocking executor or to StoreInfoCallback /
 * EncryptedInfoCallback. Encrypted replies are decrypted with the SDK secret and accepted only
 * when they carry the uuid that was sent. An empty reply falls back to the cached local applet,
 * and failures go to the error callback and are recorded as events for release applets.
 */
package com.syvonix.lib.applet.appinfo

import android.annotation.SuppressLint
import android.app.Application
import appstore.api.AppStoreApiFactory
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.cache.AppletDatabase
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.client.FinStoreConfig
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.main.loader.Result2
import com.syvonix.lib.applet.modules.common.DeviceManager
import com.syvonix.lib.applet.modules.common.eventRecorder
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.store.FinAppletType
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.ApiResponse
import com.syvonix.lib.applet.rest.model.AppletInfoReq
import com.syvonix.lib.applet.rest.model.AppletInfoReqConf
import com.syvonix.lib.applet.rest.model.AppletInfoReqExt
import com.syvonix.lib.applet.rest.model.AppletInfoVersionReq
import com.syvonix.lib.applet.rest.model.EncryptInfo
import com.syvonix.lib.applet.rest.model.Exp
import com.syvonix.lib.applet.rest.model.FinStoreApp
import com.syvonix.lib.applet.rest.model.GrayAppletVersionConfig
import com.syvonix.lib.applet.rest.model.GrayAppletVersionReq
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest
import com.syvonix.lib.applet.sdk.model.FetchAppletInfo
import com.syvonix.lib.applet.support.NumberUtils
import com.syvonix.lib.applet.support.doAsync
import com.syvonix.lib.applet.support.getLocalResString
import com.syvonix.lib.applet.support.MainThreadHandler
import com.syvonix.lib.applet.sdk.api.LocalInterfaceAppletHandlers
import com.syvonix.lib.applet.sdk.api.toFinStoreApp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketTimeoutException
import java.util.UUID
import java.util.concurrent.CountDownLatch

/**
 * Every store request reads finStoreConfig for the server address, the secret, the crypt type and
 * the encryptServerData flag. Results are converted through the applet database that belongs to
 * application.
 */
class AppletInfoLoader(private val application: Application,
                       private val finAppConfig: FinAppConfig,
                       private val finStoreConfig: FinStoreConfig) {

    /**
     * Computed on first use and then reused, so the device lookup runs at most once per loader; it
     * is sent with each store request but not with local-interface requests.
     */
    private val deviceId: String by lazy { DeviceManager(application).getDeviceId() }

    /**
     * Blocking form of fetchAppletAsync with the same branch choice; it waits on call.execute() or
     * on a latch, so it must not run on the main thread. The two callbacks only store their
     * argument, and the returned Result2 carries whichever of them fired, leaving the other side
     * null.
     */
    fun fetchApplet(isLocalInterface: Boolean,
                    appId: String, appType: String, sequence: Int?, localApp: FinApplet?,
                    apiVersions: List<GrayAppletVersionConfig>?,
                    localInterfaceStartParams: FinAppInfo.StartParams?,
                    localInterfaceExtraData: Map<String, Any>?): Result2<FinApplet, ApiError> {
        // Written from the callbacks. On the store paths they run on this thread before the helper
        // returns. On the local-interface path they may run on the handler's thread, and the
        // latch's countDown/await pairing makes the write visible before the return below reads
        // it.
        var result: FinApplet? = null
        var error: ApiError? = null
        val successCallback: ((FinApplet) -> Unit) = {
            result = it
        }

        val errorCallback: ((ApiError) -> Unit) = {
            error = it
        }
        // sync = true makes fetchLocalInterfaceApplet wait on its latch, so result or error is set
        // before the return.
        if (isLocalInterface) {
            fetchLocalInterfaceApplet(appId, appType, localInterfaceStartParams, localInterfaceExtraData,
                    successCallback, errorCallback, true)
        } else {
            // Review builds with a sequence that is not less than 0 ask for one exact version; any
            // other type or sequence goes through the gray-release request. The encrypted branch
            // dereferences sequence with !!, so it throws if sequence is null here.
            if (appType == "review" && !NumberUtils.isLessThan(sequence, 0)) {
                if (finStoreConfig.encryptServerData) {
                    // A fresh uuid is placed in the request and later compared with the uuid
                    // inside the decrypted reply. A reply carrying a different uuid is rejected
                    // with code 12006 instead of being converted.
                    val uuid = UUID.randomUUID().toString()
                    val appStoreApi = AppStoreApiFactory.getSandboxAppStoreApi()
                    val finStoreConfigJson = gSon.toJson(finStoreConfig)
                    val request = appStoreApi.getAppletVersionInfo(
                            finStoreConfigJson,
                            deviceId,
                            AppletInfoVersionReq(appId, sequence!!, finAppConfig.userId).apply {
                                this.uuid = uuid
                                generateSign(finStoreConfig.sdkSecret, finStoreConfig.cryptType)
                            }
                    )
                    fetchEncryptedStoreInfoSync(appId, appType, sequence, localApp, request, uuid,
                            successCallback, errorCallback)
                } else {
                    val finStoreApi = AppStoreApiFactory.getAppStoreApi()
                    val finStoreConfigJson = gSon.toJson(finStoreConfig)
                    // The plain version request cannot send a null sequence, so null is sent as 0.
                    val call = finStoreApi.getAppletInfo(finStoreConfigJson, deviceId,
                            appId, sequence ?: 0)
                    fetchStoreInfoSync(appId, appType, sequence, localApp, call,
                            successCallback, errorCallback)
                }
            } else if (finStoreConfig.encryptServerData) {
                // Gray-release path: the server picks the version from the app id and the supplied
                // version configs, and the reply is encrypted.
                val uuid = UUID.randomUUID().toString()
                val appStoreApi = AppStoreApiFactory.getSandboxAppStoreApi()
                val config = gSon.toJson(finStoreConfig)
                val deviceId = this.deviceId
                // The cached applet's hashcode goes with the request. Whatever hashcode the reply
                // carries is later copied onto the returned applet.
                val hashcode = localApp?.hashcode
                // A null version list is sent as an empty list, so the request body always has a
                // list.
                val list = apiVersions ?: emptyList()
                val request = appStoreApi.getEncryptedGrayApplet(
                        config,
                        deviceId,
                        hashcode,
                        GrayAppletVersionReq(appId, list, Exp()).apply {
                            this.uuid = uuid
                            // This encrypted gray request is signed with generateSignV2, while the
                            // plain gray request below and the other requests use generateSign.
                            generateSignV2(finStoreConfig.sdkSecret, finStoreConfig.cryptType)
                        }
                )
                fetchEncryptedStoreInfoSync(appId, appType, sequence, localApp, request, uuid,
                        successCallback, errorCallback)
            } else {
                val api = AppStoreApiFactory.getAppStoreApi()
                val config = gSon.toJson(finStoreConfig)
                val id = deviceId
                val hashcode = localApp?.hashcode
                val list = apiVersions ?: emptyList()
                val request = api.getGrayApplet(
                        config,
                        id,
                        hashcode,
                        GrayAppletVersionReq(appId, list, Exp())
                                .apply { generateSign(finStoreConfig.sdkSecret, finStoreConfig.cryptType) }
                )
                // Same gray request without encryption; the reply is converted directly, with no
                // uuid check.
                fetchStoreInfoSync(appId, appType, sequence, localApp, request, successCallback, errorCallback)
            }
        }
        // Both fields are already final here, because every branch above either finishes
        // synchronously or waits on the latch.
        return Result2(result, error)
    }

    /**
     * Fills in the sequence only when the applet has none yet (0) and a sequence was given. For
     * example, applet sequence 0 with sequence 5 becomes 5; applet sequence 3 with sequence 5
     * stays 3; a null applet or a null sequence changes nothing.
     */
    private fun applySequence(finApplet: FinApplet?, sequence: Int?) {
        if (finApplet == null || finApplet.sequence != 0) return
        if (sequence != null) {
            finApplet.sequence = sequence
        }
    }

    /**
     * Asynchronous lookup by a code id and mopQrCodeSign. codeId takes the app id's place in the
     * request and in failure events, and sequence is used only for applySequence and event
     * reporting. The request has an empty config list and a single extension carrying the
     * configured user id.
     */
    fun fetchAppletByQrCode(codeId: String,
                            sequence: Int?,
                            appType: String,
                            mopQrCodeSign: String,
                            localApp: FinApplet?,
                            onSuccess: (FinApplet) -> Unit,
                            onError: (ApiError) -> Unit) {
        if (finStoreConfig.encryptServerData) {
            val uuid = UUID.randomUUID().toString()
            val appStoreApi = AppStoreApiFactory.getSandboxAppStoreApi()
            val finStoreConfigJson = gSon.toJson(finStoreConfig)
            val deviceId = this.deviceId
            val hashcode = localApp?.hashcode
            val apiServer = finStoreConfig.apiServer
            val list = emptyList<AppletInfoReqConf>()
            val extensions = listOf(AppletInfoReqExt("userId", finAppConfig.userId))
            val request = appStoreApi.getEncryptedAppletBuildInfo(
                    finStoreConfigJson,
                    deviceId,
                    hashcode,
                    mopQrCodeSign,
                    AppletInfoReq(apiServer, codeId, list, extensions, appType).apply {
                        this.uuid = uuid
                        generateSign(finStoreConfig.sdkSecret, finStoreConfig.cryptType)
                    }
            )
            // The uuid goes with the call into EncryptedInfoCallback, which rejects a decrypted
            // reply whose uuid differs.
            handleEncryptedStoreInfo(codeId, appType, sequence, localApp, request, uuid,
                    onSuccess, onError)
        } else {
            val apiServer = finStoreConfig.apiServer

            val api = AppStoreApiFactory.getAppStoreApi()
            val config = gSon.toJson(finStoreConfig)
            val id = deviceId
            val hashcode = localApp?.hashcode
            val list = emptyList<AppletInfoReqConf>()
            val extensions = listOf(AppletInfoReqExt("userId", finAppConfig.userId))
            val request = api.getAppletBuildInfo(
                    config,
                    id,
                    hashcode,
                    mopQrCodeSign,
                    AppletInfoReq(apiServer, codeId, list, extensions, appType)
                            .apply { generateSign(finStoreConfig.sdkSecret, finStoreConfig.cryptType) }
            )
            // Plain reply, converted by StoreInfoCallback on a background task.
            handleStoreInfo(codeId, appType, sequence, localApp, request,
                    onSuccess, onError)
        }
    }

    // Only failures of released applets are recorded.
    fun reportEvent(appletId: String, appletVersion: String, sequence: Int, appletType: String, isSuccess: Boolean,
                    frameworkVersion: String, organId: String, apiUrl: String, url: String, desc: String,
                    timestamp: Long) {
        if (appletType != "release") return
        // Every caller in this class passes isSuccess = false, with an empty applet version,
        // framework version and organ id.
        eventRecorder.recordGetAppletInfoEvent(appletId, appletVersion, sequence, isSuccess,
                frameworkVersion, organId, apiUrl, url, desc, timestamp)
    }

    /**
     * Asks the handler class named in finAppConfig for the applet info. With no handler
     * registered, it reports 13021 and returns before the latch exists, so a synchronous caller
     * does not wait. With sync = true the caller waits until onSuccess or onError has run;
     * onProgress does not release it.
     */
    private fun fetchLocalInterfaceApplet(appId: String,
                                          appType: String,
                                          localInterfaceStartParams: FinAppInfo.StartParams?,
                                          localInterfaceExtraData: Map<String, Any>?,
                                          successCallback: (FinApplet) -> Unit,
                                          errorCallback: (ApiError) -> Unit,
                                          sync: Boolean) {
        val localInterfaceAppletHandler = LocalInterfaceAppletHandlers
                .getHandler(finAppConfig.localInterfaceAppletHandlerClass)
        if (localInterfaceAppletHandler == null) {
            errorCallback(ApiError.withError(
                    application.getLocalResString(R.string.fin_applet_error_code_local_interface_applet_handler_is_null),
                    13021
            ))
            return
        }
        // Count of 1: either outcome callback releases a waiting caller.
        val countDownLatch = CountDownLatch(1)
        val apiServer = finStoreConfig.apiServer
        val request = IFinAppletRequest
                .fromLocalInterface(apiServer, appId)
                .also { appletRequest ->
                    if (appType.isNotBlank()) {
                        appletRequest.setAppType(FinAppletType.parse(appType))
                    }
                    appletRequest.setExtraData(localInterfaceExtraData)
                    appletRequest.setStartParams(localInterfaceStartParams)
                }
        localInterfaceAppletHandler.getAppletInfo(application, request, object : FinCallback<FetchAppletInfo> {
            override fun onSuccess(result: FetchAppletInfo) {
                val appletInfo = result.toFinStoreApp()
                // Converted with the LOCAL_INTERFACE type name and the caller's extra data. No
                // hashcode is passed, because the handler's reply does not carry one.
                val finApplet = appletInfo.toFinApplet(IFinAppletRequest.Type.LOCAL_INTERFACE.name,
                        getStorage().appletDao(), appType, apiServer, localInterfaceExtraData, null
                )
                successCallback(finApplet)
                // Counted down after the success callback, so in synchronous mode the stored
                // result is set before await returns.
                countDownLatch.countDown()
            }

            override fun onProgress(progress: Int, extraData: String?) {
            }

            override fun onError(code: Int, msg: String?) {
                // The handler's code becomes both the error code and the HTTP status, and a null
                // message becomes an empty string.
                errorCallback(ApiError.withError(msg.orEmpty(), code).apply { httpStatusCode = code })
                countDownLatch.countDown()
            }
        })
        // In asynchronous mode this returns at once, and the callbacks run on whatever thread the
        // handler uses.
        if (sync) {
            countDownLatch.await()
        }
    }

    /**
     * The request URL is read before enqueueing so that failure events can record it. The
     * StringBuilder collects the error text that is reported with that event.
     */
    private fun handleStoreInfo(codeId: String,
                                appType: String,
                                sequence: Int?,
                                localApp: FinApplet?,
                                call: Call<ApiResponse<FinStoreApp>>,
                                successCallback: (FinApplet) -> Unit,
                                errorCallback: (ApiError) -> Unit) {
        val dataBody = call.request().url.toString()
        val bodyError = StringBuilder()
        call.enqueue(StoreInfoCallback(bodyError, codeId, appType, dataBody, sequence, localApp, successCallback, errorCallback))
    }

    /**
     * Same as handleStoreInfo for encrypted replies; the uuid sent with the request is handed to
     * the callback for the match check.
     */
    @SuppressLint("CheckResult")
    private fun handleEncryptedStoreInfo(codeId: String,
                                         appType: String,
                                         sequence: Int?,
                                         localApp: FinApplet?,
                                         call: Call<ApiResponse<EncryptInfo<FinStoreApp>>>,
                                         uuid: String,
                                         successCallback: (FinApplet) -> Unit,
                                         errorCallback: (ApiError) -> Unit) {
        val dataBody = call.request().url.toString()
        val bodyError = StringBuilder()
        call.enqueue(EncryptedInfoCallback(
            uuid,
            bodyError,
            codeId,
            appType,
            dataBody,
            successCallback,
            localApp,
            sequence,
            errorCallback
        ))
    }

    /**
     * Same branch choice as fetchApplet, but store calls are enqueued and this returns before any
     * callback runs. The local-interface path uses sync = false, so it does not block either. In
     * all paths appId is passed on as the callbacks' codeId for event reporting.
     */
    fun fetchAppletAsync(isLocalInterface: Boolean,
                         appId: String,
                         appType: String,
                         sequence: Int?,
                         localApp: FinApplet?,
                         apiVersions: List<GrayAppletVersionConfig>?,
                         localInterfaceStartParams: FinAppInfo.StartParams?,
                         localInterfaceExtraData: Map<String, Any>?,
                         onSuccess: (FinApplet) -> Unit,
                         onError: (ApiError) -> Unit) {
        if (isLocalInterface) {
            fetchLocalInterfaceApplet(appId, appType, localInterfaceStartParams, localInterfaceExtraData,
                onSuccess, onError, false)
            return
        }
        // Review builds with a non-negative sequence fetch that exact version. In the encrypted
        // form, sequence!! throws when sequence is null.
        if (appType == "review" && !NumberUtils.isLessThan(sequence, 0)) {
            if (finStoreConfig.encryptServerData) {
                val uuid = UUID.randomUUID().toString()
                val appStoreApi = AppStoreApiFactory.getSandboxAppStoreApi()
                val finStoreConfigJson = gSon.toJson(finStoreConfig)
                val request = appStoreApi.getAppletVersionInfo(
                        finStoreConfigJson,
                        deviceId,
                        AppletInfoVersionReq(appId, sequence!!, finAppConfig.userId).apply {
                            this.uuid = uuid
                            generateSign(finStoreConfig.sdkSecret, finStoreConfig.cryptType)
                        }
                )
                handleEncryptedStoreInfo(appId, appType, sequence, localApp, request, uuid,
                        onSuccess, onError)
            } else {
                val finStoreApi = AppStoreApiFactory.getAppStoreApi()
                val finStoreConfigJson = gSon.toJson(finStoreConfig)
                // A null sequence is sent as 0, as in fetchApplet.
                val call = finStoreApi.getAppletInfo(finStoreConfigJson, deviceId, appId, sequence ?: 0)
                handleStoreInfo(appId, appType, sequence, localApp, call, onSuccess, onError)
            }
        } else {
            if (finStoreConfig.encryptServerData) {
                val uuid = UUID.randomUUID().toString()
                val appStoreApi = AppStoreApiFactory.getSandboxAppStoreApi()
                val request = appStoreApi.getEncryptedGrayApplet(
                        gSon.toJson(finStoreConfig),
                        deviceId,
                        localApp?.hashcode,
                        GrayAppletVersionReq(appId, apiVersions ?: listOf(), Exp()).apply {
                            this.uuid = uuid
                            generateSignV2(finStoreConfig.sdkSecret, finStoreConfig.cryptType)
                        }
                )
                handleEncryptedStoreInfo(appId, appType, sequence, localApp, request, uuid,
                        onSuccess, onError)
            } else {
                val api = AppStoreApiFactory.getAppStoreApi()
                val request = api.getGrayApplet(
                        gSon.toJson(finStoreConfig),
                        deviceId,
                        localApp?.hashcode,
                        GrayAppletVersionReq(appId, apiVersions ?: listOf(), Exp())
                                .apply { generateSign(finStoreConfig.sdkSecret, finStoreConfig.cryptType) }
                )
                // Plain gray request; StoreInfoCallback converts the reply and falls back to
                // localApp when no data comes back.
                handleStoreInfo(appId, appType, sequence, localApp, request, onSuccess, onError)
            }
        }
    }

    /**
     * Looked up on each call; its appletDao is handed to toFinApplet during conversion.
     */
    private fun getStorage(): AppletDatabase {
        return AppletDatabase.getInstance(application)
    }

    /**
     * Runs the call on the current thread. A 2xx reply with data is converted, with no data it
     * falls back to localApp, and a non-2xx reply is translated so that code 12003 gets the
     * localized "get applet info failed" message. The try also covers conversion, so any exception
     * thrown there ends as error 12003, and both non-2xx and exception outcomes are reported as
     * failed events.
     */
    private fun fetchStoreInfoSync(appId: String,
                                   appType: String,
                                   sequence: Int?,
                                   localApp: FinApplet?,
                                   call: Call<ApiResponse<FinStoreApp>>,
                                   successCallback: (FinApplet) -> Unit,
                                   errorCallback: (ApiError) -> Unit) {
        val dataBody = call.request().url.toString()
        var bodyError = ""
        try {
            val response = call.execute()
            if (response.isSuccessful) {
                // A 2xx reply without a body throws here, and the catch below turns that into
                // error 12003.
                val body = response.body()!!
                var finApplet = body.data?.toFinApplet(
                        null,
                        getStorage().appletDao(),
                        appType,
                        finStoreConfig.apiServer,
                        null,
                        body.hashcode
                ) ?: localApp
                applySequence(finApplet, sequence)
                // The reply's hashcode replaces the applet's, even when the applet is the cached
                // localApp.
                finApplet?.hashcode = body.hashcode
                if (finApplet != null) {
                    successCallback(finApplet)
                } else {
                    val err = gSon.fromJson(response.errorBody()?.string(), ApiError::class.java).apply {
                        httpStatusCode = response.code()
                    }
                    errorCallback(err)
                }
            } else {
                val originalErr = ApiError.convert(response)
                val err = originalErr.translateSpecificError(12003,
                        application.getLocalResString(R.string.fin_applet_error_code_get_applet_info_failed),
                        application
                )
                errorCallback(err)
                // The translated error's body text becomes the event description.
                bodyError = err.bodyError.toString()
                // The event is posted to the main thread instead of being recorded on this worker
                // thread.
                MainThreadHandler.getInstance().post {
                    reportEvent(appId, "", NumberUtils.orElse(sequence, -1), appType, false,
                            "", "", finStoreConfig.apiServer, dataBody, bodyError, System.currentTimeMillis())
                }
            }
        } catch (e: Throwable) {
            if (e is SocketTimeoutException) {
                // A timeout with a blank message is recorded as "Socket timeout"; the caller still
                // gets the generic 12003 error, not the exception text.
                bodyError = e.localizedMessage.ifBlank { "Socket timeout" }
                errorCallback(ApiError.withError(
                        application.getLocalResString(R.string.fin_applet_error_code_get_applet_info_failed),
                        12003)
                )
            } else {
                // Other exceptions record their message, or an empty string when there is none.
                bodyError = e.localizedMessage.takeIf { null != it } ?: ""
                errorCallback(ApiError.withError(
                        application.getLocalResString(R.string.fin_applet_error_code_get_applet_info_failed),
                        12003)
                )
            }
            MainThreadHandler.getInstance().post {
                reportEvent(appId, "", NumberUtils.orElse(sequence, -1), appType, false,
                        "", "", finStoreConfig.apiServer, dataBody, bodyError, System.currentTimeMillis())
            }
        }
    }

    /**
     * Blocking form for encrypted replies. The payload is decrypted with the SDK secret, and its
     * embedded uuid must equal the one sent, or error 12006 is reported with the HTTP status of
     * the reply. Missing data falls back to localApp. Non-2xx replies and exceptions are handled
     * as in fetchStoreInfoSync.
     */
    private fun fetchEncryptedStoreInfoSync(appId: String,
                                            appType: String,
                                            sequence: Int?,
                                            localApp: FinApplet?,
                                            call: Call<ApiResponse<EncryptInfo<FinStoreApp>>>,
                                            uuid: String,
                                            successCallback: (FinApplet) -> Unit,
                                            errorCallback: (ApiError) -> Unit) {
        val errorUrl = call.request().url.toString()
        // A StringBuilder here, while the plain variant uses a String, but both end up as the
        // event description.
        val bodyError = StringBuilder()
        try {
            val response = call.execute()
            if (response.isSuccessful) {
                val body = response.body()!!
                val data = body.data
                var finApplet = if (data != null) {
                    // The decrypted wrapper carries the server's copy of the uuid next to the
                    // applet data.
                    val decryptInfo = data.decryptInfo<FinStoreApp>(finStoreConfig.sdkSecret, FinStoreApp::class.java)
                    if (decryptInfo.uuid == uuid) {
                        decryptInfo.data!!.toFinApplet(
                                null,
                                getStorage().appletDao(),
                                appType,
                                finStoreConfig.apiServer,
                                null,
                                body.hashcode
                        )
                    } else {
                        // On mismatch the error is reported here and null is returned. The check
                        // below then skips the second error, because data was not null.
                        errorCallback.invoke(ApiError.withError(
                                application.getLocalResString(R.string.fin_applet_error_code_applet_info_decrypt_failed),
                                12006).apply { httpStatusCode = response.code() }
                        )
                        null
                    }
                } else {
                    // No payload: the cached applet is reused and still gets the sequence and
                    // hashcode applied below.
                    localApp
                }
                applySequence(finApplet, sequence)
                // The reply's hashcode is applied to the decrypted or cached applet before it is
                // handed over.
                finApplet?.hashcode = body.hashcode
                if (finApplet != null) {
                    successCallback(finApplet)
                } else if (data == null) {
                    // Reached when there was no data and no cached applet. A uuid mismatch was
                    // already reported above.
                    errorCallback(ApiError.withError(
                            application.getLocalResString(R.string.fin_applet_error_code_get_applet_info_failed),
                            12003))
                }
            } else {
                val originalErr = ApiError.convert(response)
                val err = originalErr.translateSpecificError(12003,
                        application.getLocalResString(R.string.fin_applet_error_code_get_applet_info_failed),
                        application
                )
                errorCallback(err)
                // Collected before the post so the main-thread task reads the full text.
                bodyError.append(err.bodyError)
                MainThreadHandler.getInstance().post {
                    reportEvent(appId, "", NumberUtils.orElse(sequence, -1), appType, false,
                            "", "", finStoreConfig.apiServer, errorUrl, bodyError.toString(), System.currentTimeMillis())
                }
            }
        } catch (e: Throwable) {
            if (e is SocketTimeoutException) {
                // Blank timeout messages are recorded as "Socket timeout"; the caller only sees
                // error 12003.
                bodyError.append(e.localizedMessage.ifBlank { "Socket timeout" })
                errorCallback.invoke(ApiError.withError(
                    application.getLocalResString(R.string.fin_applet_error_code_get_applet_info_failed),
                    12003)
                )
            } else {
                bodyError.append(e.localizedMessage.takeIf { null != it } ?: "")
                errorCallback.invoke(ApiError.withError(
                    application.getLocalResString(R.string.fin_applet_error_code_get_applet_info_failed),
                    12003)
                )
            }
            // Reported on the main thread, carrying the request URL captured before execution.
            MainThreadHandler.getInstance().post {
                reportEvent(appId, "", NumberUtils.orElse(sequence, -1), appType, false,
                    "", "", finStoreConfig.apiServer, errorUrl, bodyError.toString(), System.currentTimeMillis())
            }
        }
    }

    /**
     * Retrofit callback for plain replies, one instance per call, so bodyError collects text for
     * that call only. onResponse moves its work into doAsync because conversion goes through the
     * applet DAO. onFailure does its work on the thread Retrofit calls it on.
     */
    private inner class StoreInfoCallback(private val bodyError: StringBuilder,
                                          private val codeId: String,
                                          private val appType: String,
                                          private val dataBody: String,
                                          private val sequence: Int?,
                                          private val localApp: FinApplet?,
                                          private val successCallback: (FinApplet) -> Unit,
                                          private val errorCallback: (ApiError) -> Unit): Callback<ApiResponse<FinStoreApp>> {

        @SuppressLint("StaticFieldLeak")
        override fun onResponse(call: Call<ApiResponse<FinStoreApp>>,
                                response: Response<ApiResponse<FinStoreApp>>) {
            doAsync {
                if (response.isSuccessful) {
                    // A 2xx reply with no body throws inside the background task; no error
                    // callback is reached for it here.
                    val body = response.body()!!
                    // Falls back to the cached applet when the reply has no data. Both being null
                    // reports error 12003.
                    val finApplet = body.data?.toFinApplet(null, getStorage().appletDao(),
                            appType, finStoreConfig.apiServer, null, body.hashcode) ?: localApp
                    applySequence(finApplet, sequence)
                    if (finApplet != null) {
                        // The hashcode is set only when an applet exists, which matches the
                        // safe-call form in the blocking variant.
                        finApplet.hashcode = body.hashcode
                        successCallback(finApplet)
                    } else {
                        errorCallback(ApiError.withError(
                                application.getLocalResString(R.string.fin_applet_error_code_get_applet_info_failed),
                                12003))
                    }
                } else {
                    val originalErr = ApiError.convert(response)
                    val err = originalErr.translateSpecificError(12003,
                            application.getLocalResString(R.string.fin_applet_error_code_get_applet_info_failed),
                            application
                    )
                    errorCallback(err)
                    bodyError.append(err.bodyError)
                    // Unlike the blocking variant, the event is recorded directly on the
                    // background task rather than posted to the main thread.
                    reportEvent(codeId, "", NumberUtils.orElse(sequence, -1), appType, false,
                            "", "", finStoreConfig.apiServer, dataBody, bodyError.toString(), System.currentTimeMillis())
                }
            }
        }

        override fun onFailure(call: Call<ApiResponse<FinStoreApp>>, t: Throwable) {
            if (t is SocketTimeoutException) {
                // Timeout with a blank message is recorded as "Socket timeout"; any other failure
                // records its message or an empty string.
                bodyError.append(t.localizedMessage.ifBlank { "Socket timeout" })
                errorCallback(ApiError.withError(
                        application.getLocalResString(R.string.fin_applet_error_code_get_applet_info_failed),
                        12003)
                )
            } else {
                bodyError.append(t.localizedMessage.takeIf { null != it } ?: "")
                errorCallback(ApiError.withError(
                        application.getLocalResString(R.string.fin_applet_error_code_get_applet_info_failed),
                        12003)
                )
            }
            // Each failure is recorded, keyed by codeId and the request URL captured in
            // handleStoreInfo.
            reportEvent(codeId, "", NumberUtils.orElse(sequence, -1), appType, false,
                    "", "", finStoreConfig.apiServer, dataBody, bodyError.toString(), System.currentTimeMillis())
        }
    }

    /**
     * Retrofit callback for encrypted replies. It decrypts with the SDK secret on a background
     * task and accepts the payload only when its uuid equals the one sent. Otherwise it behaves
     * like StoreInfoCallback: it falls back to localApp, applies sequence and hashcode, and
     * reports failures.
     */
    private inner class EncryptedInfoCallback(private val uuid: String,
                                              private val bodyError: StringBuilder,
                                              private val codeId: String,
                                              private val appType: String,
                                              private val dataBody: String,
                                              private val successCallback: (FinApplet) -> Unit,
                                              private val localApp: FinApplet?,
                                              private val sequence: Int?,
                                              private val errorCallback: (ApiError) -> Unit
    ): Callback<ApiResponse<EncryptInfo<FinStoreApp>>> {

        @SuppressLint("StaticFieldLeak")
        override fun onResponse(call: Call<ApiResponse<EncryptInfo<FinStoreApp>>>,
                                response: Response<ApiResponse<EncryptInfo<FinStoreApp>>>) {
            doAsync {
                if (response.isSuccessful) {
                    val body = response.body()!!
                    val data = body.data
                    val finApplet = if (data != null) {
                        val decryptInfo = data.decryptInfo<FinStoreApp>(finStoreConfig.sdkSecret, FinStoreApp::class.java)
                        // The uuid in the decrypted payload must equal the one this callback was
                        // built with; otherwise the payload is discarded.
                        if (decryptInfo.uuid == uuid) {
                            decryptInfo.data!!.toFinApplet(
                                    null,
                                    getStorage().appletDao(),
                                    appType,
                                    finStoreConfig.apiServer,
                                    null,
                                    body.hashcode
                            )
                        } else {
                            errorCallback.invoke(ApiError.withError(
                                    application.getLocalResString(R.string.fin_applet_error_code_applet_info_decrypt_failed),
                                    12006).apply { httpStatusCode = 500 }
                            )
                            null
                        }
                    } else {
                        // Missing payload: the cached applet stands in and still receives the
                        // sequence and hashcode below.
                        localApp
                    }
                    applySequence(finApplet, sequence)
                    // After a uuid mismatch, finApplet is null here and the error has already
                    // been reported.
                    if (finApplet != null) {
                        finApplet.hashcode = body.hashcode
                        successCallback(finApplet)
                    } else if (data == null) {
                        // Reached only when the reply had no payload and no cached applet was
                        // given, so error 12003 is reported.
                        errorCallback(ApiError.withError(
                                application.getLocalResString(R.string.fin_applet_error_code_get_applet_info_failed),
                                12003))
                    }
                } else {
                    val originalErr = ApiError.convert(response)
                    val err = originalErr.translateSpecificError(12003,
                            application.getLocalResString(R.string.fin_applet_error_code_get_applet_info_failed),
                            application
                    )
                    errorCallback(err)
                    bodyError.append(err.bodyError)
                    // A non-2xx reply is translated to the localized 12003 message and recorded,
                    // keyed by codeId.
                    reportEvent(codeId, "", NumberUtils.orElse(sequence, -1), appType, false,
                            "", "", finStoreConfig.apiServer, dataBody, bodyError.toString(), System.currentTimeMillis())
                }
            }
        }

        /**
         * Runs without doAsync. Timeouts with a blank message are recorded as "Socket timeout",
         * and other failures record their message or an empty string; the caller gets the generic
         * 12003 error in both cases.
         */
        override fun onFailure(call: Call<ApiResponse<EncryptInfo<FinStoreApp>>>, t: Throwable) {
            if (t is SocketTimeoutException) {
                bodyError.append(t.localizedMessage.ifBlank { "Socket timeout" })
                errorCallback.invoke(ApiError.withError(
                        application.getLocalResString(R.string.fin_applet_error_code_get_applet_info_failed),
                        12003)
                )
            } else {
                bodyError.append(t.localizedMessage.takeIf { null != it } ?: "")
                errorCallback.invoke(ApiError.withError(
                        application.getLocalResString(R.string.fin_applet_error_code_get_applet_info_failed),
                        12003)
                )
            }

            // Recorded directly, with the request URL that handleEncryptedStoreInfo captured
            // before enqueueing.
            reportEvent(codeId, "", NumberUtils.orElse(sequence, -1), appType, false,
                    "", "", finStoreConfig.apiServer, dataBody, bodyError.toString(), System.currentTimeMillis())
        }
    }
}
