/*
 * Singleton entry point for a cloud session. initImpl stores the SdkConfig, packs the business
 * info and the H.265 flag into a Bundle and initialises CloudAppClient; only after that will start
 * and startImpl run. start opens CloudPlayerActivity with the StartConfig as intent extras, while
 * startImpl hands the config straight to a PlayerFragment that the host app shows. The other
 * methods pass messages, uploads, cache clearing, log uploads and screenshot refreshes on to
 * CloudAppClient or CloudAppClientInternal. Along the way they keep shared state: the current
 * StartConfig, the device ids used for screenshots, and the paths of files still uploading.
 * Screenshot results reach the most recently registered listener on the main thread.
 */
package com.sq.sdk.cloudgame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cylara.acsdk.widget.PlayerFragment;
import com.sq.sdk.cloudgame.ui.CloudPlayerActivity;
import com.zallevan.client.api.CloudAppClient;
import com.zallevan.client.api.FileMimeType;
import com.zallevan.client.api.IRequestListener;
import com.zallevan.client.player.CloudAppClientInternal;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The cloud SDK: init once with an SdkConfig, then start a session with a StartConfig, which opens
 * CloudPlayerActivity; the session itself is run by CloudAppClient.
 */
public class CloudSdk {
    private static final String TAG = "CloudSdk";
    private static final String VERSION = "3.6.0";
    private static final CloudSdk INSTANCE = new CloudSdk();
    /**
     * A main-looper handler, so screenshot callbacks reach the listener on the UI thread whatever
     * thread CloudAppClient calls back on.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SdkConfig sdkConfig;
    private StartConfig startConfig;
    /**
     * Set by initImpl and cleared by fini; start and startImpl refuse to run while it is false.
     */
    private boolean inited;
    /**
     * setDeviceList replaces this list as a whole, and getDeviceList hands out the live list.
     */
    private List<String> deviceList = new ArrayList<>();
    /**
     * A synchronized wrapper keeps concurrent add, remove and copy calls consistent. A path enters
     * when its upload begins and leaves on success, error or cancel.
     */
    private final Set<String> uploadingFiles = Collections.synchronizedSet(new HashSet<>());
    /**
     * Holds only the listener from the latest notifyScreenshot call. connectScreenShotDevices
     * reports through it as well, so nothing is delivered until notifyScreenshot has run once.
     */
    private ICloudSdkListener screenshotListener;

