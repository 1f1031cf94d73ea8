/*
 * Binds the base cloud request flow to the "clientapi" endpoints. Path getters supply the URLs,
 * and several of them pick a cloud-game or cloud-phone variant from LaunchManager.isCloudGame() at
 * the moment of the call. Most request methods first call setCommonHeaderParams and then delegate
 * to BaseCloudRequest. setCommonHeaderParams fills in a missing device id, adds CLIENT_TOKEN to
 * commonHeaders, and pushes headers and credentials into the ApiConfig registered under
 * "clientapi", registering it through initApiConfig when absent. That config is shared state, so
 * what one call writes is still there for later calls that skip header setup.
 */
package com.zallevan.client.request.cpc.clientapi;

import android.os.Bundle;
import android.text.TextUtils;

import com.zallevan.client.api.CloudAppConst;
import com.zallevan.client.api.CloudAppClient;
import com.zallevan.client.cache.ApplyInfoParser;
import com.zallevan.client.exception.AcsPlayerException;
import com.zallevan.client.launch.LaunchManager;
import com.zallevan.client.request.cpc.BaseCloudRequest;
import com.zallevan.client.request.cpc.CpcRequestHelper;
import com.zallevan.client.request.cpc.HttpConfig;
import com.zallevan.client.utils.Utils;
import com.cylara.utils.ContextHolder;
import com.cylara.utils.Log;
import com.sq.api.ApiConfig;
import com.sq.api.ApiConfigManager;
import com.sq.api.core.HttpResponse;
import com.sq.api.core.callbak.RequestCallback;
import com.sq.api.sign.DefaultSigner;
import com.sq.sdk.cloudgame.R;

import org.json.JSONObject;

import lombok.SneakyThrows;

public class ClientApiRequest extends BaseCloudRequest implements ClientApiHandler {
    public ClientApiRequest(String apiBaseUrl, HttpConfig.CloudEnv cloudEnv, String signSecret) {
        super(apiBaseUrl, cloudEnv, signSecret);
    }

    // Falls back to the phone id when no device id is given
    private void applyPhoneIdAsDeviceId(Bundle bundle) {
        // Returns early when a device id is already present, so an existing one is never
        // overwritten, or when there is no phone id to copy. Example: {userPhoneId:"p1"} becomes
        // {userPhoneId:"p1", userDeviceId:"p1"}.
        if (!Utils.isEmpty(bundle, "userDeviceId") || Utils.isEmpty(bundle, "userPhoneId")) {
            return;
        }

        bundle.putString("userDeviceId", bundle.getString("userPhoneId"));
    }

    @Override
    public String getLogUploadUrlPath() {
        return "/clientapi/client/OBS/getLogUploadUrl";
    }

    @Override
    public String getCheckMaintenancePath() {
        return "/clientapi/cp/v1/user/device/checkIsMaintenance";
    }

    @Override
    public String getAppApplyResultPath() {
        // The mode is read on every call, so a mode change takes effect on the next request. Note
        // that the game variant is ".../phone/game/apply/result", without "cloud".
        return LaunchManager.getInstance().isCloudGame() ? "/clientapi/cp/v1/user/phone/game/apply/result" : "/clientapi/cp/v1/user/phone/app/apply/result";
    }

    @Override
    public String getApplyInstancePath() {
        return LaunchManager.getInstance().isCloudGame() ? "/clientapi/cp/v1/user/phone/cloud/game/apply/instance" : "/clientapi/cp/v1/user/phone/apply/instance";
    }

    @Override
    public String getApplyResultPath() {
        return LaunchManager.getInstance().isCloudGame() ? "/clientapi/cp/v1/user/phone/cloud/game/apply/result" : "/clientapi/cp/v1/user/phone/apply/result";
    }

    @Override
    public String getRootPath() {
        return "/clientapi/cp/v1/user/device/cloudPhone/root";
    }

    @Override
    public String getOpenStreamingPath() {
        return LaunchManager.getInstance().isCloudGame() ? "/clientapi/cp/v1/user/phone/cloud/game/open/streaming" : "/clientapi/cp/v1/user/phone/open/streaming";
    }

    @Override
    public String getCheckReadyPath() {
        return LaunchManager.getInstance().isCloudGame() ? "/clientapi/cp/v1/user/phone/cloud/game/check/ready" : "/clientapi/cp/v1/user/phone/check/ready";
    }

