/*
 * Declares the Retrofit endpoints for the store server: applet build and version info,
 * gray-release lookups, framework package checks, license and privacy settings, search, QR-code
 * parsing, file upload, reporting, domain certificates and favorites. Every method returns an
 * unexecuted Call of ApiResponse, so the caller chooses whether to execute it synchronously or
 * enqueue it. Every method sends the store config JSON in the fin-applet-store-config-json header.
 * Every GET endpoint and the upload also add a timestamp in seconds, a random UUID and a sign that
 * StoreSign.buildSign builds from that JSON and the listed query pairs. Several paths are declared
 * twice, differing only in whether the payload is typed as EncryptInfo.
 */
package appstore.api

import okhttp3.MultipartBody
import retrofit2.http.Path
import retrofit2.http.Query
import com.syvonix.lib.applet.modules.favorite.req.AppletFavoriteStateChangeReq
import com.syvonix.lib.applet.modules.favorite.resp.AppletFavoriteStateChangeResp
import com.syvonix.lib.applet.modules.favorite.resp.AppletFavoriteStateResp
import com.syvonix.lib.applet.modules.favorite.resp.FavoriteAppletListResp
import com.syvonix.lib.applet.netdisk.NetDiskUploadResponse
import com.syvonix.lib.applet.rest.model.ApiResponse
import com.syvonix.lib.applet.rest.model.AppletInfoReq
import com.syvonix.lib.applet.rest.model.AppletInfoVersionReq
import com.syvonix.lib.applet.rest.model.DomainCrtReq
import com.syvonix.lib.applet.rest.model.EncryptInfo
import com.syvonix.lib.applet.rest.model.FinStoreApp
import com.syvonix.lib.applet.rest.model.FrameworkInfo
import com.syvonix.lib.applet.rest.model.GrayAppletVersionBatchReq
import com.syvonix.lib.applet.rest.model.GrayAppletVersionBatchResp
import com.syvonix.lib.applet.rest.model.GrayAppletVersionReq
import com.syvonix.lib.applet.rest.model.LicenseConfigCipherText
import com.syvonix.lib.applet.rest.model.PrivacyDoc
import com.syvonix.lib.applet.rest.model.PrivacyInfoRest
import com.syvonix.lib.applet.rest.model.PrivacySetting
import com.syvonix.lib.applet.rest.model.PrivateReportReq
import com.syvonix.lib.applet.rest.model.ReportConfig
import com.syvonix.lib.applet.sdk.model.ParsedAppletInfo
import com.syvonix.lib.applet.sdk.model.SearchAppletResponse

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import java.util.UUID

import com.syvonix.lib.applet.rest.model.StoreSign

/**
 * Retrofit builds the implementation from these annotations, and the paths are relative. The same
 * interface therefore serves both the v1 and v2 clients that the factory creates, resolving
 * against whichever base URL that client has.
 */
interface AppStoreApi {

    /**
     * The hashcode and mop-qrcode-sign headers are nullable, and Retrofit leaves out a header
     * whose value is null. A call with no current version sign therefore sends no hashcode header
     * at all. POST endpoints like this one carry no timestamp, uuid or sign query.
     */
    @POST("runtime/build/app-info")
    fun getAppletBuildInfo(
            @Header("fin-applet-store-config-json")
            configJson: String,
            @Header("mop-device-id")
            deviceId: String,
            @Header("hashcode")
            currentVersionSign: String?,
            @Header("mop-qrcode-sign")
            sign: String?,
            @Body
            body: AppletInfoReq
    ): Call<ApiResponse<FinStoreApp>>

    /**
     * This uses the same path, headers and body as getAppletBuildInfo, and only the declared
     * result type differs. Gson maps the response into whichever type is declared, so the caller
     * must pick the variant whose shape matches what the server returns.
     */
    @POST("runtime/build/app-info")
    fun getEncryptedAppletBuildInfo(
            @Header("fin-applet-store-config-json")
            configJson: String,
            @Header("mop-device-id")
            deviceId: String,
            @Header("hashcode")
            currentVersionSign: String?,
            @Header("mop-qrcode-sign")
            sign: String?,
            @Body
            body: AppletInfoReq
    ): Call<ApiResponse<EncryptInfo<FinStoreApp>>>

