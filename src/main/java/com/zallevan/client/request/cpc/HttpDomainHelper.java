/*
 * Checks whether a worker service domain can be resolved and reached and, when it cannot, falls
 * back first to a locally stored worker domain, then to a backup top domain that is used to
 * request a new worker domain from the server. Resolving checks the network state, then does a DNS
 * lookup. Reachability sends an HTTP HEAD request that must answer 200. checkWorkerDomainAvailable
 * runs this chain as a TaskExecutor task, may update HttpConfig and StreamSdkCache along the way,
 * and reports results to the listener, with errors as JSON strings holding a code and a message.
 * One shared instance is reached through getInstance; its failCount grows across calls, and it
 * also keeps the player fragment and Bundle given to setFragment.
 */
package com.zallevan.client.request.cpc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.zallevan.client.api.CloudAppConst;
import com.zallevan.client.api.IRequestListener;
import com.zallevan.client.api.dispatch.HttpApiDispatch;
import com.zallevan.client.cache.StreamSdkCache;
import com.zallevan.client.exception.ForceCloseException;
import com.zallevan.client.config.SdkInitConfig;
import com.cylara.acsdk.widget.PlayerFragment;
import com.cylara.utils.Log;
import com.cylara.utils.TaskExecutor;
import com.sq.api.core.ssl.StreamSdkSslHelper;
import com.sq.sdk.cloudgame.R;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 域名处理类
 */
public final class HttpDomainHelper {

    private static final String TAG = "DomainHelper";