    @Override
    public String requestSaveLogRecord(Bundle bundle, RequestCallback callback) {
        // Headers and tokens are pushed into the shared ApiConfig before delegating, so the base
        // request runs with this bundle's credentials.
        setCommonHeaderParams(bundle);
        return super.saveLogRecord(bundle, callback);
    }

    @Override
    public String getSaveLogRecordPath() {
        return "/clientapi/client/OBS/saveLogRecord";
    }

    @Override
    public String getScreenshotFrequencyPath() {
        return "/clientapi/cp/v1/user/device/frequency/screenshot";
    }

    @Override
    public String getApiType() {
        return "clientapi";
    }

    @Override
    public String getSwitchPhoneModePath() {
        return "/clientapi/cp/v1/switch/phone/mode/phone";
    }

    @Override
    public String getSocProfilePath() {
        return "/clientapi/v1/socProfile/getProfile";
    }

    @Override
    public String getSwitchTabletModePath() {
        return "/clientapi/cp/v1/switch/phone/mode/tablet";
    }

    @Override
    public String getRestartPath() {
        return "clientapi/cp/v1/user/device/restart";
    }

    @Override
    public String getBlackWhiteListPath() {
        return "/clientapi/member/group/blackAndWhitelist/api/list";
    }

    @Override
    public String getRenewTokenPath() {
        return "/clientapi/cp/v1/auth/renewal/client/token";
    }

    @Override
    public String requestUploadLogTempUrl(Bundle params, RequestCallback callback) {
        setCommonHeaderParams(params);
        return super.uploadLogTempUrl(params, callback);
    }

    @Override
    public String requestRootDevice(Bundle params, RequestCallback callback) {
        setCommonHeaderParams(params);
        return super.rootDevice(params, callback);
    }

    @Override
    public String getDeviceMappingPath(String type) {
        // Chooses by the argument rather than by LaunchManager; any other value, including null,
        // gives the phone path.
        return "cloudgame".equals(type) ? "/clientapi/cp/v1/user/phone/cloud/game/get/device/mapping" : "/clientapi/cp/v1/user/phone/get/device/mapping";
    }

    @Override
    public String requestPhoneInfo(Bundle params, RequestCallback callback) {
        setCommonHeaderParams(params);
        // Only userDeviceId is copied into the request body; other keys in params affect only the
        // header setup above.
        String url = LaunchManager.getInstance().isCloudGame() ? "/clientapi/cp/v1/user/phone/cloud/game/info" : "/clientapi/cp/v1/user/phone/info";
        Bundle bundle = new Bundle();
        bundle.putString("userDeviceId", params.getString("userDeviceId"));
        // With a callback the request runs asynchronously and "" is returned at once; the real
        // result arrives through the callback.
        if (callback != null) {
            requestAsync(url, bundle, callback);
            return "";
        }
        HttpResponse response = requestSync(url, bundle);
        // The response is validated by CpcRequestHelper.checkResponse before the body is returned
        // as a string.
        CpcRequestHelper.checkResponse(response);
        return response.getBodyByteString();
    }

    @Override
    public String requestSwitchPhoneMode(Bundle params, RequestCallback callback) {
        setCommonHeaderParams(params);
        return super.switchPhoneMode(params, callback);
    }

    @Override
    public String getI18nPath(String lang, String md5) {
        // Example: lang "en" and md5 "abc" give "/clientapi/lang/en/android_i18n_abc.json".
        return String.format("/clientapi/lang/%s/android_i18n_%s.json", lang, md5);
    }

    @SneakyThrows
    @Override
    public boolean requestApplyPhone(Bundle params, int localFailCount, int remoteFailCount, long lastLocalFailTime) {
        String userPhoneId = params.getString("userPhoneId");
        Log.info(CpcRequestHelper.TAG, "requestApplyPhone userPhoneId = " + userPhoneId);
        // Rejects a missing or empty id and also the literal text "null". @SneakyThrows lets the
        // AcsPlayerException leave without a throws clause.
        if (("null".equals(userPhoneId)) || (TextUtils.isEmpty(userPhoneId))) {
            throw new AcsPlayerException(CloudAppConst.CLOUD_APP_RET_CODE_REQUEST_ERROR, ContextHolder.getContext().getString(R.string.streamsdk_dialog_api_msg_err_userphoneid_not_exist));
        } else {
            return super.requestApplyPhone(params, localFailCount, remoteFailCount, lastLocalFailTime);
        }
    }

