/*
 * Checks a server for an SDK hot-fix patch, decides whether to download it, roll back to the base
 * version or ignore it, and reports trace logs about each step. checkSdkHotFixUpdate first hands
 * reportInitTraceLog a copy of the version bundle. That method replays the trace-log file left on
 * disk, sends its JSON lines as install-result reports, deletes the file and stamps lastTraceTime.
 * It then requests the latest fix version asynchronously and, in the callback, compares channel,
 * base SDK version and fix version codes before calling HotFixHandler. traceHotFixLog uses
 * lastTraceTime to push traces that come too soon after that report onto the main-thread handler
 * built by postToMainThread.
 */
package com.sq.sdk.cloudgame;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.os.HandlerCompat;

import com.zallevan.client.api.CloudAppClient;
import com.zallevan.client.api.IRequestListener;
import com.zallevan.client.config.SdkInitConfig;
import com.zallevan.client.trace.TraceType;
import com.sq.api.HttpResult;
import com.sq.base.pub.JsonUtil;
import com.sq.libhotfix.bean.GetPatchParam;
import com.sq.libhotfix.bean.LastFixBean;
import com.sq.libhotfix.download.util.FileUtils;
import com.sq.sdk.cloudgame.handler.HotFixHandler;
import com.sq.sdk.cloudgame.trace.TraceHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkPatchUpgradeHelper {
    /**
     * Wall-clock time in milliseconds of the last trace-file report; in this class it is set only
     * at the end of reportInitTraceLog. While it is still zero, every traceHotFixLog call goes
     * straight through.
     */
    public static long lastTraceTime;
    /**
     * Created on first use by postToMainThread and reused afterwards; it is bound to the main
     * looper, so delayed runnables always run on the main thread.
     */
    public static Handler mainHandler;

    /**
     * Keeps hot-fix traces at least five seconds after the last trace-file report. Example: if
     * that report was 2000 ms ago, the trace is posted with a 3000 ms delay. The lambda reads
     * params when it runs, so keys added to the bundle in the meantime are included. lastTraceTime
     * is not updated here, so several calls inside the window all land near the same moment. The
     * trace code is the bundle's "code" int, or 0 when it is absent.
     */
    public static void traceHotFixLog(Bundle params, String message, String userId) {
        long now = System.currentTimeMillis();
        long traceLogInterval = 5000;
        long duration = now - lastTraceTime;
        // Strictly greater: a gap of exactly 5000 ms takes the delayed path with a zero delay.
        if (duration > traceLogInterval) {
            //间隔正常，直接trace
            TraceHelper.traceLog(TraceType.HOTFIX, "PatchManager", params.getInt("code", 0), message, userId, params);
        } else {
            //间隔不足时延时上报
            postToMainThread(() -> TraceHelper.traceLog(TraceType.HOTFIX, "PatchManager", params.getInt("code", 0), message, userId, params), traceLogInterval - duration);
        }
    }

    /**
     * Gathers local version data, reports any pending trace file, then asks the server for the
     * latest fix. All patch decisions happen later in onSuccess. fixBundle collects trace data and
     * never holds the token or user id. bundle is the request payload. Exceptions thrown before
     * the request are only printed.
     */
    public static void checkSdkHotFixUpdate(Context context, String channelSuffix, String userId, String accessToken) {
        try {
            // Runs before the three error values are read, so they reflect the state after its
            // cleanup. The callbacks use these captured values, not fresh reads.
            HotFixHandler.autoCleanHotFixError();
            boolean _isHotFixError = HotFixHandler.getSpIsHotFixError();
            String _hotFixErrorVersion = HotFixHandler.getSpHotFixErrorVersion();
            int _hotFixErrorVersionCode = HotFixHandler.getSpHotFixErrorVersionCode();
            // API levels above 33 return here, before reportInitTraceLog runs, so on those devices
            // the trace file is neither reported nor deleted.
            if (Build.VERSION.SDK_INT > 33) {
                //不支持Android 14以上版本的静默修复功能
                Log.e("cp-sqHotfix", "Android 14 and above do not support hot fix");
                return;
            }
            Bundle fixBundle = new Bundle();
            String sdkFixVersion = HotFixHandler.getSdkFixVersion();
            long sdkFixVersionCode = HotFixHandler.getSdkFixVersionCode();
            String sdkVersion = HotFixHandler.getSdkVersion();
            long sdkVersionCode = HotFixHandler.getSdkVersionCode();
            // With a suffix such as "beta", the channel becomes the base value plus "_beta". An
            // empty or null suffix leaves the base value unchanged.
            String channel = "anjiuapp";
            if (!TextUtils.isEmpty(channelSuffix)) {
                channel += "_" + channelSuffix;
            }
            fixBundle.putString("sdkFixVersion", sdkFixVersion);
            fixBundle.putLong("sdkFixVersionCode", sdkFixVersionCode);
            fixBundle.putString("sdkVersion", sdkVersion);
            fixBundle.putLong("sdkVersionCode", sdkVersionCode);
            fixBundle.putString("channel", channel);
            // 将防脏数据提前
            // reportInitTraceLog gets a copy, so its "traceLog" entry stays out of fixBundle. The
            // callbacks keep adding keys to fixBundle and trace it later.
            Bundle fixBundle_optimize = new Bundle(fixBundle);
            reportInitTraceLog(context, fixBundle_optimize);
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(accessToken)) {
                bundle.putString("accessToken", accessToken);
            }
            if (!TextUtils.isEmpty(userId)) {
                bundle.putString("userId", userId);
            }
            bundle.putString("sdkFixVersion", sdkFixVersion);
            bundle.putLong("sdkFixVersionCode", sdkFixVersionCode);
            bundle.putString("sdkVersion", sdkVersion);
            bundle.putLong("sdkVersionCode", sdkVersionCode);
            bundle.putString("channel", channel);
            bundle.putString("hotFixVersion", HotFixHandler.getVersion());
            bundle.putString("androidApi", String.valueOf(Build.VERSION.SDK_INT));
            bundle.putString("androidVersion", Build.VERSION.RELEASE);
            bundle.putString("manufacturer", Build.MANUFACTURER);
            bundle.putString("model", Build.MODEL);
            bundle.putString("clientCode", Utils.getUniqueCode(context));
            // The debug log uses a copy without accessToken and userId; the request bundle still
            // carries both.
            Bundle logBundle = new Bundle(bundle);
            logBundle.remove("accessToken");
            logBundle.remove("userId");
            Log.d("cp-sqHotfix", "checkSdkHotFixUpdate bundle: " + logBundle);
            // The anonymous listener needs an effectively final variable, and channel is
            // reassigned above, so it gets this copy.
            String finalChannel = channel;
            CloudAppClient.requestSdkLatestFixVersion(bundle, new IRequestListener() {
                @Override
                public void onError(String errMessage) {
                    // A request failure is recorded under "result" and traced through the
                    // five-second throttle.
                    Log.e("cp-sqHotfix", "get sdk fix version onError " + errMessage);
                    fixBundle.putString("result", "server api error: " + errMessage);
                    traceHotFixLog(fixBundle, "server api error: " + errMessage, userId);
                }

                @Override
                public void onSuccess(String message) {
                    try {
                        // The raw response is stored first, so every later trace of this
                        // fixBundle, including the one from PatchUpdateListener, carries it.
                        fixBundle.putString("fixApiData", message);
                        Type type = JsonUtil.getParameterizedType(HttpResult.class, LastFixBean.class);
                        HttpResult<LastFixBean> bean = null;
                        try {
                            // A parse failure leaves bean null, and the method returns below
                            // without any trace.
                            bean = JsonUtil.gson.fromJson(message, type);
                        } catch (Exception e) {
                            com.sq.base.pub.Log.error("JsonUtil", e.getMessage());
                        }
                        if (bean == null) {
                            Log.d("cp-sqHotfix", "checkSdkHotFixUpdate fail bean " + message);
                            return;
                        }
                        LastFixBean fixBean = bean.getData();
                        if (fixBean == null) {
                            Log.d("cp-sqHotfix", "checkSdkHotFixUpdate fail bean " + message);
                            return;
                        }
                        boolean isRightChannel = true;
                        // A global push skips the channel check. Otherwise the server channel must
                        // equal this channel exactly, and a null server channel fails the equals.
                        if (fixBean.isGlobalPushFlag()) {
                            Log.d("cp-sqHotfix", "checkSdkHotFixUpdate isGlobalPushFlag = true, global update.");
                        } else {
                            if (!finalChannel.equals(fixBean.getChannel())) {
                                isRightChannel = false;
                            }
                            if (!isRightChannel) {
                                Log.d("cp-sqHotfix", "checkSdkHotFixUpdate ignore, channel is diff. this:" + finalChannel + ", server:" + fixBean.getChannel());
                                return;
                            }
                        }
                       
                        // Both the base version code and its name must match the server. Otherwise
                        // the patch was built for another base SDK and is ignored. A null local
                        // sdkVersion throws here and ends in the catch below.
                        if (sdkVersionCode != fixBean.getSdkVersionCode() || !sdkVersion.equals(fixBean.getSdkVersion())) {
                            Log.d("cp-sqHotfix", "checkSdkHotFixUpdate ignore, base sdk version is diff. sdkVersionCode: " + sdkVersionCode + " sdkVersion: " + sdkVersion);
                            return;
                        }
                        
                        // Supplies the retry count and retry interval passed to GetPatchParam in
                        // both download branches.
                        SdkInitConfig.ConfigItem configData = SdkInitConfig.getConfigItem();
                        // Rollback has three cases. If the server fix code is 0 while the local
                        // one is not, the patch is cleared. If the local fix equals the server's,
                        // nothing happens. Otherwise the server's version is downloaded even if it
                        // is older: for example, local code 5 and server code 3 downloads 3.
                        if (fixBean.isRollbackFixVersion()) {
                            //回退基线版本
                            if (fixBean.getNewSdkFixVersionCode() == 0 && sdkFixVersionCode != 0) {
                               
                                // Clears the installed patch, then traces with the shared
                                // fixBundle. No download follows.
                                HotFixHandler.clearUpdate();
                                Log.d("cp-sqHotfix", "checkSdkHotFixUpdate, rollback to base version apk.");
                                traceHotFixLog(fixBundle, "clear patch, and rollback to base apk", userId);
                                return;
                            } else if (sdkFixVersionCode == fixBean.getNewSdkFixVersionCode() && sdkFixVersion.equals(fixBean.getNewSdkFixVersion())) {
                              
                                Log.d("cp-sqHotfix", "checkSdkHotFixUpdate ignore, rollbackFixVersion is true. fixVersion is same with server：" + sdkFixVersion + "  " + sdkFixVersionCode);
                            }else {
                             
                                // Blocks a retry of the exact version that failed before. Example:
                                // if code 3 failed and the server offers code 3 again, the update
                                // is skipped and traced with isHotFixError. If the server offers
                                // code 4, the stored error is cleared and the download proceeds.
                                if (_isHotFixError) {
                                    if (_hotFixErrorVersion.equals(fixBean.getNewSdkFixVersion()) && _hotFixErrorVersionCode == fixBean.getNewSdkFixVersionCode()) {
                                       
                                        Log.d("cp-sqHotfix", "checkSdkHotFixUpdate ignore, isHotFixError is true. fixVersion is same with server：" + fixBean.getNewSdkFixVersion() + "  " + fixBean.getNewSdkFixVersionCode());
                                        fixBundle.putString("isHotFixError", "true");
                                        traceHotFixLog(fixBundle, "checkSdkHotFixUpdate ignore, isHotFixError is true. fixVersion is same with server：" + fixBean.getNewSdkFixVersion() + "  " + fixBean.getNewSdkFixVersionCode(), userId);
                                        return;
                                    } else {
                                     
                                        HotFixHandler.cleanHotFixErrorSp();
                                        Log.d("cp-sqHotfix", "checkSdkHotFixUpdate isHotFixError is true , error fixVersion " + _hotFixErrorVersion + "  " + _hotFixErrorVersionCode + " . fixVersion is diff with server：" + fixBean.getNewSdkFixVersion() + "  " + fixBean.getNewSdkFixVersionCode());
                                       
                                    }
                                }
                                // PatchUpdateListener receives this same fixBundle and userId, so
                                // the result trace includes the version and response data gathered
                                // above.
                                Log.d("cp-sqHotfix", "checkSdkHotFixUpdate start download patch, rollbackFixVersion is true");
                                // 开启更新的请求
                                HotFixHandler.startUpdate(new GetPatchParam(fixBean, configData.httpApiHotFixFailRetryMaxCount, configData.httpApiHotFixFailRetryInterval), new PatchUpdateListener(fixBundle, userId));
                            }
                            
                        } else if (sdkFixVersionCode < fixBean.getNewSdkFixVersionCode()) {//客户端版本低于服务器版本
                            
                            // The forward update needs a strictly greater server code: local 4
                            // against server 5 downloads, while 5 against 5 falls to the else. The
                            // same failed-version guard as in the rollback branch applies here.
                            if (_isHotFixError) {
                                if (_hotFixErrorVersion.equals(fixBean.getNewSdkFixVersion()) && _hotFixErrorVersionCode == fixBean.getNewSdkFixVersionCode()) {
                                 
                                    Log.d("cp-sqHotfix", "checkSdkHotFixUpdate ignore, isHotFixError is true. fixVersion is same with server：" + fixBean.getNewSdkFixVersion() + "  " + fixBean.getNewSdkFixVersionCode());
                                    fixBundle.putString("isHotFixError", "true");
                                    traceHotFixLog(fixBundle, "checkSdkHotFixUpdate ignore, isHotFixError is true. fixVersion is same with server：" + fixBean.getNewSdkFixVersion() + "  " + fixBean.getNewSdkFixVersionCode(), userId);
                                    return;
                                } else {
                                  
                                    HotFixHandler.cleanHotFixErrorSp();
                                    Log.d("cp-sqHotfix", "checkSdkHotFixUpdate isHotFixError is true , error fixVersion " + _hotFixErrorVersion + "  " + _hotFixErrorVersionCode + " . fixVersion is diff with server：" + fixBean.getNewSdkFixVersion() + "  " + fixBean.getNewSdkFixVersionCode());
                                    
                                }
                            }
                            // The download is started with the same retry settings and listener as
                            // in the rollback branch.
                            Log.d("cp-sqHotfix", "checkSdkHotFixUpdate start download patch, rollbackFixVersion is false");
                            //开启更新的请求
                            HotFixHandler.startUpdate(new GetPatchParam(fixBean, configData.httpApiHotFixFailRetryMaxCount, configData.httpApiHotFixFailRetryInterval), new PatchUpdateListener(fixBundle, userId));
                        }
                        else{
                            // An equal or newer local fix is ignored, and only a debug log is
                            // written, with no trace.
                            Log.d("cp-sqHotfix", "checkSdkHotFixUpdate ignore, sdkFixVersionCode >= server newSdkFixVersionCode. this:" + sdkFixVersionCode + ", server:" + fixBean.getNewSdkFixVersionCode());
                        }
                    } catch (Exception e) {
                        // Exceptions inside the callback are only printed; no trace is sent for
                        // them.
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the trace file under files/sdkPatch/. Each line that looks like a JSON object is sent
     * to reportSdkInstallFixResult. The code, message and userId of the last such line head a
     * single trace that carries the whole file text. An early return when the file is missing or
     * empty skips the deletion and the timestamp at the end. Once the file has been read, an
     * exception is only printed, and the deletion and timestamp still run.
     */
    public static void reportInitTraceLog(Context context, Bundle fixBundle) {
        //上报开发者初始化时的日志，需要json的头包含code, message, userId
        File saveDir = new File(context.getFilesDir().getAbsolutePath() + "/sdkPatch/");
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        File zip_path = new File(saveDir, CloudSdkSuper.sHotFixTraceLog);
        try {
            //判断 zip_path文件是否存在
            if (!zip_path.exists()) {

                Log.d("cp-sqHotfix", "uploadInitFileTempTraceLog file not exist");
                return;
            }
            // The whole file is read into memory. An IOException leaves data null, which takes the
            // "file is empty" return below.
            InputStream ins = new FileInputStream(zip_path);
            int code = 0;
            String message = "";
            String userId = "";
            byte[] data = null;
            try {
                ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
                int ch;
                while ((ch = ins.read()) != -1) {
                    bytestream.write(ch);
                }
                ins.close();
                data = bytestream.toByteArray();
            } catch (IOException e) {
            }
            String info = null;
            if (data != null) {
                // Decoded with the platform default charset, which is UTF-8 on Android.
                info = new String(data);
            }
            if (TextUtils.isEmpty(info)) {
                Log.d("cp-sqHotfix", "uploadInitFileTempTraceLog file is empty");
                return;
            }
            //info 按行拆分
            String[] infoList = info.split("\n");
            if (infoList.length > 0) {
                // Without any JSON-looking line, the trace gets code 0 and an empty message and
                // userId.
                String initData = "{}";
                for (int i = 0; i < infoList.length; i++) {
                    String str = infoList[i];
                    if (TextUtils.isEmpty(str)) continue;
                    //判断首字符和尾字符是不是{}
                    String newStr = str.trim();
                    if (newStr.startsWith("{") && newStr.endsWith("}")) {
                        //上报sdk安装修复结果的接口
                        if (i > 0) {
                            postToMainThread(() -> reportSdkInstallFixResult(context, newStr), i * 3000L);
                        } else {
                            reportSdkInstallFixResult(context, newStr);
                        }
                        // Later matching lines overwrite earlier ones, so the header comes from
                        // the last one.
                        initData = newStr;
                    }
                }
                try {
                    // A malformed last line throws JSONException, which is ignored, and the
                    // defaults stay.
                    JSONObject jsonObject = new JSONObject(initData);
                    message = jsonObject.optString("message");
                    userId = jsonObject.optString("userId");
                    code = jsonObject.optInt("code", 0);
                } catch (JSONException e) {
                }
            }
            // This bundle is the caller's copy, so the full file text does not reach the fixBundle
            // used by later traces.
            fixBundle.putString("traceLog", info);
            TraceHelper.traceLog(TraceType.HOTFIX, "SdkApi", code, message, userId, fixBundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Deleted after the trace attempt. The timestamp lets traceHotFixLog space later traces
        // from this report.
        FileUtils.deleteFile(zip_path);
        lastTraceTime = System.currentTimeMillis();
    }

    /**
     * Expects a "reportSdkInstallResult" object inside the JSON line and does nothing when it is
     * missing or empty. It also skips a recordId that SpConst reports as already sent. Otherwise
     * it copies the fields into a Bundle and sends them. JSONException is only printed.
     */
    public static void reportSdkInstallFixResult(Context context, String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(json);
            JSONObject jsonObject = obj.optJSONObject("reportSdkInstallResult");
            if (jsonObject == null || jsonObject.length() == 0) {
                return;
            }
            final String recordId = jsonObject.optString("recordId");
            if (SpConst.isInstallFixRecordReported(context, recordId)) {
                return;
            }
            Bundle reportBundle = new Bundle();
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = jsonObject.opt(key);
                // Concrete types are checked before Serializable so each value is stored with its
                // typed put. Values matching none of these types are dropped from the report.
                if (value instanceof Long) {
                    reportBundle.putLong(key, (Long) value);
                } else if (value instanceof Integer) {
                    reportBundle.putInt(key, (Integer) value);
                } else if (value instanceof String) {
                    reportBundle.putString(key, (String) value);
                } else if (value instanceof Boolean) {
                    reportBundle.putBoolean(key, (Boolean) value);
                } else if (value instanceof Double) {
                    reportBundle.putDouble(key, (Double) value);
                } else if (value instanceof Serializable) {
                    reportBundle.putSerializable(key, (Serializable) value);
                }
            }
            CloudAppClient.requestReportSdkInstallFixResult(reportBundle, new IRequestListener() {
                @Override
                public void onError(String message) {
                    Log.d("cp-sqHotfix", "reportSdkInstallResult onError：" + message);
                }

                @Override
                public void onSuccess(String message) {
                    // The recordId is stored only after the server accepts the report. A failed
                    // request leaves it unrecorded.
                    try {
                        //请求成功，在sp中缓存当前的recordId
                        SharedPreferences sp = SpConst.getSharedPreferences(context);
                        String spKey = "sq_sdk_install_fix_report_records";
                        Set<String> idSet = sp.getStringSet(spKey, null);
                        if (idSet == null) {
                            idSet = new HashSet<>();
                        } else {
                            // A new set is written because the set returned by getStringSet must
                            // not be modified in place.
                            idSet = new HashSet<>(idSet);
                        }
                        idSet.add(recordId);
                        sp.edit().putStringSet(spKey, idSet).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.d("cp-sqHotfix", "reportSdkInstallResult：" + jsonObject);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null runnable is ignored. The handler is built once; createAsync gives a handler whose
     * messages are not held back by sync barriers. If that throws, a plain main-looper Handler is
     * used instead. A zero or negative delay posts the runnable for the next loop turn.
     */
    public static void postToMainThread(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return;
        }
        if (mainHandler == null) {
            try {
                //兼容低版本
                mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
            } catch (Exception e) {
                e.printStackTrace();
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