    public static final byte[] ENCODED_TABLE = {79, 70, 87, 55, 76, 22, 92, 38, 80, 79, 61, 19, 46, 42, 27, 68, 44, 37, 29,
            76, 45, 39, 90, 81, 84, 75, 89, 71, 87, 47, 29, 24, 33, 25, 60, 46, 91, 35, 29, 25, 60, 58, 52, 11, 85, 21,
            31, 77, 80, 33, 88, 52, 73, 87, 19, 58, 65, 67, 53, 46, 91, 11, 41, 34, 78, 42, 42, 58, 96, 77, 94, 11, 82,
            67, 79, 86, 52, 78, 25, 80, 29, 42, 59, 81, 19, 86, 44, 11, 59, 66, 24, 40, 26, 48, 52, 67, 57, 57, 42, 70,
            91, 76, 81, 21, 66, 45, 93, 65, 42, 85, 50, 88, 88, 44, 79, 68, 64, 65, 61, 85, 28, 47, 85, 40, 32, 77, 44,
            39, 83, 36, 46, 38, 23, 58, 60, 58, 50, 66, 23, 47, 74, 43, 57, 23, 61, 71, 78, 17, 75, 41, 29, 49, 62, 53,
            79, 15, 29, 19, 91, 33, 43, 76, 26, 83, 32, 40, 46, 68, 76, 54, 49, 79, 95, 83, 79, 68, 58, 51, 53, 72, 97,
            90, 75, 82, 41, 21, 55, 57, 85, 39, 76, 77, 80, 66, 55, 38, 76, 52, 27, 83, 86, 57, 28, 37, 51, 71, 98, 72,
            90, 39, 23, 76, 74, 86, 76, 80, 81, 19, 41, 65, 27, 79, 64, 50, 94, 42, 27, 66, 23, 42, 53, 47, 63, 50, 45,
            90, 56, 67, 31, 49, 80, 76, 89, 17, 91, 57, 33, 36, 46, 81, 75, 68, 64, 75, 84, 16, 97, 85, 49, 17, 41, 71,
            53, 34, 41, 33, 45, 35, 79, 71, 45, 33, 47, 73, 93, 18, 79, 73, 46, 86, 51, 75, 26, 15, 29, 47, 59, 41, 82,
            42, 47, 79, 79, 67, 54, 71, 65, 82, 51, 45, 53, 39, 51, 75, 49, 21, 80, 11, 52, 42, 94, 84, 89, 48, 97, 47,
            58, 44, 89, 33, 77, 53, 83, 68, 86, 84, 55, 16, 77, 78, 24, 23, 95, 45, 46, 18, 26, 24, 23, 82, 80, 44, 88,
            35, 30, 68, 80, 57, 84, 35, 52, 54, 31, 33, 53, 45, 98, 77, 29, 77, 78, 76, 66, 16, 26, 34, 82, 38, 82, 81,
            45, 39, 97, 23, 97, 82, 90, 50, 65, 65, 25, 78, 49, 23, 81, 71, 33, 20, 77, 43, 84, 47, 92, 19, 28, 48, 19,
            37, 78, 56, 79, 20, 23, 37, 92, 37, 90, 79, 23, 24, 77, 33, 83, 11, 88, 67, 85, 49, 89, 58, 49, 39, 85, 37,
            45, 69, 31, 77, 91, 22, 23, 44, 33, 77, 96, 44, 52, 65, 27, 79, 89, 66, 92, 67, 88, 66, 49, 45, 41, 47, 62,
            82, 28, 68, 43, 88, 66, 75, 44, 37, 93, 41, 65, 44, 89, 50, 26, 77, 41, 89, 98, 54, 45, 42, 50, 76, 58, 35,
            77, 81, 61, 74, 49, 89, 47, 37, 84, 18, 82, 25, 25, 38, 94, 34, 98, 88, 76, 35, 61, 49, 29, 18, 77, 20, 44,
            36, 87, 89, 93, 82, 27, 67, 80, 40, 92, 71, 57, 15, 43, 20, 61, 75, 19, 76, 89, 73, 83, 19, 97, 72, 73, 15,
            33, 16, 43, 19, 61, 45, 85, 45, 92, 77, 28, 44, 47, 71, 79, 70, 93, 77, 98, 51, 33, 55, 93, 11, 84, 80, 61,
            85, 85, 16, 86, 54, 23, 67, 96, 22, 98, 45, 56, 73, 42, 47, 92, 41, 62, 68, 95, 86, 57, 35, 84, 52, 41, 37,
            98, 75, 44, 58, 56, 37, 61, 81, 60, 20, 54, 70, 48, 65, 29, 21, 23, 69, 50, 80, 93, 46, 74, 78, 48, 82, 56,
            87, 51, 34, 79, 49, 44, 77, 64, 73, 60, 41, 91, 79, 41, 44, 86, 57, 47, 16, 23, 45, 75, 18, 62, 36, 49, 43,
            97, 87, 73, 67, 55, 57, 96, 65, 97, 88, 83, 43, 75, 90, 32, 48, 19, 82, 83, 24, 97, 35, 97, 58, 63, 38, 63,
            17, 98, 52, 48, 25, 58, 21, 29, 57, 90, 51, 84, 36, 54, 72, 97, 81, 65, 58, 92, 69, 32, 55, 97, 45, 51, 24,
            54, 72, 90, 38, 52, 38, 23, 44, 52, 67, 66, 40, 27, 73, 58, 15, 85, 22, 76, 75, 84, 72, 94, 52, 46, 39, 26,
            35, 82, 72, 90, 85, 51, 73, 25, 78, 59, 43, 44, 58, 41, 48, 19, 51, 52, 39, 96, 21, 97, 86, 60, 15, 54, 49,
            32, 42, 98, 78, 31, 66, 23, 65, 64, 46, 33, 50, 94, 47, 66, 39, 28, 44, 33, 38, 57, 58, 64, 74, 87, 77, 30,
            15, 25, 43, 29, 75, 43, 66, 33, 72, 33, 82, 51, 19, 89, 87, 51, 34, 79, 49, 44, 41, 80, 57, 98, 74, 44, 83,
            87, 34, 46, 43, 58, 22, 23, 52, 44, 90, 64, 17, 44, 80, 76, 20, 97, 34, 58, 48, 82, 20, 53, 39, 33, 33, 31,
            17, 19, 71, 84, 23, 80, 45, 55, 84, 48, 52, 74, 80, 53, 69, 78, 38, 82, 76, 61, 18, 64, 55, 94, 78, 84, 51,
            77, 56, 66, 45, 63, 79, 63, 74, 98, 22, 91, 80, 60, 18, 86, 80, 97, 41, 63, 22, 63, 78, 89, 22, 75, 86, 77,
            20, 96, 70, 45, 42, 76, 88, 89, 21, 28, 83, 53, 54, 66, 18, 80, 37, 86, 24, 63, 83, 65, 76, 26, 41, 92, 86,
            33, 35, 57, 83, 88, 16, 42, 48, 25, 15, 56, 48, 65, 33, 66, 52, 44, 34, 50, 23, 73, 87, 24, 81, 65, 42, 86,
            74, 45, 46, 52, 86, 33, 49, 77, 47, 96, 37, 78, 51, 86, 37, 61, 21, 87, 53, 79, 25, 31, 85, 66, 24, 62, 84,
            86, 87, 51, 34, 79, 49, 43, 87, 95, 16, 65, 20, 62, 56, 75, 57, 32, 79, 77, 78, 58, 17, 90, 57, 86, 73, 95,
            90, 97, 69, 92, 46, 82, 78, 31, 65, 28, 33, 50, 66, 26, 55, 80, 78, 51, 19, 96, 68, 64, 74, 19, 51, 78, 79,
            96, 84, 98, 79, 42, 87, 46, 90, 75, 89, 62, 68, 58, 55, 80, 52, 94, 74, 88, 44, 77, 73, 62, 17, 33, 89, 41,
            84, 73, 46, 89, 44, 92, 85, 94, 69, 52, 37, 66, 23, 93, 45, 47, 43, 96, 48, 64, 72, 87, 65, 82, 35, 41, 18,
            77, 87, 43, 44, 79, 90, 60, 54, 93, 15, 66, 22, 57, 24, 56, 80, 31, 67, 47, 20, 79, 16, 94, 15, 27, 52, 87,
            56, 56, 74, 83, 19, 65, 54, 19, 56, 23, 90, 46, 33, 54, 25, 44, 11, 59, 24, 19, 57, 50, 65, 65, 45, 87, 33,
            55, 57, 28, 39, 86, 66, 97, 86, 90, 18, 41, 55, 60, 43, 92, 87, 51, 34, 79, 33, 43, 25, 82, 57, 47, 72, 49,
            76, 86, 51, 89, 23, 44, 49, 83, 79, 77, 90, 81, 39, 74, 16, 60, 33, 30, 39, 50, 43, 24, 17, 32, 42, 53, 22,
            98, 87, 26, 55, 95, 68, 62, 18, 55, 73, 57, 70, 93, 77, 76, 57, 73, 74, 55, 69, 84, 52, 77, 86, 97, 38, 31,
            78, 84, 11, 87, 24, 57, 17, 65, 50, 80, 36, 29, 41, 98, 83, 84, 49, 54, 74, 28, 90, 30, 17, 57, 57, 31, 42,
            62, 33, 46, 68, 27, 38, 46, 46, 49, 85, 29, 73, 26, 37, 44, 74, 97, 35, 87, 79, 65, 22, 74, 83, 48, 24, 77,
            87, 44, 50, 87, 76, 47, 15, 63, 86, 80, 40, 60, 17, 83, 25, 42, 77, 91, 49, 52, 40, 89, 39, 90, 42, 88, 41,
            78, 53, 48, 72, 54, 41, 95, 76, 80, 73, 86, 51, 84, 40, 31, 78, 47, 35, 43, 48, 58, 34, 84, 21, 58, 42, 33,
            68, 41, 79, 47, 33, 53, 68, 81, 73, 89, 35, 44, 53, 25, 78, 53, 72, 54, 71, 80, 17, 42, 55, 88, 58, 50, 38,
            24, 67, 75, 15, 56, 23, 41, 78, 42, 70, 79, 42, 90, 25, 47, 73, 77, 47, 79, 78, 73, 71, 26, 58, 65, 25, 97,
            49, 31, 54, 73, 69, 80, 58, 50, 80, 26, 79, 60, 53, 76, 71, 56, 36, 75, 51, 48, 41, 47, 88, 62, 16, 61, 65,
            91, 56, 30, 66, 33, 90, 94, 57, 60, 36, 55, 80, 59, 35, 27, 20, 56, 75, 81, 88, 73, 79, 31, 87, 30, 51, 31,
            67, 58, 11, 23, 35, 90, 84, 25, 56, 55, 21, 52, 47, 50, 67, 96, 33, 66, 68, 81, 24, 94, 57, 65, 16, 58, 76,
            55, 65, 51, 56, 23, 48, 26, 86, 88, 82, 90, 75, 46, 81, 81, 34, 64, 46, 87, 87, 97, 73, 83, 81, 78, 47, 77,
            65, 60, 15, 49, 75, 98, 86, 76, 51, 97, 16, 27, 68, 32, 29};