    @Override
    public boolean checkPhoneStatus(Bundle appInfo) {
        // Defaults to "" so the checks below never see null from a missing deviceId; userPhoneId
        // falls back to userDeviceId, which may still be null.
        String deviceId = appInfo.getString("deviceId", "");
        String userPhoneId = appInfo.getString("userPhoneId", "");
        if (TextUtils.isEmpty(userPhoneId)) {
            userPhoneId = appInfo.getString("userDeviceId");
        }

        Log.info(CpcRequestHelper.TAG, "AndyFlow checkPhoneStatus deviceId = " + deviceId + ", userPhoneId = " + userPhoneId);

        // Both ids must be non-empty and not the text "null"; otherwise no request is made.
        if (!TextUtils.isEmpty(deviceId) && !"null".equals(deviceId) && !"null".equals(userPhoneId) && !TextUtils.isEmpty(userPhoneId)) {
            return super.checkPhoneStatus(appInfo);
        }

        // The failure reason is written back into the caller's bundle under "checkPhoneStatus", so
        // callers must read it there after a false result.
        appInfo.putInt("checkPhoneStatus", CloudAppConst.CLOUD_APP_RET_CODE_REQUEST_ERROR_CHECK_PHONE_WITHOUT_DEVICE_ID);
        return false;
    }

    @Override
    public String queryApplyResult(Bundle bundle, int startImageNum, int minKeyframe, long maxRetryTime) {
        return super.queryApplyResult(bundle, startImageNum, minKeyframe, maxRetryTime);
    }

    @Override
    public String requestSwitchTabletMode(Bundle bundle, RequestCallback callback) {
        setCommonHeaderParams(bundle);
        return super.switchTabletMode(bundle, callback);
    }

    @Override
    public boolean checkMaintenance(Bundle bundle) {
        setCommonHeaderParams(bundle);
        return super.checkMaintenance(bundle);
    }

    /**
     * Synchronized because it mutates the shared commonHeaders map and the shared ApiConfig. The
     * device-id fallback runs before the base call, so the base sees the filled-in userDeviceId.
     */
    @Override
    public synchronized void setCommonHeaderParams(Bundle bundle) {
        Log.info(CpcRequestHelper.TAG, "setCommonHeaderParams begin ");

        applyPhoneIdAsDeviceId(bundle);
        super.setCommonHeaderParams(bundle);
        // Set after the base call, so it is applied on top of whatever the base put into
        // commonHeaders.
        commonHeaders.put("CLIENT_TOKEN", bundle.getString("accessToken"));

        ApiConfig apiConfig = ApiConfigManager.getInstance().getConfig(getApiType());

        if (apiConfig == null) {
            Log.info(CpcRequestHelper.TAG, "apiConfig is null");
            // Registers a fresh config when none exists, then looks it up again so the block
            // below applies on this call.
            initApiConfig(HttpConfig.isForceRefresh());
            apiConfig = ApiConfigManager.getInstance().getConfig(getApiType());
        }
        if (apiConfig != null) {
            // Each credential below is replaced only when the bundle holds a non-empty value, so
            // values from earlier calls persist when a key is absent.
            apiConfig.setHeaders(commonHeaders);
            if (!Utils.isEmpty(bundle, "userToken")) {
                apiConfig.setUserToken(bundle.getString("userToken"));
            }
            if (!Utils.isEmpty(bundle, "userId")) {
                apiConfig.setUserId(bundle.getString("userId"));
            }
            if (!Utils.isEmpty(bundle, "accessToken")) {
                apiConfig.setAccessToken(bundle.getString("accessToken"));
            }
            if (!Utils.isEmpty(bundle, "secretKey")) {
                apiConfig.setSecretKey(bundle.getString("secretKey"));
            }
        }
    }

    @Override
    public String getAppApplyPath() {
        // Chosen per call like the other mode-dependent paths.
        return LaunchManager.getInstance().isCloudGame() ? "/clientapi/cp/v1/user/phone/game/apply" : "/clientapi/cp/v1/user/phone/app/apply";
    }

