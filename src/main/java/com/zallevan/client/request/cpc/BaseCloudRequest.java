/*
 * Implements the HTTP side of the cloud-phone client API for subclasses, which supply the API
 * type, the config setup and every endpoint path. Each named operation resolves its path and goes
 * through call. call either runs requestSync on the caller's thread and checks the reply, or hands
 * the work to TaskExecutor and reports through a callback. requestSync refreshes the ApiConfig
 * when it is missing or when HttpConfig flags a domain change. It then POSTs the bundle's simple
 * values as JSON with the common, config and signing headers. The start steps merge the reply's
 * data into the caller's bundle.
 */
package com.zallevan.client.request.cpc;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.cylara.utils.Log;
import com.cylara.utils.TaskExecutor;
import com.sq.api.ApiConfig;
import com.sq.api.ApiConfigManager;
import com.sq.api.core.HttpResponse;
import com.sq.api.core.callbak.RequestCallback;
import com.zallevan.client.api.CloudAppConst;
import com.zallevan.client.cache.ApplyInfoParser;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The cloud-phone client API over HTTP: each call POSTs the request's values as JSON to
 * base URL + /sc/cp + path, with the common headers, the app key and a signature, and answers the
 * reply's body. Replies carry {code, msg, data}; the start steps copy data into the request bundle.
 */
public abstract class BaseCloudRequest implements CloudRequest {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    /**
     * Inserted between the base URL and every endpoint path.
     */
    private static final String PREFIX = "/sc/cp";

    public final String baseUrl;
    public final HttpConfig.CloudEnv cloudEnv;
    public final String signSecret;
    /**
     * Shared across threads. requestSync also locks the map while iterating, because a
     * synchronized map's iterators are not guarded by themselves.
     */
    public final Map<String, String> commonHeaders = java.util.Collections.synchronizedMap(new HashMap<>());

    public BaseCloudRequest(String apiBaseUrl, HttpConfig.CloudEnv cloudEnv, String signSecret) {
        this.baseUrl = apiBaseUrl;
        this.cloudEnv = cloudEnv;
        this.signSecret = signSecret;
    }

    /**
     * The key under which ApiConfigManager holds this API's config.
     */
    public abstract String getApiType();

    /**
     * Called with true by config() when no config exists or the domain changed, after which the
     * config is looked up again under getApiType.
     */
    public abstract void initApiConfig(boolean force);

    public abstract String getLogUploadUrlPath();

    public abstract String getCheckMaintenancePath();

    public abstract String getAppApplyPath();

    public abstract String getAppApplyResultPath();

    public abstract String getApplyInstancePath();

    public abstract String getApplyResultPath();

    public abstract String getRootPath();

    public abstract String getOpenStreamingPath();

    public abstract String getCheckReadyPath();

    public abstract String getSaveLogRecordPath();

    public abstract String getScreenshotFrequencyPath();

    public abstract String getSwitchPhoneModePath();

    public abstract String getSwitchTabletModePath();

    public abstract String getSocProfilePath();

    public abstract String getRestartPath();

    public abstract String getBlackWhiteListPath();

    public abstract String getRenewTokenPath();

    /**
     * The type comes from the bundle's "cloud_type" value, which deviceMapping reads.
     */
    public abstract String getDeviceMappingPath(String type);

    public abstract String getI18nPath(String lang, String md5);

    @Override
    public void setCommonHeaderParams(Bundle bundle) {
        // Only non-empty values are stored, so a later bundle lacking, say, instanceId keeps the
        // INSTANCE_ID header set by an earlier one.
        putHeader("USER_ID", bundle.getString("userId"));
        putHeader("USER_DEVICE_ID", bundle.getString("userDeviceId"));
        putHeader("INSTANCE_ID", bundle.getString("instanceId"));
    }

