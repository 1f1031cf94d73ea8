/*
 * Static helpers that turn a caller's parameter map into HTTP request parts. addCommonParams
 * copies the map and adds device, app, channel and visitor fields, buildGetParams and
 * buildPostBody wrap that for query strings or JSON bodies, and appendQueryParams writes the query
 * form onto a URL. Multipart builders package files, and the alias methods at the end forward to
 * these builders. The class itself holds only a map of named subscriptions for subclasses.
 */
package com.dalsalor.yiyuan.base;

import android.os.Build;
import android.text.TextUtils;

import cn.dalsalor.anjiukey.DataSign;
import cn.dalsalor.anjiukey.N;
import cn.dalsalor.anjiukey.PostEntry;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.GlobalDataManager;
import com.dalsalor.yiyuan.manager.GuestIdManager;
import com.dalsalor.yiyuan.manager.InitDataManager;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.AppUtils;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.NetworkUtils;
import com.dalsalor.yiyuan.utils.PreferenceUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.common.AppConstants;

/**
 * Presenter 基类
 */

public abstract class BasePresenter<V> {

    /**
     * Subclasses store and look up their subscriptions here by name.
     */
    public Map<String, Disposable> disposables = new HashMap<>();

    public static String appendQueryParams(String url, Map<String, Object> map) {
        // Each pair is written with a leading &, so "a.com" becomes "a.com?&os=1&..." and a URL
        // that already has ? gets the pairs after its query; null values are skipped and keys and
        // values are not encoded here.
        StringBuffer appendUrl = new StringBuffer(url);
        // The argument is replaced by a fresh copy carrying the common fields, so the caller's map
        // is not changed.
        map = buildGetParams(map);
        if (!appendUrl.toString().contains("?")) {
            appendUrl.append("?");
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() != null)
                appendUrl.append(String.format("&%s=%s", entry.getKey(), entry.getValue()));
        }
        return appendUrl.toString();
    }

    public static Map<String, Object> createParamMap() {
        Map<String, Object> params = new HashMap<>();

        return params;
    }

    public static RequestBody toJsonBody(Object obj) {
        // The object goes through GsonUtils.toJson2, and the media type declares utf-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.Companion.toJson2(obj));
        return body;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Fills a copy of the map (callers may pass read-only maps) and returns it, overwriting any
     * caller keys of the same names.
     */
    public static Map<String, Object> addCommonParams(Map<String, Object> map, boolean contansExpand) {
        map = new HashMap<>(map);
        // One timestamp per call, taken when the map is built.
        long time = getCurrentTime();
        map.put("os", 1);
        map.put("clientType", 1);
        map.put("timestamp", time);
        // The androidId field is filled from AccountUtils.getChannel.
        map.put("androidId", AccountUtils.getChannel(AccountUtils.getAppContext()));
        map.put("wexinChannel", PreferenceUtils.getString4(BTApp.getContext(), AppConstants.wxAppIdKey, ""));
        map.put("versionName", BTApp.version);
        map.put("version", BTApp.versionCode);
        map.put("versionCode", BTApp.versionCode);
        // Sent as an empty string on each call.
        map.put("mac", "");
        map.put("manufacturer", Build.MANUFACTURER);
        map.put("ua", BTApp.getUa());
        map.put("model", AccountUtils.getDeviceModel());
        map.put("systemVersion", AccountUtils.getOsVersion());
        map.put("packageName", AppUtils.getPackageName2());
        map.put("networkType", NetworkUtils.getNetworkType(BTApp.getContext()));
        //如果是get请求需要url转码
        if (contansExpand) {
            try {
                // If encoding throws, expandJson is left out of the map rather than sent
                // unencoded.
                map.put("expandJson", URLEncoder.encode(ChannelManager.getInstance().getCurrentChannel(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            map.put("expandJson", ChannelManager.getInstance().getCurrentChannel());
        }
        map.put("oaid", GlobalDataManager.getInstance().getOaid());

        // The same guest id fills guestId, guestid and imei; the channel guest id goes separately
        // under pcguestid.
        String guestId = GuestIdManager.getInstance().getGuestId();
        map.put("guestId", guestId);
        map.put("guestid", guestId);
        map.put("pcguestid", GuestIdManager.getInstance().getChannelGuestId());

        map.put("imei", guestId);

        // When AccountUtils has no user id, the userid key is absent rather than empty.
        if (!TextUtils.isEmpty(AccountUtils.getUserId())) {
            map.put("userid", AccountUtils.getUserId());
        }

        map.put("isEmulator", AccountUtils.isEmulator(BTApp.getContext()) ? 1 : 0);

        map.put("packageUpdateStatus", ChannelManager.getInstance().getInspectionChannel());

        map.put("packageType", InitDataManager.instance.getPackageType());

        return map;
    }


    public static Map<String, Object> buildGetParams(Map<String, Object> map) {
        // Query maps get expandJson URL-encoded because it travels in a URL; the full map, common
        // fields included, is logged.
        map = addCommonParams(map, true);
        LogUtils.logError("", "YiYuan GetMap:" + map);
        return map;
    }

    public static RequestBody buildPostBody(Map<String, Object> map) {
        // Body maps keep expandJson unencoded because it travels inside JSON.
        map = addCommonParams(map, false);
        LogUtils.logError("", "YiYuan PostBody:" + GsonUtils.Companion.toJson2(map));
        RequestBody body = toJsonBody(map);
        return body;
    }

    public static RequestBody buildFilesBody(List<String> path, int type) {
        return buildFilesBodyWithSuffix(path, type, "");
    }

    public static RequestBody buildFilesBodyWithSuffix(List<String> path, int type, String suffixName) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Blank paths are skipped; each other path becomes a "files" part whose filename is the
        // URL-encoded full path, e.g. "/sdcard/a b.jpg" becomes "%2Fsdcard%2Fa+b.jpg".
        for (int i = 0; i < path.size(); i++) {
            if (!TextUtils.isEmpty(path.get(i))) {
                try {
                    builder.addFormDataPart("files", URLEncoder.encode(path.get(i), "UTF-8"), RequestBody.create(MediaType.parse("multipart/form-data"), new File(path.get(i))));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

        }
        // A type of 0 adds no type part; suffixName is added only when StringUtils2 reports it
        // non-empty.
        if (type != 0)
            builder.addFormDataPart("type", "" + type);

        if (StringUtils2.isNotEmpty(suffixName)) {
            builder.addFormDataPart("suffixName", suffixName);
        }

        MultipartBody body = builder.build();
        return body;
    }

    public static RequestBody setPostParams_encode(Map<String, Object> map) {
        map = addCommonParams(map, false);
        // 数据加密签名
        DataSign ds = new DataSign();
        // The library is initialised on each call before encodePost turns the JSON of the full map
        // into a PostEntry, and that entry, not the map, is serialized as the body.
        N.getInstance().init("YOUR_SIGN_KEY");
        PostEntry sdk = ds.encodePost(GsonUtils.Companion.toJson2(map));
        LogUtils.logError("", "YiYuan PostBody:" + GsonUtils.Companion.toJson2(sdk));
        RequestBody body = toJsonBody(sdk);
        return body;
    }


    // The names the view models and requesters call: query maps get the common parameters with
    // expandJson URL-encoded, bodies are JSON with the common parameters.

    public static Map<String, Object> setGetParams(Map<String, Object> map) {
        return buildGetParams(map);
    }

    public static Map<String, Object> buildParams(Map<String, Object> map) {
        return buildGetParams(map);
    }

    public static Map<String, Object> buildGetParams_encode(Map<String, Object> map) {
        return buildGetParams(map);
    }

    public static Map<String, Object> getQueryParams(Map<String, Object> map) {
        return buildGetParams(map);
    }

    public static Map<String, Object> toRequestParams(Map<String, Object> map) {
        return buildGetParams(map);
    }

    /** The query of a POST whose body carries the parameters: empty. */
    public static Map<String, Object> getTokenParams() {
        return createParamMap();
    }

    public static RequestBody setPostParams(Map<String, Object> map) {
        return buildPostBody(map);
    }

    public static RequestBody getRequestParams(Map<String, Object> map) {
        return buildPostBody(map);
    }

    public static RequestBody uploadImageBody(List<String> imgList, int type) {
        // Forwards with an empty suffix, so no suffixName part is added.
        return buildFilesBody(imgList, type);
    }
}