    @SneakyThrows
    @Override
    public String requestApplyCloudApp(Bundle params) {
        // Copies the phone id even when it is empty, unlike applyPhoneIdAsDeviceId.
        if (Utils.isEmpty(params, "userDeviceId")) {
            params.putString("userDeviceId", params.getString("userPhoneId"));
        }
        // The request sends only userDeviceId and pkg, where pkg is taken from the caller's
        // pkgName key.
        Bundle reqParams = new Bundle();
        reqParams.putString("userDeviceId", params.getString("userDeviceId"));
        reqParams.putString("pkg", params.getString("pkgName"));
        String result = super.requestApplyCloudApp(reqParams);
        Log.info(CpcRequestHelper.TAG, "End of requestApplyCloudApp result " + result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            Bundle applyResultInfo = ApplyInfoParser.parse(jsonObject);
            // The parsed apply result is merged into the caller's bundle, overwriting keys of the
            // same name. The raw JSON string is still what this method returns.
            params.putAll(applyResultInfo);
            // 合并oss配置信息
            if (!Utils.isEmpty(params, "config")) {
                // This step reads config after the merge, so it may be the config that came from
                // the response. A failure here is only printed: config is left unchanged and the
                // apply still succeeds.
                try {
                    String config = params.getString("config");
                    JSONObject configObj = new JSONObject(config);
                    JSONObject ossTaskInfo = jsonObject.getJSONObject("appOssTaskInfo");
                    if (ossTaskInfo != null) {
                        configObj.put("appOssTaskInfo", ossTaskInfo);
                        params.putString("config", configObj.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Any failure to parse the response or its apply info becomes an AcsPlayerException
            // carrying the app-apply error code and a localized message.
            throw new AcsPlayerException(CloudAppConst.CLOUD_APP_RET_CODE_REQUEST_ERROR_APP_APPLY, Utils.formatError(String.valueOf(CloudAppConst.CLOUD_APP_RET_CODE_REQUEST_ERROR_APP_APPLY), ContextHolder.getContext().getString(R.string.streamsdk_ui_dialog_start_game_failed)));
        }
        return result;
    }

    @Override
    public synchronized void initApiConfig(boolean force) {
        // Registers the config under "clientapi", the key setCommonHeaderParams looks up. The
        // socket URL is baseUrl plus "/sc/cp/", the timeouts come from HttpConfig, and signing
        // uses DefaultSigner with CpcRequestHelper.SIGN_KEY.
        ApiConfigManager.getInstance().addConfig(new ApiConfig.Builder(getApiType()).setHost(baseUrl).setSocketUrl(baseUrl + "/sc/cp/").setConnectTimeout(HttpConfig.getConnectTimeout()).setAppKey("YOUR_APP_KEY").setReadTimeout(HttpConfig.getReadTimeout()).setSigner(new DefaultSigner(CpcRequestHelper.SIGN_KEY)).build());
    }

    @Override
    public String requestRestartDevice(Bundle params, RequestCallback callback) {
        setCommonHeaderParams(params);
        return super.restartDevice(params, callback);
    }

    @Override
    public String requestScreenshotFrequency(Bundle params, RequestCallback callback) {
        setCommonHeaderParams(params);
        return super.screenshotFrequency(params, callback);
    }

    @Override
    public String requestSocProfile(Bundle params, RequestCallback callback) {
        // Skips setCommonHeaderParams, so it runs with whatever the shared config already holds.
        return super.socProfile(params, callback);
    }

    @Override
    public boolean checkPhoneReady(Bundle bundle) {
        // Only the device-id fallback is applied here; headers and tokens are not refreshed.
        applyPhoneIdAsDeviceId(bundle);
        return super.checkReady(bundle);
    }

    @Override
    public String requestOpenStreaming(Bundle params) {
        // Copies the phone id even when it is empty, unlike applyPhoneIdAsDeviceId.
        if (Utils.isEmpty(params, "userDeviceId")) {
            params.putString("userDeviceId", params.getString("userPhoneId"));
        }
        setCommonHeaderParams(params);
        return super.requestOpenStreaming(params);
    }

    @Override
    public String requestBlackWhiteList(Bundle params, RequestCallback callback) {
        setCommonHeaderParams(params);
        return super.blackWhiteList(params, callback);
    }

    @Override
    public String requestApi(String key, String value, Bundle bundle) {
        // Passed straight to the base class with no header setup or id fallback.
        return super.sendApiRequest(key, value, bundle);
    }

    @Override
    public String requestDeviceMapping(Bundle params, RequestCallback callback) {
        setCommonHeaderParams(params);
        // Defaults cloud_type from the static CloudAppClient.sCloudType only when the caller
        // supplied none, after the header setup has already run.
        if (Utils.isEmpty(params, "cloud_type")) {
            params.putString("cloud_type", CloudAppClient.sCloudType);
        }
        return super.deviceMapping(params, callback);
    }
}