    private void putHeader(String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            commonHeaders.put(name, value);
        }
    }

    private ApiConfig config() {
        ApiConfig config = ApiConfigManager.getInstance().getConfig(getApiType());
        // markRefreshed clears the domain-change flag, so later calls reuse the rebuilt config.
        // The lookup after init may still return null, and callers fall back in that case.
        if (config == null || HttpConfig.isForceRefresh()) {
            initApiConfig(true);
            HttpConfig.markRefreshed();
            config = ApiConfigManager.getInstance().getConfig(getApiType());
        }
        return config;
    }

    public HttpResponse requestSync(String path, Bundle params) {
        ApiConfig config = config();
        // With no config, both timeouts fall back to HttpConfig's 15000 ms.
        int connectTimeout = config == null ? HttpConfig.getConnectTimeout() : config.getConnectTimeout();
        int readTimeout = config == null ? HttpConfig.getReadTimeout() : config.getReadTimeout();
        // A new client is built for each call so that it uses the timeouts of the current config.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build();
        Map<String, String> values = new HashMap<>();
        JSONObject body = new JSONObject();
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                // Only strings, numbers and booleans are sent. Nested bundles, arrays and null
                // values are left out of both the body and the signature.
                if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                    try {
                        body.put(key, value);
                    } catch (org.json.JSONException ignored) {
                    }
                    // The signature sees string forms: an Integer 3 becomes "3" and true becomes
                    // "true".
                    values.put(key, String.valueOf(value));
                }
            }
        }
        String url = baseUrl + PREFIX + (path.startsWith("/") ? path : "/" + path);
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(body.toString(), JSON));
        synchronized (commonHeaders) {
            for (Map.Entry<String, String> header : commonHeaders.entrySet()) {
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        // header() replaces an earlier value of the same name, so config headers override common
        // headers on a clash.
        if (config != null) {
            for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            // Seconds since the epoch. The same value goes into the TIMESTAMP header and into the
            // signature.
            long timestamp = System.currentTimeMillis() / 1000;
            if (config.getAppKey() != null) {
                builder.header("APP_KEY", config.getAppKey());
            }
            if (config.getSigner() != null) {
                builder.header("TIMESTAMP", String.valueOf(timestamp));
                builder.header("SIGN", config.getSigner().sign(values, timestamp));
            }
        }
        Log.info(CpcRequestHelper.TAG, "POST " + url);
        // try-with-resources closes the response after its body is read fully into a string.
        try (Response response = client.newCall(builder.build()).execute()) {
            return new HttpResponse(response.code(), response.body() == null ? "" : response.body().string());
        } catch (Exception e) {
            Log.error(CpcRequestHelper.TAG, "request " + path + " failed: " + e);
            // Any failure, such as a timeout or an unreachable host, becomes code -1 with the
            // exception text as the body instead of propagating.
            return new HttpResponse(-1, e.toString());
        }
    }

    public void requestAsync(String path, Bundle params, RequestCallback callback) {
        // The request and both callbacks run inside the executor's task, not on the caller's
        // thread.
        TaskExecutor.getInstance().execute(() -> {
            HttpResponse response = requestSync(path, params);
            try {
                // A RuntimeException from the check, or from onSuccess itself, ends in onFailure
                // with the HTTP code and the message.
                CpcRequestHelper.checkResponse(response);
                callback.onSuccess(response);
            } catch (RuntimeException e) {
                callback.onFailure(response.getCode(), e.getMessage());
            }
        });
    }

    /**
     * Asynchronous with a callback (answers ""), else the checked reply body.
     */
    private String call(String path, Bundle params, RequestCallback callback) {
        if (callback != null) {
            requestAsync(path, params, callback);
            // An async call answers "" at once, and its real result arrives only through the
            // callback.
            return "";
        }
        HttpResponse response = requestSync(path, params);
        CpcRequestHelper.checkResponse(response);
        // The sync path lets a failed check throw to the caller and answers the body only after
        // the check passes.
        return response.getBodyByteString();
    }

    private static void mergeData(Bundle bundle, String body) {
        try {
            // Whatever ApplyInfoParser extracts overwrites same-named keys. A non-JSON body is
            // only logged and leaves the bundle unchanged.
            bundle.putAll(ApplyInfoParser.parse(new JSONObject(body)));
        } catch (org.json.JSONException e) {
            Log.warn(CpcRequestHelper.TAG, "reply is not JSON");
        }
    }

    public String saveLogRecord(Bundle params, RequestCallback callback) {
        return call(getSaveLogRecordPath(), params, callback);
    }

    public String uploadLogTempUrl(Bundle params, RequestCallback callback) {
        return call(getLogUploadUrlPath(), params, callback);
    }

    public String rootDevice(Bundle params, RequestCallback callback) {
        return call(getRootPath(), params, callback);
    }

    public String switchPhoneMode(Bundle params, RequestCallback callback) {
        return call(getSwitchPhoneModePath(), params, callback);
    }

    public String switchTabletMode(Bundle params, RequestCallback callback) {
        return call(getSwitchTabletModePath(), params, callback);
    }

    public String restartDevice(Bundle params, RequestCallback callback) {
        return call(getRestartPath(), params, callback);
    }

    public String screenshotFrequency(Bundle params, RequestCallback callback) {
        return call(getScreenshotFrequencyPath(), params, callback);
    }

    public String socProfile(Bundle params, RequestCallback callback) {
        return call(getSocProfilePath(), params, callback);
    }

    public String blackWhiteList(Bundle params, RequestCallback callback) {
        return call(getBlackWhiteListPath(), params, callback);
    }

    public String deviceMapping(Bundle params, RequestCallback callback) {
        // params must be non-null here, since the path type is read from it before the call.
        return call(getDeviceMappingPath(params.getString("cloud_type")), params, callback);
    }

    /**
     * A named call of the client API: key is the path, value an optional JSON object of values.
     */
    public String sendApiRequest(String key, String value, Bundle bundle) {
        // Works on a copy, so the caller's bundle is left unchanged. The entries of value then
        // override same-named keys.
        Bundle params = bundle == null ? new Bundle() : new Bundle(bundle);
        if (!TextUtils.isEmpty(value)) {
            // Text that is not valid JSON becomes an empty object, so the parser adds nothing.
            params.putAll(ApplyInfoParser.parse(toJson(value)));
        }
        // Always synchronous, so a failure throws to the caller.
        return call(key, params, null);
    }

    private static JSONObject toJson(String value) {
        try {
            return new JSONObject(value);
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
    }

    public String requestApplyCloudApp(Bundle params) {
        return call(getAppApplyPath(), params, null);
    }

    /**
     * Applies for a cloud phone instance; the reply's data (instance, region…) joins the bundle.
     */
    @Override
    public boolean requestApplyPhone(Bundle params, int localFailCount, int remoteFailCount, long lastLocalFailTime) {
        setCommonHeaderParams(params);
        // Headers come from params first. The reply's data is merged into that same params bundle,
        // and a failed check throws rather than returning false.
        mergeData(params, call(getApplyInstancePath(), params, null));
        return true;
    }

    /**
     * Polls the apply result until the instance reports ready or maxRetryTime (ms) passes.
     */
    @Override
    public String queryApplyResult(Bundle bundle, int startImageNum, int minKeyframe, long maxRetryTime) {
        // elapsedRealtime is unaffected by wall-clock changes. A negative maxRetryTime counts as
        // 0, which means one poll and then a throw if the instance is not ready.
        long deadline = SystemClock.elapsedRealtime() + Math.max(maxRetryTime, 0);
        while (true) {
            String body = call(getApplyResultPath(), bundle, null);
            JSONObject data = CpcRequestHelper.dataOf(body);
            // Either data.ready == true or data.status == "ready" counts as ready.
            if (data.optBoolean("ready", false) || "ready".equals(data.optString("status"))) {
                mergeData(bundle, body);
                return body;
            }
            // The deadline is checked only after a poll, so at least one request is always made.
            // With maxRetryTime 2000 there are about five polls, depending on request time.
            if (SystemClock.elapsedRealtime() >= deadline) {
                throw new com.zallevan.client.exception.ForceCloseException(CloudAppConst.CLOUD_APP_RET_CODE_REQUEST_ERROR_APP_APPLY, "apply result not ready");
            }
            // Blocks the calling thread for 500 ms between polls.
            SystemClock.sleep(500);
        }
    }

    @Override
    public boolean checkPhoneStatus(Bundle appInfo) {
        return checkReady(appInfo);
    }

    public boolean checkReady(Bundle bundle) {
        // A missing data object or a missing ready flag counts as not ready.
        return CpcRequestHelper.dataOf(call(getCheckReadyPath(), bundle, null)).optBoolean("ready", false);
    }

    public boolean checkMaintenance(Bundle bundle) {
        // A missing flag counts as not under maintenance.
        return CpcRequestHelper.dataOf(call(getCheckMaintenancePath(), bundle, null)).optBoolean("maintenance", false);
    }

    /**
     * Opens streaming; the reply's socket URL and stream token join the bundle.
     */
    public String requestOpenStreaming(Bundle params) {
        String body = call(getOpenStreamingPath(), params, null);
        mergeData(params, body);
        return body;
    }

    @Override
    public String requestRenewToken(Bundle params) {
        // The headers are refreshed from params before the renewal, so the call carries the
        // current user, device and instance IDs.
        setCommonHeaderParams(params);
        String body = call(getRenewTokenPath(), params, null);
        mergeData(params, body);
        return body;
    }
}