    /**
     * Kotlin evaluates omitted defaults left to right at call time, so timestamp and uuid exist
     * before the sign default reads them. The signed pairs list the query keys in alphabetical
     * order and leave out the file part. For example, fileCount=3, index=0 and originId=a yield
     * the pairs fileCount=3, index=0, originId=a, timestamp, uuid. Integer division turns
     * 1000123456789 ms into 1000123456 s. A caller-supplied timestamp or uuid is also what the
     * default sign uses.
     */
    @Multipart
    @POST("runtime/app/file/upload")
    fun uploadFile(
            @Header("fin-applet-store-config-json")
            configJson: String,
            @Query("fileCount")
            fileCount: Int,
            @Query("index")
            index: Int,
            @Query("originId")
            originId: String,
            @Query("timestamp")
            timestamp: Long = System.currentTimeMillis() / 1000,
            @Query("uuid")
            uuid: String = UUID.randomUUID().toString(),
            @Query("sign")
            sign: String = StoreSign.buildSign(configJson,
                    "fileCount=$fileCount",
                    "index=$index",
                    "originId=$originId",
                    "timestamp=$timestamp",
                    "uuid=$uuid"),
            @Part
            file: MultipartBody.Part
    ): Call<ApiResponse<NetDiskUploadResponse>>