    public static CloudSdk getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, SdkConfig config) {
        return initImpl(context, config, null);
    }

    /**
     * Sets up the streaming client for the configured environment and reports the result to the
     * config's init listener (code 0 on success).
     */
    public boolean initImpl(Context context, SdkConfig config, CloudAppClient.Callback callback) {
        // Read before the null check so that a null context can still be reported to the config's
        // listener.
        ISdkInitListener listener = config == null ? null : config.getSdkInitListener();
        if (context == null || config == null) {
            if (listener != null) {
                listener.onInitResult(-1, "context or config is null");
            }
            return false;
        }
        // Stored before CloudAppClient.init, so getSdkConfig returns the new config even if init
        // throws.
        sdkConfig = config;
        Bundle options = new Bundle();
        BusinessInfo info = config.getBusinessInfo();
        // Without business info, the Bundle carries only the H.265 flag.
        if (info != null) {
            options.putString("memId", info.memId);
            options.putString("appLicenseId", info.appLicenseId);
            options.putString("proId", info.proId);
            options.putString("serverToken", info.serverToken);
            options.putString("domainName", info.domainName);
        }
        options.putBoolean("supportH265", config.isSupportH265());
        // The application context is passed so an Activity given as context is not held by the
        // client.
        CloudAppClient.init(context.getApplicationContext(), callback, config.getAppEnv(), config.isEnableLog(), options);
        // inited becomes true and success is reported as soon as CloudAppClient.init returns; no
        // result from that call is checked.
        inited = true;
        Log.i(TAG, "init done, env " + config.getCloudEnv());
        if (listener != null) {
            listener.onInitResult(0, "success");
        }
        return true;
    }

    public boolean isInited() {
        return inited;
    }

    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public StartConfig getStartConfig() {
        return startConfig;
    }

    public String getVersion() {
        return VERSION;
    }

    /**
     * Opens the player screen for the session; it connects once its layout is ready.
     */
    public boolean start(Context context, StartConfig config) {
        // Unlike initImpl, this refusal reaches no listener, only the log and the false return.
        if (!inited) {
            Log.e(TAG, "start before init");
            return false;
        }
        startConfig = config;
        // A session start is where the user id and client token are known: ask for a newer SDK fix.
        SdkPatchUpgradeHelper.checkSdkHotFixUpdate(context, null, config.getUserId(), config.getuToken());
        // method=start is written into the bundle and set again on the intent, so the activity
        // sees it either way.
        Bundle extras = config.toBundle();
        extras.putString("method", "start");
        Intent intent = new Intent(context, CloudPlayerActivity.class);
        intent.putExtras(extras);
        intent.putExtra("method", "start");
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    /**
     * Starts the session in a player fragment the host app shows itself.
     */
    public boolean startImpl(Context context, StartConfig config, PlayerFragment playerFragment) {
        // Returns false silently before init. The patch check and the activity launch done by
        // start are both skipped here.
        if (!inited) {
            return false;
        }
        startConfig = config;
        CloudAppClient.start(playerFragment, config.toBundle());
        return true;
    }

    /**
     * context is unused; this does the same as exitStreaming.
     */
    public void stop(Context context) {
        CloudAppClient.stop();
    }

    public void exitStreaming() {
        CloudAppClient.stop();
    }

    /**
     * Clears the start config but keeps sdkConfig, the device list and the upload set. init must
     * run again before start will work.
     */
    public boolean fini() {
        CloudAppClient.fini();
        inited = false;
        startConfig = null;
        return true;
    }

    public void setDeviceList(List<String> list) {
        // The list is copied, so later changes to the caller's list do not alter the screenshot
        // targets; null becomes an empty list.
        deviceList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public List<String> getDeviceList() {
        return deviceList;
    }

    public void sendMsgToCloud(String message) {
        CloudAppClientInternal.sendExtMessage(message, "");
    }

    public void saveExtMessageToCloud(String key, String value) {
        CloudAppClient.setGameConfigToCloudApp(key, value);
    }

    public void updateTopDomainNames(String topDomainNames, boolean enableVhost) {
        CloudAppClient.updateTopDomainNames(topDomainNames, enableVhost);
    }

    public long getCurrentDeviceRegionId() {
        // 0 when no session has been started, or after fini.
        return startConfig == null ? 0 : startConfig.getRegionId();
    }

    /**
     * Asks the cloud device to install the given apps (package name to download URL).
     */
    public void requestUploadApps(String phoneId, Map<String, String> appPkgMap) {
        requestUploadApps(phoneId, appPkgMap, null);
    }

    /**
     * reserved is unused. A null appPkgMap throws inside the try and is only logged. The message
     * sent has action installApps, the userPhoneId, and apps mapping each package name to its URL.
     */
    public void requestUploadApps(String phoneId, Map<String, String> appPkgMap, Bundle reserved) {
        try {
            JSONObject apps = new JSONObject();
            for (Map.Entry<String, String> entry : appPkgMap.entrySet()) {
                apps.put(entry.getKey(), entry.getValue());
            }
            JSONObject message = new JSONObject();
            message.put("action", "installApps");
            message.put("userPhoneId", phoneId);
            message.put("apps", apps);
            CloudAppClientInternal.sendExtMessage(message.toString(), "");
        } catch (Exception e) {
            Log.e(TAG, "requestUploadApps " + e.getMessage());
        }
    }

    public void uploadFileToTelriBex(String phoneId, String filePath, FileMimeType mimeType, IRequestListener listener) {
        uploadFileToTelriBex(phoneId, filePath, mimeType, null, listener);
    }

    public void uploadFileToTelriBex(String phoneId, String filePath, FileMimeType mimeType, Bundle reserved, IRequestListener listener) {
        // Empty paths and paths that are not regular files, such as a directory, are rejected
        // before anything is tracked.
        if (TextUtils.isEmpty(filePath) || !new File(filePath).isFile()) {
            if (listener != null) {
                listener.onError("file not found: " + filePath);
            }
            return;
        }
        // The path is tracked before the request is made, and both callbacks remove it, so it is
        // listed only while in flight.
        uploadingFiles.add(filePath);
        CloudAppClient.uploadFile(phoneId, filePath, mimeType, new IRequestListener() {
            @Override
            public void onSuccess(String message) {
                uploadingFiles.remove(filePath);
                if (listener != null) {
                    listener.onSuccess(message);
                }
            }

            @Override
            public void onError(String message) {
                uploadingFiles.remove(filePath);
                if (listener != null) {
                    listener.onError(message);
                }
            }
        });
    }

    public Set<String> getUploadingFiles() {
        // Returns a snapshot copy, so callers can iterate without holding the set's lock.
        return new HashSet<>(uploadingFiles);
    }

    public void cancelUploadFile(String phoneId, String filePath, IRequestListener listener) {
        // This only forgets the path locally; no CloudAppClient call is made here. onSuccess
        // receives the path, and onError means the path was not being tracked.
        boolean removed = uploadingFiles.remove(filePath);
        if (listener != null) {
            if (removed) {
                listener.onSuccess(filePath);
            } else {
                listener.onError("not uploading: " + filePath);
            }
        }
    }

    /**
     * Deletes the SDK's cached settings of one cloud device.
     */
    public boolean cleanCloudSdkCache(String userPhoneId) {
        Context context = com.zallevan.client.utils.Utils.getContext();
        // A null context or an empty id returns false without touching the preferences.
        if (context == null || TextUtils.isEmpty(userPhoneId)) {
            return false;
        }
        android.content.SharedPreferences sp = SpConst.getSharedPreferences(context);
        android.content.SharedPreferences.Editor editor = sp.edit();
        // Removes every key that ends in an underscore plus the id. For example, with id 42 the
        // keys quality_42 and a_b_42 are removed, but key_421 stays.
        for (String key : sp.getAll().keySet()) {
            if (key.endsWith("_" + userPhoneId)) {
                editor.remove(key);
            }
        }
        // commit writes synchronously and returns whether it succeeded; it still commits when no
        // key matched.
        return editor.commit();
    }

    /**
     * Uploads the SDK's zipped log; code 200 with the upload result, else 400.
     */
    public void requestUploadSdkLogs(Bundle extra, ICloudSdkListener listener) {
        // With a null listener the upload still runs, and its result is dropped.
        CloudAppClient.uploadSdkLogs(extra, new IRequestListener() {
            @Override
            public void onSuccess(String message) {
                if (listener != null) {
                    listener.onMessage(200, message);
                }
            }

            @Override
            public void onError(String message) {
                if (listener != null) {
                    listener.onMessage(400, message);
                }
            }
        });
    }

    /**
     * Starts the device screenshot refresh described by the bundle; each new screenshot is
     * reported to the listener as an onScreenshotUpdate message.
     */
    public void notifyScreenshot(Bundle bundle, ICloudSdkListener listener) {
        // Replaces any earlier listener, so previous callers stop receiving screenshot and failure
        // messages.
        screenshotListener = listener;
        // Captured now so the callback reports the requested device. A null value falls back to
        // the start config's device in notifyToUpLayerScreenshotUpdate.
        final String deviceId = bundle == null ? null : bundle.getString("deviceId");
        CloudAppClient.notifyScreenshot(bundle, new IRequestListener() {
            @Override
            public void onSuccess(String path) {
                // The same path is passed as both the url and the local path.
                MAIN.post(() -> notifyToUpLayerScreenshotUpdate(path, path, deviceId));
            }

            @Override
            public void onError(String message) {
                MAIN.post(() -> notifyScreenshotConnectFailed(message));
            }
        });
    }

    /**
     * Keeps only each device's userPhoneId; bundle and the other device fields are unused. Call it
     * before connectScreenShotDevices, which walks this list.
     */
    public void initSdkLineScreenshot(Bundle bundle, List<ScreenshotDevice> devices) {
        List<String> ids = new ArrayList<>();
        if (devices != null) {
            for (ScreenshotDevice device : devices) {
                ids.add(device.userPhoneId);
            }
        }
        setDeviceList(ids);
    }

    public void connectScreenShotDevices(boolean compress, String url, String token, int interval, String screenShotWH) {
        // Sends one request per device, each with its own callback that carries that userPhoneId
        // as the deviceId; an empty list sends nothing.
        for (String userPhoneId : deviceList) {
            Bundle bundle = new Bundle();
            bundle.putString("accessToken", token);
            bundle.putString("userPhoneId", userPhoneId);
            bundle.putInt("screenshotInterval", interval);
            bundle.putBoolean("compress", compress);
            bundle.putString("screenShotWH", screenShotWH);
            CloudAppClient.notifyScreenshot(bundle, new IRequestListener() {
                @Override
                public void onSuccess(String path) {
                    MAIN.post(() -> notifyToUpLayerScreenshotUpdate(path, path, userPhoneId));
                }

                @Override
                public void onError(String message) {
                    MAIN.post(() -> notifyScreenshotConnectFailed(message));
                }
            });
        }
    }

    public void notifyScreenshotConnectFailed(String message) {
        if (screenshotListener != null) {
            // Sends code 400 with the text that Utils.buildResultJson builds from
            // onScreenshotFailed, 1 and the message.
            screenshotListener.onMessage(400, Utils.buildResultJson("onScreenshotFailed", 1, message, null));
        }
    }

    public void notifyToUpLayerScreenshotUpdate(String fileCloudUrl, String screenshotPath, String deviceId) {
        if (screenshotListener == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject();
            // A null deviceId falls back to the start config's device id when a session exists.
            // Otherwise it stays null, and org.json's put with a null value removes the key.
            data.put("deviceId", deviceId == null && startConfig != null ? startConfig.getDeviceId() : deviceId);
            data.put("path", screenshotPath);
            data.put("url", fileCloudUrl);
            JSONObject json = new JSONObject();
            json.put("action", "onScreenshotUpdate");
            json.put("status", 0);
            json.put("data", data);
            // For example, code 200 with
            // {"action":"onScreenshotUpdate","status":0,"data":{"deviceId":"d1","path":p,"url":p}}.
            screenshotListener.onMessage(200, json.toString());
        } catch (Exception e) {
            Log.e(TAG, "notifyToUpLayerScreenshotUpdate " + e.getMessage());
        }
    }
}
