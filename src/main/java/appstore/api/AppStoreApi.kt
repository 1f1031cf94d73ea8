package appstore.api

import com.syvonix.lib.applet.d.d.d0_2
import com.syvonix.lib.applet.d.f.q.q_2
import com.syvonix.lib.applet.d.f.q.r_2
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

import ea.b_2

import ga.c_2
import ga.f_2
import ga.h_2
import ga.k_2
import ga.m_2

import java.util.UUID

import tb.DisplayCutoutHelper

/**
 * Most calls that take query values also take timestamp, uuid and sign defaults. Kotlin evaluates
 * default arguments left to right, so each sign default sees the timestamp and uuid actually used
 * for that call, whether they were passed in or defaulted. If sign were declared before them, it
 * could not refer to them at all.
 */
interface AppStoreApi {

    /**
     * Same path as getEncryptedAppletBuildInfo, but the response is read as a plain FinStoreApp
     * rather than EncryptInfo. Which variant to call is the caller's choice. The request body
     * itself is not part of any sign here.
     */
    @k_2("runtime/build/app-info")
    fun getAppletBuildInfo(
            @f_2("fin-applet-store-config-json")
            configJson: String,
            @f_2("mop-device-id")
            deviceId: String,
            @f_2("hashcode")
            currentVersionSign: String?,
            @f_2("mop-qrcode-sign")
            sign: String?,
            @ga.a_2
            body: AppletInfoReq
    ): b_2<ApiResponse<FinStoreApp>>

    /**
     * Identical parameters to getAppletBuildInfo; only the declared response shape differs
     * (EncryptInfo wrapping FinStoreApp).
     */
    @k_2("runtime/build/app-info")
    fun getEncryptedAppletBuildInfo(
            @f_2("fin-applet-store-config-json")
            configJson: String,
            @f_2("mop-device-id")
            deviceId: String,
            @f_2("hashcode")
            currentVersionSign: String?,
            @f_2("mop-qrcode-sign")
            sign: String?,
            @ga.a_2
            body: AppletInfoReq
    ): b_2<ApiResponse<EncryptInfo<FinStoreApp>>>

    /**
     * The sign covers fileCount, index, originId, timestamp and uuid, in that order; the file part
     * is not included. A caller that overrides timestamp or uuid without passing sign still gets a
     * matching sign, because sign is computed from those same values. The timestamp is in whole
     * seconds: 1700000000999 ms becomes 1700000000.
     */
    @h_2
    @k_2("runtime/app/file/upload")
    fun uploadFile(
            @f_2("fin-applet-store-config-json")
            configJson: String,
            @r_2("fileCount")
            fileCount: Int,
            @r_2("index")
            index: Int,
            @r_2("originId")
            originId: String,
            @r_2("timestamp")
            timestamp: Long = System.currentTimeMillis() / 1000,
            @r_2("uuid")
            uuid: String = UUID.randomUUID().toString(),
            @r_2("sign")
            sign: String = DisplayCutoutHelper.buildSign(configJson,
                    "fileCount=$fileCount",
                    "index=$index",
                    "originId=$originId",
                    "timestamp=$timestamp",
                    "uuid=$uuid"),
            @m_2
            file: d0_2.b_2
    ): b_2<ApiResponse<NetDiskUploadResponse>>