    /**
     * 获取设备版本配置
     */
    @GET("runtime/control/config-info")
    fun getLicenseConfig(
            @Header("fin-applet-store-config-json") configJson: String,
            @Query("deviceId") deviceId: String,
            @Query("isSign") isSign: Int = 0,
            @Query("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @Query("uuid") uuid: String = UUID.randomUUID().toString(),
            @Query("sign") sign: String = StoreSign.buildSign(configJson,
                    "deviceId=$deviceId", "isSign=$isSign", "timestamp=$timestamp", "uuid=$uuid")
    ): Call<ApiResponse<LicenseConfigCipherText>>

    /**
     * 获取版本配置
     */
    @GET("runtime/control/config-info")
    fun getLicenseConfig(@Header("fin-applet-store-config-json") configJson: String,
                         @Query("isSign") isSign: Int = 0,
                         @Query("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
                         @Query("uuid") uuid: String = UUID.randomUUID().toString(),
                         @Query("sign") sign: String = StoreSign.buildSign(configJson, "isSign=$isSign", "timestamp=$timestamp", "uuid=$uuid")): Call<ApiResponse<LicenseConfigCipherText>>

    /**
     * 获取隐私设置
     */
    @GET("runtime/privacy/setting/get/{appId}")
    fun getAppletPrivacySetting(
            @Header("fin-applet-store-config-json") configJson: String,
            @Path("appId") appId: String,
            @Query("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @Query("uuid") uuid: String = UUID.randomUUID().toString(),
            @Query("sign") sign: String = StoreSign.buildSign(configJson, "timestamp=$timestamp", "uuid=$uuid")
    ): Call<ApiResponse<PrivacySetting>>

    /**
     * 获取隐私协议
     */
    @GET("runtime/privacy/doc/get/{appId}")
    fun getAppletPrivacyDoc(
            @Header("fin-applet-store-config-json") configJson: String,
            @Path("appId") appId: String,
            @Query("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @Query("uuid") uuid: String = UUID.randomUUID().toString(),
            @Query("sign") sign: String = StoreSign.buildSign(configJson, "timestamp=$timestamp", "uuid=$uuid")
    ): Call<ApiResponse<PrivacyDoc>>

    /**
     * 获取隐私信息
     */
    @GET("runtime/privacy/info/get/{appId}")
    fun getAppletPrivacyInfo(
            @Header("fin-applet-store-config-json") configJson: String,
            @Path("appId") appId: String,
            @Query("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @Query("uuid") uuid: String = UUID.randomUUID().toString(),
            @Query("sign") sign: String = StoreSign.buildSign(configJson, "timestamp=$timestamp", "uuid=$uuid")
    ): Call<ApiResponse<PrivacyInfoRest>>

    /**
     * The raw qrcode text is both sent as a query value and interpolated into the signed pair.
     * Retrofit URL-encodes the value on the wire, while the signed pair keeps the unencoded text.
     */
    @GET("runtime/qrcode/app")
    fun parseAppletInfoFromWXQrCode(
            @Header("fin-applet-store-config-json") configJson: String,
            @Query("qrcode") qrcode: String,
            @Query("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @Query("uuid") uuid: String = UUID.randomUUID().toString(),
            @Query("sign") sign: String = StoreSign.buildSign(configJson, "qrcode=$qrcode", "timestamp=$timestamp", "uuid=$uuid")
    ): Call<ApiResponse<ParsedAppletInfo>>

    /**
     * The current framework version and organId travel as headers and stay outside the signed
     * pairs, which cover only sdkPlat, sdkVer, timestamp and uuid. sdkPlat defaults to Android.
     * uuid and sign are typed nullable, but their defaults are never null.
     */
    @GET("runtime/latest-basic-pack")
    fun getLatestFrameworkInfo(
            @Header("fin-applet-store-config-json") configJson: String,
            @Header("mop-basic-pack-version") currentVersion: String,
            @Header("organId") organId: String,
            @Query("sdkPlat") sdkPlat: String? = "Android",
            @Query("sdkVer") sdkVer: String,
            @Query("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @Query("uuid") uuid: String? = UUID.randomUUID().toString(),
            @Query("sign") sign: String? = StoreSign.buildSign(configJson,
                    "sdkPlat=$sdkPlat",
                    "sdkVer=$sdkVer",
                    "timestamp=$timestamp",
                    "uuid=$uuid")
    ): Call<ApiResponse<FrameworkInfo>>

    /**
     * This is the same request as getLatestFrameworkInfo, with the mop-basic-pack-version header
     * filled from currentVersionSign. The response is typed as EncryptInfo wrapping FrameworkInfo.
     */
    @GET("runtime/latest-basic-pack")
    fun getEncryptedLatestFrameworkInfoV2(
            @Header("fin-applet-store-config-json") configJson: String,
            @Header("mop-basic-pack-version") currentVersionSign: String,
            @Header("organId") organId: String,
            @Query("sdkPlat") sdkPlat: String? = "Android",
            @Query("sdkVer") sdkVer: String,
            @Query("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @Query("uuid") uuid: String? = UUID.randomUUID().toString(),
            @Query("sign") sign: String? = StoreSign.buildSign(configJson,
                    "sdkPlat=$sdkPlat",
                    "sdkVer=$sdkVer",
                    "timestamp=$timestamp",
                    "uuid=$uuid")
    ): Call<ApiResponse<EncryptInfo<FrameworkInfo>>>

    /**
     * Only searchText, timestamp and uuid are signed, in that alphabetical order. An empty
     * searchText still produces the pair searchText= in the signature.
     */
    @GET("runtime/search/app")
    fun searchApplets(
            @Header("fin-applet-store-config-json") configJson: String,
            @Query("searchText") searchText: String,
            @Query("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @Query("uuid") uuid: String = UUID.randomUUID().toString(),
            @Query("sign") sign: String = StoreSign.buildSign(configJson, "searchText=$searchText", "timestamp=$timestamp", "uuid=$uuid")
    ): Call<ApiResponse<SearchAppletResponse>>

    /**
     * The response is declared only in its EncryptInfo form, with no plain variant. The request
     * sends no hashcode header and no signed query, so the device id header and the body carry
     * everything.
     */
    @POST("runtime/app/version/info")
    fun getAppletVersionInfo(
            @Header("fin-applet-store-config-json")
            configJson: String,
            @Header("mop-device-id")
            deviceId: String,
            @Body
            request: AppletInfoVersionReq
    ): Call<ApiResponse<EncryptInfo<FinStoreApp>>>

    /**
     * appId and version are path segments, so they stay outside the signature, which covers only
     * timestamp and uuid. For example, appId x with version 3 requests runtime/app/x/3.
     */
    @GET("runtime/app/{appId}/{version}")
    fun getAppletInfo(@Header("fin-applet-store-config-json") configJson: String,
                      @Header("mop-device-id") deviceId: String,
                      @Path("appId") appId: String,
                      @Path("version") version: Int,
                      @Query("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
                      @Query("uuid") uuid: String = UUID.randomUUID().toString(),
                      @Query("sign") sign: String = StoreSign.buildSign(configJson, "timestamp=$timestamp", "uuid=$uuid")): Call<ApiResponse<FinStoreApp>>

    /**
     * 批量获取灰度版本
     */
    @POST("runtime/gray-release/batch/app")
    fun getGrayAppletVersionBatch(
            @Header("fin-applet-store-config-json")
            configJson: String,
            @Header("mop-device-id")
            deviceId: String,
            @Body
            request: GrayAppletVersionBatchReq
    ): Call<ApiResponse<GrayAppletVersionBatchResp>>

    /**
     * 批量获取灰度版本（加密）
     */
    @POST("runtime/gray-release/batch/app")
    fun getEncryptedGrayAppletVersionBatch(
            @Header("fin-applet-store-config-json") configJson: String,
            @Header("mop-device-id") deviceId: String,
            @Body req: GrayAppletVersionBatchReq
    ): Call<ApiResponse<EncryptInfo<GrayAppletVersionBatchResp>>>

    /**
     * Like the build-info call, a null currentVersionSign drops the hashcode header. The
     * gray-release choice rests on the device id header and the GrayAppletVersionReq body.
     */
    @POST("runtime/gray-release/app")
    fun getGrayApplet(
            @Header("fin-applet-store-config-json")
            configJson: String,
            @Header("mop-device-id")
            deviceId: String,
            @Header("hashcode")
            currentVersionSign: String?,
            @Body
            request: GrayAppletVersionReq
    ): Call<ApiResponse<FinStoreApp>>

    /**
     * This is the EncryptInfo-typed twin of getGrayApplet, with the same path, headers and body.
     */
    @POST("runtime/gray-release/app")
    fun getEncryptedGrayApplet(
            @Header("fin-applet-store-config-json")
            configJson: String,
            @Header("mop-device-id")
            deviceId: String,
            @Header("hashcode")
            currentVersionSign: String?,
            @Body
            request: GrayAppletVersionReq
    ): Call<ApiResponse<EncryptInfo<FinStoreApp>>>

    /**
     * deviceUuid is both sent and signed, ahead of timestamp and uuid in alphabetical key order.
     */
    @GET("runtime/data-report/config")
    fun getReportConfig(
            @Header("fin-applet-store-config-json") configJson: String,
            @Query("deviceUuid") deviceUuid: String,
            @Query("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @Query("uuid") uuid: String = UUID.randomUUID().toString(),
            @Query("sign") sign: String = StoreSign.buildSign(configJson, "deviceUuid=$deviceUuid", "timestamp=$timestamp", "uuid=$uuid")
    ): Call<ApiResponse<ReportConfig>>

    /**
     * The Content-Encoding header takes whatever string the caller passes and sends it unchanged.
     * The caller is responsible for making the body match it. No timestamp, uuid or sign is added,
     * and the response is typed as ReportConfig.
     */
    @POST("runtime/data-report/apm/private")
    fun uploadPrivateReport(@Header("fin-applet-store-config-json") configJson: String,
                            @Body request: PrivateReportReq,
                            @Header("Content-Encoding") encoding: String): Call<ApiResponse<ReportConfig>>

    /**
     * 获取域名证书
     */
    @POST("runtime/domain/crt")
    fun requestDomainCrts(@Header("fin-applet-store-config-json") configJson: String, @Body request: DomainCrtReq): Call<ApiResponse<String>>

    /**
     * This path has a different first segment, but it still resolves under the same base URL as
     * the runtime endpoints. appId and currentUserId are signed before timestamp and uuid.
     */
    @GET("finclip-app-ext-svr/favorite/state")
    fun getFavoriteState(
            @Header("fin-applet-store-config-json") configJson: String,
            @Query("appId") appId: String,
            @Query("currentUserId") currentUserId: String,
            @Query("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @Query("uuid") uuid: String = UUID.randomUUID().toString(),
            @Query("sign") sign: String = StoreSign.buildSign(configJson, "appId=$appId", "currentUserId=$currentUserId", "timestamp=$timestamp", "uuid=$uuid")
    ): Call<ApiResponse<AppletFavoriteStateResp>>

    /**
     * pageNo and pageSize are nullable, and Retrofit omits a query parameter whose value is null.
     * All five pairs are handed to buildSign in alphabetical key order.
     */
    @GET("finclip-app-ext-svr/favorite/list")
    fun getFavoriteAppletList(
            @Header("fin-applet-store-config-json") configJson: String,
            @Query("currentUserId") currentUserId: String,
            @Query("pageNo") pageNo: Int?,
            @Query("pageSize") pageSize: Int?,
            @Query("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @Query("uuid") uuid: String = UUID.randomUUID().toString(),
            @Query("sign") sign: String = StoreSign.buildSign(configJson, "currentUserId=$currentUserId", "pageNo=$pageNo", "pageSize=$pageSize", "timestamp=$timestamp", "uuid=$uuid")
    ): Call<ApiResponse<FavoriteAppletListResp>>

    /**
     * Adding and removing a favorite share the same request and response types. Only the path
     * segment, add or del, decides the action.
     */
    @POST("finclip-app-ext-svr/favorite/add")
    fun addFavoriteApplet(
            @Header("fin-applet-store-config-json") configJson: String,
            @Body request: AppletFavoriteStateChangeReq
    ): Call<ApiResponse<AppletFavoriteStateChangeResp>>

    /**
     * This is the counterpart of addFavoriteApplet and takes the same request body type.
     */
    @POST("finclip-app-ext-svr/favorite/del")
    fun removeFavoriteApplet(
            @Header("fin-applet-store-config-json") configJson: String,
            @Body request: AppletFavoriteStateChangeReq
    ): Call<ApiResponse<AppletFavoriteStateChangeResp>>
}