    /**
     * Returns the fragment stored by setFragment, or null if setFragment has not been called.
     */
    public PlayerFragment getPlayerFragment() {
        return playerFragment;
    }
    public PlayerFragment playerFragment;

    public Bundle getBundle() {
        return extras;
    }

    /**
     * Holds a new Bundle built from the one passed to setFragment, so it has its own set of
     * mappings; it is null when no Bundle was given.
     */
    public Bundle extras;

    /**
     * Outcome of resolveDomain: NOT_NETWORK when there is no connected active network,
     * RESOLVE_FAIL when the lookup fails, otherwise RESOLVE_SUCCESS.
     */
    public enum RespType {
        RESOLVE_SUCCESS,
        NOT_NETWORK,
        RESOLVE_FAIL
    }

    /**
     * Counts the times checkWorkerDomainAvailable found no resolvable backup top domain; it is
     * compared against cbTopDomainNameUnavailableLimitCount to choose the error code, and nothing
     * in this class resets it.
     */
    public int failCount = 0;

    /**
     * 校验域名是否可以解析
     */
    public boolean isDomainResolvable(String domain) {
        // Any exception, such as a malformed URL or an unknown host, ends in the catch below and
        // yields false.
        try {

            // Checked before the lookup because InetAddress.getByName with a null or empty name
            // returns the loopback address instead of failing.
            if (TextUtils.isEmpty(domain)) {
                Log.info(TAG, "Domain is null or empty");
                return false;
            }

            if (domain.startsWith("http://") || domain.startsWith("https://")) {
                URL url = new URL(domain);
                domain = url.getHost();
            } else {
                domain = domain.trim();
            }
            // This is a blocking DNS lookup; the callers in this file run it from a TaskExecutor
            // task.
            InetAddress address = InetAddress.getByName(domain);
            Log.info(TAG, "isDomainResolvable : " + address.getHostAddress());
            return !address.getHostAddress().isEmpty();
        } catch (Exception e) {
            // domain here is already the stripped host when the input was a URL.
            Log.error(TAG, "isDomainResolvable failed " + domain + ", " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 解析服务域名
     *
     * @param domainName
     * @return RespType
     */
    public RespType resolveDomain(Context context, String domainName) {

        // The network is checked first so that being offline is reported as NOT_NETWORK, not
        // RESOLVE_FAIL; checkWorkerDomainAvailable ends with a network error for the first case
        // but starts its fallback steps for the second.
        if (!isNetworkConnected(context)) {
            return RespType.NOT_NETWORK;
        }
        if (!isDomainResolvable(domainName)) {
            return RespType.RESOLVE_FAIL; // 域名无法解析
        }
        return RespType.RESOLVE_SUCCESS;
    }


    public boolean isUrlAccessible(String serviceDomain, String inPath) {
        HttpURLConnection conn = null;
        try {
            if (TextUtils.isEmpty(inPath)) {
                inPath = "/sc/cp//clientapi/cp/v1/user/device/checkIsMaintenance";
            }
            if (TextUtils.isEmpty(serviceDomain)) {
                Log.info(TAG, "isUrlAccessible Domain is null or empty");
                return false;
            }
            String apiUrl = serviceDomain + inPath;
            // A domain given without a scheme is sent over HTTPS; one that already starts with
            // "http" is used as it is.
            if (!serviceDomain.startsWith("http")) {
                apiUrl = "https://" + serviceDomain + inPath;
            }
            Log.info(TAG, "isUrlAccessible apiUrl is " + apiUrl);
            URL url = new URL(apiUrl);
            conn = (HttpURLConnection) url.openConnection();
            // Only HTTPS connections get the SDK's SSL setup; plain HTTP connections are left
            // unchanged.
            if (conn instanceof HttpsURLConnection) {
                StreamSdkSslHelper.getInstance().configure((HttpsURLConnection) conn);
            }
            // Both timeouts come from the SDK init config and are in milliseconds, so a slow host
            // fails through the catch below instead of blocking without limit.
            conn.setConnectTimeout(SdkInitConfig.getConfigItem().httpTimeout);
            conn.setReadTimeout(SdkInitConfig.getConfigItem().httpReadTimeout);
            // HEAD asks for headers only, so the status code can be read without downloading a
            // response body.
            conn.setRequestMethod("HEAD");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setDoOutput(false);
            conn.setDoInput(true);
            conn.connect();
            int responseCode = conn.getResponseCode();
            Log.info(TAG, "isUrlAccessible responseCode is " + responseCode);
            return responseCode == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            Log.info(TAG, "isUrlAccessible failed " + e.getMessage());
            return false;
        } finally {
            // Runs on every path; conn is still null when the method returns before opening a
            // connection.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 寻找可用的备份云服务域名
     **/
    private String findBakTopDomainName(Context context) {
        // Walks the cached backup top domains in list order and returns the first one
        // resolveDomain reports as RESOLVE_SUCCESS; a null or empty list, or one where none
        // resolves, gives "". Each entry goes through the network check again, so being offline
        // also ends with "".
        Log.info(TAG, "findBakTopDomainName begin ");
        List<String> bakTopDomainNameList = StreamSdkCache.getInstance().getBakTopDomainNames();
        if (null != bakTopDomainNameList && !bakTopDomainNameList.isEmpty()) {
            for (String domainName : bakTopDomainNameList) {
                if (resolveDomain(context, domainName) == RespType.RESOLVE_SUCCESS) {
                    Log.info(TAG, "success to findBakTopDomainName: " + domainName);
                    return domainName;
                }
            }
        }
        return "";
    }

    /**
     * Holder idiom: the JVM creates INSTANCE when Holder is first used, and class initialization
     * is thread-safe, so every caller gets the same instance.
     */
    public static class Holder {
        public static final HttpDomainHelper INSTANCE = new HttpDomainHelper();

        public static HttpDomainHelper getInstance() {
            return INSTANCE;
        }
    }

    public static HttpDomainHelper getInstance() {
        return Holder.getInstance();
    }

    /**
     * 一次性检测域名是否可用
     */
    public synchronized void checkWorkerDomainAvailable(final int fromCall, final Context context, final String workerDomain, final String userId, final IRequestListener callback) {

        // The method's lock is held only while the task is handed to the executor; the check
        // itself runs later on the executor's thread, outside that lock.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // With no domain given, the worker domain already set in HttpConfig is checked.
                String domain = workerDomain;
                if (TextUtils.isEmpty(domain)) {
                    domain = HttpConfig.getWorkerDomain();
                }
                RespType respType = HttpDomainHelper.getInstance().resolveDomain(context, domain);
                Log.info(TAG, "checkWorkerDomainAvailable respType " + respType + " fromCall " + fromCall + " domain " + domain);

                // No network: only the error is reported. respType is then neither success nor
                // RESOLVE_FAIL, so none of the fallback steps below run.
                if (respType.equals(RespType.NOT_NETWORK)) {
                    Log.info(TAG, " checkWorkerDomainAvailable NOT NETWORK fail , fromCall " + fromCall);
                    if (callback != null) {
                        callback.onError(errorMsg(CloudAppConst.ERR_CODE_NETWORK_UNAVAILABLE, context.getString(R.string.streamsdk_network_unavailable)));
                    }
                } else if (RespType.RESOLVE_SUCCESS == respType) { //域名可用

                    boolean isSameWorkerDomain = HttpConfig.getWorkerDomain().equals(domain);
                    Log.info(TAG, " checkWorkerDomainAvailable RESOLVE_SUCCESS success , fromCall " + fromCall + ", isSameWorkerDomain " + isSameWorkerDomain);

                    // A domain that differs from the configured one must also pass the HEAD check.
                    // If it passes, it is written to HttpConfig and the cache and success is
                    // reported without reloading the init config. If it fails, respType becomes
                    // RESOLVE_FAIL so the fallback steps run.
                    if (!isSameWorkerDomain) {
                        boolean isNewWorkerUrlAccessible = HttpDomainHelper.getInstance().isUrlAccessible(domain, null);
                        Log.info(TAG, "checkWorkerDomainAvailable isNewWorkerUrlAccessible " + isNewWorkerUrlAccessible);

                        if (isNewWorkerUrlAccessible) {
                            HttpConfig.updateDomain(domain, HttpConfig.getDomainPort());
                            StreamSdkCache.getInstance().saveWorkerDomain(domain);
                            if (callback != null) {
                                callback.onSuccess("success");
                            }
                            return;
                        } else {
                            respType = RespType.RESOLVE_FAIL;
                        }
                    }
                    Log.info(TAG, "checkWorkerDomainAvailable double check respType " + respType + ", isSameWorkerDomain " + isSameWorkerDomain);
                    // Reached with success only when the checked domain equals the configured one;
                    // for fromCall 0 the SDK init config is requested again before success is
                    // reported.
                    if (RespType.RESOLVE_SUCCESS == respType) {
                        if (0 == fromCall) {
                            HttpApiDispatch.reqSdkInitConfig();
                        }
                        if (callback != null) {
                            callback.onSuccess("success");
                        }
                        return;
                    }
                }

                // Fallback step one: the worker domain stored in the cache, or the configured one
                // when the cache has none.
                if (RespType.RESOLVE_FAIL == respType) {
                    String localAvailableWorkerDomain = StreamSdkCache.getInstance().getWorkerDomain();
                    if (TextUtils.isEmpty(localAvailableWorkerDomain)) {
                        localAvailableWorkerDomain = HttpConfig.getWorkerDomain();
                    }
                    Log.info(TAG, "checkWorkerDomainAvailable localAvailableWorkerDomain " + localAvailableWorkerDomain);

                    // This domain only has to resolve, with no HEAD check, and it is written to
                    // HttpConfig but not saved to the cache again.
                    if (!TextUtils.isEmpty(localAvailableWorkerDomain) && RespType.RESOLVE_SUCCESS == HttpDomainHelper.getInstance().resolveDomain(context, localAvailableWorkerDomain)) {
                        HttpConfig.updateDomain(localAvailableWorkerDomain, HttpConfig.getDomainPort());
                        Log.info(TAG, "checkWorkerDomainAvailable success to update worker domain by local available " + localAvailableWorkerDomain + " fromCall " + fromCall);
                        if (callback != null) {
                            callback.onSuccess("success");
                        }
                        return;
                    }

                    Log.info(TAG, "checkWorkerDomainAvailable fail, try to get new worker domain by top backup domain , fromCall " + fromCall);
                    // Fallback step two needs a user id for the new worker domain request; without
                    // one an invalid-params error is reported.
                    if (TextUtils.isEmpty(userId)) {
                        Log.info(TAG, "checkWorkerDomainAvailable not to do, the userId is NULL , fromCall " + fromCall);
                        if (callback != null) {
                            callback.onError(errorMsg(CloudAppConst.CLOUD_APP_RET_CODE_INVALID_PARAMS, context.getString(R.string.streamsdk_dialog_msg_not_userid)));
                        }
                        return;
                    }
                    String bakTopDomainName = HttpDomainHelper.getInstance().findBakTopDomainName(context);
                    if (TextUtils.isEmpty(bakTopDomainName)) {
                        Log.info(TAG, "checkWorkerDomainAvailable fail, findBakTopDomainName is NULL , fromCall " + fromCall);
                        // The failure count chooses the error code, and it grows only after the
                        // callback. With a limit of 3, failures seen at counts 0, 1 and 2 report
                        // the top-backup-domain error, and from the fourth failure on the
                        // worker-domain error is reported.
                        if (HttpDomainHelper.this.getFailCount() < SdkInitConfig.getConfigItem().cbTopDomainNameUnavailableLimitCount) {
                            if (callback != null) {
                                callback.onError(errorMsg(CloudAppConst.ERR_CODE_TOP_BAK_DOMAIN_UNAVAILABLE, context.getString(R.string.streamsdk_dialog_core_fatal)));
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(errorMsg(CloudAppConst.ERR_CODE_WORKER_DOMAIN_UNAVAILABLE, context.getString(R.string.streamsdk_dialog_api_msg_connect_failed)));
                            }
                        }
                        HttpDomainHelper.this.incrementFailCount();
                        return;
                    }

                    // The backup top domain is written into HttpConfig before the worker domain
                    // request is made; when updateDomain returns false no request is made.
                    boolean isUpdateBakDomainToHttpCfg = HttpConfig.updateDomain(bakTopDomainName, HttpConfig.getDomainPort());
                    Log.info(TAG, "checkWorkerDomainAvailable bakTopDomainName: " + bakTopDomainName + ", isUpdateBakDomainToHttpCfg: " + isUpdateBakDomainToHttpCfg + ", fromCall " + fromCall);
                    if (isUpdateBakDomainToHttpCfg) {
                        try {
                            // Starts at retry 0, with the retry limit and the wait between tries
                            // read from the SDK init config; it returns "" once the retries are
                            // used up.
                            String newWorkerDomain = HttpDomainHelper.this.requestWorkerDomain(userId, 0, SdkInitConfig.getConfigItem().httpApiGetNewWorkerDomainFailRetryMaxCount, SdkInitConfig.getConfigItem().httpApiGetNewWorkerDomainFailRetryInterval);
                            // Both failures below throw ForceCloseException, so the catch reports
                            // them with the code and message given here.
                            if (TextUtils.isEmpty(newWorkerDomain)) {
                                Log.info(TAG, "reqGetUserWorkerDomainByBakTopDomainName fail, newWorkerDomain is NULL , fromCall " + fromCall);

                                throw new ForceCloseException(CloudAppConst.ERR_CODE_WORKER_DOMAIN_UNAVAILABLE, context.getString(R.string.streamsdk_dialog_api_msg_connect_failed));
                            }
                            if (HttpDomainHelper.getInstance().resolveDomain(context, newWorkerDomain) != RespType.RESOLVE_SUCCESS) {
                                Log.info(TAG, "reqGetUserWorkerDomainByBakTopDomainName fail, newWorkerDomain is not available , fromCall " + fromCall + ", " + newWorkerDomain);
                                throw new ForceCloseException(CloudAppConst.ERR_CODE_WORKER_DOMAIN_UNAVAILABLE, context.getString(R.string.streamsdk_dialog_api_msg_connect_failed));
                            }

                            // The new worker domain is adopted and saved to the cache, and the
                            // init config is requested whatever fromCall is.
                            boolean isUpdateNewWorkerToHttpCfg = HttpConfig.updateDomain(newWorkerDomain, HttpConfig.getDomainPort());

                            StreamSdkCache.getInstance().saveWorkerDomain(newWorkerDomain);
                            Log.info(TAG, "checkWorkerDomainAvailable success, newWorkerDomain: " + newWorkerDomain + ", isUpdateNewWorkerToHttpCfg " + isUpdateNewWorkerToHttpCfg + ", fromCall " + fromCall);
                            HttpApiDispatch.reqSdkInitConfig();

                            if (callback != null) {
                                callback.onSuccess("success");
                            }
                        } catch (Exception e) {
                            // Catches every failure in this block, including an
                            // InterruptedException from the retry wait. The request manager is
                            // always told the worker domain failed; a ForceCloseException keeps
                            // its own code and message, and any other exception gets the generic
                            // connect-failed error.
                            StreamSdkRequestManager.getInstance().onWorkerDomainFailed();
                            if (null != callback) {
                                int errCode = CloudAppConst.ERR_CODE_WORKER_DOMAIN_UNAVAILABLE;
                                String errMsg = context.getString(R.string.streamsdk_dialog_api_msg_connect_failed);
                                if (e instanceof ForceCloseException) {
                                    errCode = ((ForceCloseException) e).getErrCode();
                                    errMsg = ((ForceCloseException) e).getErrMsg();
                                }
                                callback.onError(errorMsg(errCode, errMsg));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Delegates to buildErrorMsg, so both produce the same JSON string.
     */
    public static String errorMsg(int code, String msg) {
        return buildErrorMsg(code, msg);
    }

    /**
     * True only when an active network exists and reports itself connected; when there is no
     * active network getActiveNetworkInfo returns null, which gives false.
     */
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Tries the worker domain request and, when it throws, waits retryInterval ms and calls itself
     * with retryCount + 1. With maxRetryCount 2 this makes at most three attempts (retries 0, 1
     * and 2) with two waits, then returns "". A successful call returns whatever the dispatcher
     * gave, so the caller still checks it for empty.
     */
    private String requestWorkerDomain(String userId, int retryCount, int maxRetryCount, long retryInterval) throws InterruptedException {
        try {
            Bundle param = new Bundle();
            param.putString("userId", userId);
            return HttpApiDispatch.reqGetUserWorkerDomainByBakTopDomainName(param);
        } catch (Exception e) {
            Log.info(TAG, "httpReqNewWorkerDomainName fail, userId: " + userId + ", retryCount: " + retryCount + ", maxCount: " + maxRetryCount + ", onceWait: " + retryInterval);
            // A retryCount of -1 turns retries off, so one failed attempt returns "" at once.
            if ((-1 == retryCount) || (retryCount >= maxRetryCount)) {
                return "";
            }
            // An interrupt during the wait throws InterruptedException out to the caller, which
            // ends the remaining retries.
            Thread.sleep(retryInterval);
            return requestWorkerDomain(userId, retryCount + 1, maxRetryCount, retryInterval);
        }
    }

    /**
     * Builds the error string given to IRequestListener.onError; code 1001 with message "x" gives
     * a string like {"code":1001,"message":"x"}. On a JSONException it returns "".
     */
    public static String buildErrorMsg(int errCode, String errMsg) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", errCode);
            jsonObject.put("message", errMsg);
            return jsonObject.toString();
        } catch (JSONException e) {
            Log.info(TAG, "createErrorMsg " + e.getMessage());
            return "";
        }
    }

    private int getFailCount() {
        return failCount;
    }

    private void incrementFailCount() {
        failCount++;
    }

    public static String sampleString = "abc";

    /**
     * Stores the fragment and a copy of the Bundle, so the caller's later changes to its own
     * Bundle's mappings are not seen in extras; a null Bundle sets extras to null.
     */
    public void setFragment(PlayerFragment playerFragment, Bundle bundle) {
        this.playerFragment = playerFragment;
        this.extras = null == bundle ? null : new Bundle(bundle);
    }
}