    /**
     * 获取设备版本配置
     */
    @c_2("runtime/control/config-info")
    fun getLicenseConfig(
            @f_2("fin-applet-store-config-json") configJson: String,
            @r_2("deviceId") deviceId: String,
            @r_2("isSign") isSign: Int = 0,
            @r_2("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @r_2("uuid") uuid: String = UUID.randomUUID().toString(),
            @r_2("sign") sign: String = DisplayCutoutHelper.buildSign(configJson,
                    "deviceId=$deviceId", "isSign=$isSign", "timestamp=$timestamp", "uuid=$uuid")
    ): b_2<ApiResponse<LicenseConfigCipherText>>

    /**
     * 获取版本配置
     */
    @c_2("runtime/control/config-info")
    fun getLicenseConfig(@f_2("fin-applet-store-config-json") configJson: String,
                         @r_2("isSign") isSign: Int = 0,
                         @r_2("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
                         @r_2("uuid") uuid: String = UUID.randomUUID().toString(),
                         @r_2("sign") sign: String = DisplayCutoutHelper.buildSign(configJson, "isSign=$isSign", "timestamp=$timestamp", "uuid=$uuid")): b_2<ApiResponse<LicenseConfigCipherText>>

    /**
     * 获取隐私设置
     */
    @c_2("runtime/privacy/setting/get/{appId}")
    fun getAppletPrivacy(
            @f_2("fin-applet-store-config-json") configJson: String,
            @q_2("appId") appId: String,
            @r_2("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @r_2("uuid") uuid: String = UUID.randomUUID().toString(),
            @r_2("sign") sign: String = DisplayCutoutHelper.buildSign(configJson, "timestamp=$timestamp", "uuid=$uuid")
    ): b_2<ApiResponse<PrivacySetting>>

    /**
     * 获取隐私协议
     */
    @c_2("runtime/privacy/doc/get/{appId}")
    fun getAppletPrivacyDoc(
            @f_2("fin-applet-store-config-json") configJson: String,
            @q_2("appId") appId: String,
            @r_2("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @r_2("uuid") uuid: String = UUID.randomUUID().toString(),
            @r_2("sign") sign: String = DisplayCutoutHelper.buildSign(configJson, "timestamp=$timestamp", "uuid=$uuid")
    ): b_2<ApiResponse<PrivacyDoc>>

    /**
     * 获取隐私信息
     */
    @c_2("runtime/privacy/info/get/{appId}")
    fun getAppletPrivacyInfo(
            @f_2("fin-applet-store-config-json") configJson: String,
            @q_2("appId") appId: String,
            @r_2("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @r_2("uuid") uuid: String = UUID.randomUUID().toString(),
            @r_2("sign") sign: String = DisplayCutoutHelper.buildSign(configJson, "timestamp=$timestamp", "uuid=$uuid")
    ): b_2<ApiResponse<PrivacyInfoRest>>

    /**
     * The raw qrcode text goes into the sign as "qrcode=<value>" exactly as passed, so the value
     * given here must be the same string that is sent.
     */
    @c_2("runtime/qrcode/app")
    fun parseAppletInfoFromWXQrCode(
            @f_2("fin-applet-store-config-json") configJson: String,
            @r_2("qrcode") qrcode: String,
            @r_2("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @r_2("uuid") uuid: String = UUID.randomUUID().toString(),
            @r_2("sign") sign: String = DisplayCutoutHelper.buildSign(configJson, "qrcode=$qrcode", "timestamp=$timestamp", "uuid=$uuid")
    ): b_2<ApiResponse<ParsedAppletInfo>>

    /**
     * sdkPlat defaults to "Android" and is signed together with sdkVer, timestamp and uuid.
     * currentVersion and organId are passed through separate annotations and stay out of the sign.
     */
    @c_2("runtime/latest-basic-pack")
    fun getLatestFrameworkInfo(
            @f_2("fin-applet-store-config-json") configJson: String,
            @f_2("mop-basic-pack-version") currentVersion: String,
            @f_2("organId") organId: String,
            @r_2("sdkPlat") sdkPlat: String = "Android",
            @r_2("sdkVer") sdkVer: String,
            @r_2("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @r_2("uuid") uuid: String = UUID.randomUUID().toString(),
            @r_2("sign") sign: String = DisplayCutoutHelper.buildSign(configJson,
                    "sdkPlat=$sdkPlat",
                    "sdkVer=$sdkVer",
                    "timestamp=$timestamp",
                    "uuid=$uuid")
    ): b_2<ApiResponse<FrameworkInfo>>

    /**
     * Same path and sign inputs as getLatestFrameworkInfo; only the response differs, being
     * wrapped in EncryptInfo.
     */
    @c_2("runtime/latest-basic-pack")
    fun getLatestFrameworkInfoV2(
            @f_2("fin-applet-store-config-json") configJson: String,
            @f_2("mop-basic-pack-version") currentVersionSign: String,
            @f_2("organId") organId: String,
            @r_2("sdkPlat") sdkPlat: String = "Android",
            @r_2("sdkVer") sdkVer: String,
            @r_2("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @r_2("uuid") uuid: String = UUID.randomUUID().toString(),
            @r_2("sign") sign: String = DisplayCutoutHelper.buildSign(configJson,
                    "sdkPlat=$sdkPlat",
                    "sdkVer=$sdkVer",
                    "timestamp=$timestamp",
                    "uuid=$uuid")
    ): b_2<ApiResponse<EncryptInfo<FrameworkInfo>>>

    /**
     * searchText is signed verbatim, so the signed string and the sent string are the same value.
     */
    @c_2("runtime/search/app")
    fun searchApplets(
            @f_2("fin-applet-store-config-json") configJson: String,
            @r_2("searchText") searchText: String,
            @r_2("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @r_2("uuid") uuid: String = UUID.randomUUID().toString(),
            @r_2("sign") sign: String = DisplayCutoutHelper.buildSign(configJson, "searchText=$searchText", "timestamp=$timestamp", "uuid=$uuid")
    ): b_2<ApiResponse<SearchAppletResponse>>

    /**
     * No timestamp, uuid or sign parameters here; the call carries only configJson, deviceId and
     * the request object.
     */
    @k_2("runtime/app/version/info")
    fun getAppletVersionInfo(
            @f_2("fin-applet-store-config-json")
            configJson: String,
            @f_2("mop-device-id")
            deviceId: String,
            @ga.a_2
            request: AppletInfoVersionReq
    ): b_2<ApiResponse<EncryptInfo<FinStoreApp>>>

    /**
     * appId and version fill the {appId}/{version} path segments and are not part of the sign,
     * which covers only timestamp and uuid.
     */
    @c_2("runtime/app/{appId}/{version}")
    fun getAppletInfo(@f_2("fin-applet-store-config-json") configJson: String,
                      @f_2("mop-device-id") deviceId: String,
                      @q_2("appId") appId: String,
                      @q_2("version") version: Int,
                      @r_2("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
                      @r_2("uuid") uuid: String = UUID.randomUUID().toString(),
                      @r_2("sign") sign: String = DisplayCutoutHelper.buildSign(configJson, "timestamp=$timestamp", "uuid=$uuid")): b_2<ApiResponse<FinStoreApp>>

    /**
     * 批量获取灰度版本
     */
    @k_2("runtime/gray-release/batch/app")
    fun getGrayAppletVersionBatch(
            @f_2("fin-applet-store-config-json")
            configJson: String,
            @f_2("mop-device-id")
            deviceId: String,
            @ga.a_2
            request: GrayAppletVersionBatchReq
    ): b_2<ApiResponse<GrayAppletVersionBatchResp>>

    /**
     * 批量获取灰度版本（加密）
     */
    @k_2("runtime/gray-release/batch/app")
    fun getEncryptedGrayAppletVersionBatch(
            @f_2("fin-applet-store-config-json") configJson: String,
            @f_2("mop-device-id") deviceId: String,
            @ga.a_2 req: GrayAppletVersionBatchReq
    ): b_2<ApiResponse<EncryptInfo<GrayAppletVersionBatchResp>>>

    /**
     * Non-encrypted counterpart of getEncryptedGrayApplet on the same path; currentVersionSign may
     * be null.
     */
    @k_2("runtime/gray-release/app")
    fun getGrayApplet(
            @f_2("fin-applet-store-config-json")
            configJson: String,
            @f_2("mop-device-id")
            deviceId: String,
            @f_2("hashcode")
            currentVersionSign: String?,
            @ga.a_2
            request: GrayAppletVersionReq
    ): b_2<ApiResponse<FinStoreApp>>

    /**
     * Same inputs as getGrayApplet; the response is read as an EncryptInfo wrapping FinStoreApp.
     */
    @k_2("runtime/gray-release/app")
    fun getEncryptedGrayApplet(
            @f_2("fin-applet-store-config-json")
            configJson: String,
            @f_2("mop-device-id")
            deviceId: String,
            @f_2("hashcode")
            currentVersionSign: String?,
            @ga.a_2
            request: GrayAppletVersionReq
    ): b_2<ApiResponse<EncryptInfo<FinStoreApp>>>

    /**
     * deviceUuid is signed before timestamp and uuid, following the same name=value ordering used
     * by the other signed calls.
     */
    @c_2("runtime/data-report/config")
    fun getReportConfig(
            @f_2("fin-applet-store-config-json") configJson: String,
            @r_2("deviceUuid") deviceUuid: String,
            @r_2("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @r_2("uuid") uuid: String = UUID.randomUUID().toString(),
            @r_2("sign") sign: String = DisplayCutoutHelper.buildSign(configJson, "deviceUuid=$deviceUuid", "timestamp=$timestamp", "uuid=$uuid")
    ): b_2<ApiResponse<ReportConfig>>

    /**
     * The caller supplies the encoding string explicitly, and nothing here changes the request to
     * match it, so the value must agree with how the request is actually encoded. The response is
     * declared as ReportConfig.
     */
    @k_2("runtime/data-report/apm/private")
    fun uploadPrivateReport(@f_2("fin-applet-store-config-json") configJson: String,
                            @ga.a_2 request: PrivateReportReq,
                            @f_2("Content-Encoding") encoding: String): b_2<ApiResponse<ReportConfig>>

    /**
     * 获取域名证书
     */
    @k_2("runtime/domain/crt")
    fun getDomainCertificate(@f_2("fin-applet-store-config-json") configJson: String, @ga.a_2 request: DomainCrtReq): b_2<ApiResponse<String>>

    /**
     * Both appId and currentUserId are signed, along with timestamp and uuid.
     */
    @c_2("finclip-app-ext-svr/favorite/state")
    fun requestAppletFavoriteState(
            @f_2("fin-applet-store-config-json") configJson: String,
            @r_2("appId") appId: String,
            @r_2("currentUserId") currentUserId: String,
            @r_2("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @r_2("uuid") uuid: String = UUID.randomUUID().toString(),
            @r_2("sign") sign: String = DisplayCutoutHelper.buildSign(configJson, "appId=$appId", "currentUserId=$currentUserId", "timestamp=$timestamp", "uuid=$uuid")
    ): b_2<ApiResponse<AppletFavoriteStateResp>>

    /**
     * pageNo and pageSize are nullable. When null, the Kotlin string template writes "pageNo=null"
     * or "pageSize=null" into the sign input.
     */
    @c_2("finclip-app-ext-svr/favorite/list")
    fun requestFavoriteAppletList(
            @f_2("fin-applet-store-config-json") configJson: String,
            @r_2("currentUserId") currentUserId: String,
            @r_2("pageNo") pageNo: Int?,
            @r_2("pageSize") pageSize: Int?,
            @r_2("timestamp") timestamp: Long = System.currentTimeMillis() / 1000,
            @r_2("uuid") uuid: String = UUID.randomUUID().toString(),
            @r_2("sign") sign: String = DisplayCutoutHelper.buildSign(configJson, "currentUserId=$currentUserId", "pageNo=$pageNo", "pageSize=$pageSize", "timestamp=$timestamp", "uuid=$uuid")
    ): b_2<ApiResponse<FavoriteAppletListResp>>

    /**
     * Shares its request and response types with removeFavoriteApplet; only the path differs.
     */
    @k_2("finclip-app-ext-svr/favorite/add")
    fun addFavoriteApplet(
            @f_2("fin-applet-store-config-json") configJson: String,
            @ga.a_2 request: AppletFavoriteStateChangeReq
    ): b_2<ApiResponse<AppletFavoriteStateChangeResp>>

    /**
     * Same shape as addFavoriteApplet, sent to the del path.
     */
    @k_2("finclip-app-ext-svr/favorite/del")
    fun removeFavoriteApplet(
            @f_2("fin-applet-store-config-json") configJson: String,
            @ga.a_2 request: AppletFavoriteStateChangeReq
    ): b_2<ApiResponse<AppletFavoriteStateChangeResp>>
}
