package com.zallevan.client.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.cylara.acsdk.adapter.SlotManager;
import com.cylara.acsdk.adapter.StreamAdapter;
import com.cylara.acsdk.core.AcsConfig;
import com.cylara.acsdk.core.Slot;
import com.cylara.acsdk.helper.ExtMessageSender;
import com.cylara.acsdk.helper.LogHelper;
import com.cylara.acsdk.helper.StreamHelper;
import com.cylara.acsdk.widget.PlayerFragment;
import com.cylara.utils.BSLog;
import com.cylara.utils.ContextHolder;
import com.cylara.utils.TaskExecutor;
import com.sq.api.core.HttpResponse;
import com.sq.api.core.callbak.RequestCallback;
import com.zallevan.client.cache.StreamSdkCache;
import com.zallevan.client.launch.PlayerLauncher;
import com.zallevan.client.player.AcsPlayerService;
import com.zallevan.client.player.CloudAppClientInternal;
import com.zallevan.client.request.RequestManager;
import com.zallevan.client.request.cpc.HttpConfig;
import com.zallevan.client.request.cpc.clientapi.ClientApiRequest;
import com.zallevan.client.utils.upload.UploadHelper;

import org.json.JSONObject;

/**
 * The cloud client API: init once, then start (or join, share, direct) a session in a player
 * fragment; the session applies for a cloud phone over the client API and streams over its socket.
 * Device commands (reboot, root, mode, screenshots) go to the client API, in-session commands to
 * the socket.
 */
public class CloudAppClient {
    /**
     * "cloudgame" for cloud games, else cloud apps and phones.
     */
    public static String sCloudType = "cloudphone";
    private static volatile String channel = "";
    private static volatile boolean useCpcApi = true;
    private static volatile IRequestListener uploadGlobalListener;

    /**
     * Events of a session, delivered on the main thread.
     */
    public interface Callback {
        void onFailure(int errorCode, String errorMsg);

        void onTerminated();

        void onInterrupted(int code, String message);

        void onUserExit();

        void onSuccess();

        void onConnectedSuccess();

        void onActionMessage(String message);

        void onPayment(Activity activity, String message);

        void onExitConfirm();

        void onExpiredTick(Activity activity, long ms);

        void onExtMessageReceived(Activity activity, String extMessage);

        void onHttpResponse(String response);

        void onProfileChangedResult(String profile);

        void onRestoreFilesDownloadComplete(String message);

        void onRestoreFilesDownloadFailure(Bundle bundle, String dispatchName, String message);

        void onRetry(int code);

        void onRoomInfoUpdate(String property);

        void onScreenshotAuthFailed(String message);

        void onScreenshotFailed(String message);

        void onScreenshotUpdate(String url, String path);

        void onSlotsInfo(String slots);

        void onUpdateTopBackupDomainName(int code, String domainName);

        void onUserIdle();

        void onOrientationChange(int orientation);

        void onProfileReceived(String json);

        void onPermissionRequest(String request);

        void onPermissionResult(String status);

        void onAcquireCtrl(String status);

        void onRebootFailed(String error);

        void onRebootSuccess();

        void onMenuOnClick(Activity activity, int code);

        void onApkInstalled(String message);

        void onApkInstallFailed(String message, String error);
    }

    public static void init(Context context, Callback callback, CloudAppEnv cloudAppEnv, boolean enableLog, Bundle options) {
        ContextHolder.setContext(context);
        if (callback != null) {
            CloudAppClientInternal.setCallback(callback);
        }
        BSLog.setup();
        BSLog.setLevel(enableLog ? android.util.Log.DEBUG : android.util.Log.WARN);
        if (options != null && !TextUtils.isEmpty(options.getString("domainName"))) {
            HttpConfig.updateDomain(options.getString("domainName"), 0);
        }
        if (options != null && !TextUtils.isEmpty(options.getString("cloud_type"))) {
            sCloudType = options.getString("cloud_type");
        }
    }

    public static void fini() {
        stop();
        CloudAppClientInternal.setCallback(null);
    }

    public static void setCallBack(Callback callback) {
        CloudAppClientInternal.setCallback(callback);
    }

    public static void setChannel(String value) {
        channel = value == null ? "" : value;
    }

    public static String getChannel() {
        return channel;
    }

    public static void useCpcApi(boolean use) {
        useCpcApi = use;
    }

    public static void bindFragment(PlayerFragment fragment, Bundle extras) {
        if (fragment != null) {
            fragment.bindPlayer(AcsPlayerService.getInstance());
        }
    }

    private static void launch(PlayerFragment fragment, Bundle extras, String method) {
        Bundle bundle = extras == null ? new Bundle() : extras;
        bundle.putString("method", method);
        bindFragment(fragment, bundle);
        AcsPlayerService.getInstance().setStopRequested(false);
        RequestManager.getPlayerRequest().setBundle(bundle);
        AcsPlayerService.getInstance().start(bundle);
        PlayerLauncher.getInstance().launch(bundle);
    }

    public static void start(PlayerFragment fragment, Bundle extras) {
        launch(fragment, extras, "start");
    }

    public static void join(PlayerFragment fragment, Bundle extras) {
        launch(fragment, extras, "join");
    }

    public static void openSharedDevice(PlayerFragment fragment, Bundle extras) {
        launch(fragment, extras, "share");
    }

    public static void directLaunch(PlayerFragment fragment, Bundle extras) {
        launch(fragment, extras, "direct");
    }

    public static void directStart(PlayerFragment fragment, Bundle extras) {
        launch(fragment, extras, "direct");
    }

    public static void stop() {
        AcsPlayerService service = AcsPlayerService.getInstance();
        service.stopRetry();
        service.stopStream();
        service.release();
    }

    public static boolean isPlaying() {
        return CloudAppClientInternal.isPlaying();
    }

    public static void disconnectDevices() {
        CloudAppClientInternal.disconnectDevices();
    }

    public static int getPlayerOrientation() {
        return AcsPlayerService.getInstance().getMediaInfo().orientation;
    }

    /**
     * This client's seat as JSON: uid, id, hasAdmin, enableControl.
     */
    public static String getUserInfo() {
        Slot slot = SlotManager.getInstance().getCurrentSlot();
        if (TextUtils.isEmpty(slot.userId)) {
            return "";
        }
        try {
            JSONObject json = new JSONObject();
            json.put("uid", slot.userId);
            json.put("id", slot.id);
            json.put("hasAdmin", slot.admin);
            json.put("enableControl", slot.perm_control == 1);
            return json.toString();
        } catch (org.json.JSONException e) {
            return "";
        }
    }

    /**
     * The id others join this session with: the room session, else the instance.
     */
    public static String share() {
        Bundle bundle = RequestManager.getPlayerRequest().getBundle();
        String room = bundle.getString("roomSession");
        return TextUtils.isEmpty(room) ? bundle.getString("instanceId", "") : room;
    }

    public static void sendKeyEvent(int keyCode) {
        CloudAppClientInternal.sendKeyEvent(keyCode);
    }

    public static void sendKeyHomeEvent() {
        sendKeyEvent(KeyEvent.KEYCODE_HOME);
    }

    public static void setProfile(int profile) {
        CloudAppClientInternal.setProfile(profile);
    }

    public static void setSpecifyFrameAspect(boolean enable, int frameAspect) {
        StreamHelper.setFrameAspect(enable ? frameAspect : CloudAppConst.FRAME_ASPECT_NON);
    }

    public static void setSpecifyFrameAspect(boolean enable, int width, int height) {
        if (enable) {
            StreamHelper.setFrameSize(width, height);
        } else {
            StreamHelper.setFrameAspect(CloudAppConst.FRAME_ASPECT_NON);
        }
    }

    public static void muteVoice(boolean mute) {
        int flags = AcsConfig.getStreamFlags();
        StreamAdapter.getInstance().setStreamFlags(mute ? flags & ~1 : flags | 1);
    }

    private static void sendFunction(String name, String key, Object value) {
        try {
            JSONObject json = new JSONObject();
            json.put("funcName", name);
            json.put(key, value);
            ExtMessageSender.send(json);
        } catch (org.json.JSONException ignored) {
        }
    }

    public static void startGame(String packageName) {
        startGame(packageName, sCloudType);
    }

    public static void startGame(String packageName, String type) {
        sendFunction("startApp", "pkg", packageName);
    }

    public static void setGameConfigToCloudApp(String key, String value) {
        sendFunction("setGameConfig", key, value);
    }

    /**
     * How long (s) the device keeps running after the player leaves.
     */
    public static void setKeepingTime(int seconds) {
        sendFunction("setKeepingTime", "seconds", seconds);
    }

    public static void rightsAdd(String permissions, String[] tokens) {
        AcsPlayerService.getInstance().grantAllControls(permissions, tokens);
    }

    public static void rightsCancel(String permissions, String token) {
        AcsPlayerService.getInstance().cancelRights(permissions, token);
    }

    public static void roomTransferAdmin(boolean transfer) {
        StreamAdapter.getInstance().setTransferAdmin(transfer);
    }

    public static void updateTopDomainNames(String topDomainNames, boolean enableVhost) {
        StreamSdkCache.getInstance().saveBakTopDomainNames(topDomainNames);
    }

    public static void setUploadGlobalListener(IRequestListener listener) {
        uploadGlobalListener = listener;
    }

    private static ClientApiRequest api() {
        return RequestManager.getPlayerRequest().getApi();
    }

    private static Bundle sessionParams(Bundle extra) {
        Bundle params = new Bundle(RequestManager.getPlayerRequest().getBundle());
        if (extra != null) {
            params.putAll(extra);
        }
        return params;
    }

    private static RequestCallback toCallback(IRequestListener listener) {
        return new RequestCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (listener != null) {
                    listener.onSuccess(response.getBodyByteString());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (listener != null) {
                    listener.onError(message);
                }
            }
        };
    }

    private static void async(String path, Bundle params, IRequestListener listener) {
        TaskExecutor.getInstance().execute(() -> {
            try {
                api().setCommonHeaderParams(params);
                String body = api().requestApi(path, null, params);
                if (listener != null) {
                    listener.onSuccess(body);
                }
            } catch (RuntimeException e) {
                if (listener != null) {
                    listener.onError(e.getMessage());
                }
            }
        });
    }

    public static void reboot() {
        reboot(null);
    }

    public static void reboot(Bundle bundle) {
        api().requestRestartDevice(sessionParams(bundle), toCallback(new IRequestListener() {
            @Override
            public void onSuccess(String message) {
                notifyReboot(true, message);
            }

            @Override
            public void onError(String message) {
                notifyReboot(false, message);
            }
        }));
    }

    private static void notifyReboot(boolean success, String message) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        main.post(() -> {
            Callback callback = currentCallback();
            if (callback == null) {
                return;
            }
            if (success) {
                callback.onRebootSuccess();
            } else {
                callback.onRebootFailed(message);
            }
        });
    }

    private static Callback currentCallback() {
        return CloudAppClientInternal.currentCallback();
    }

    public static void root(int enable, IRequestListener listener) {
        Bundle params = sessionParams(null);
        params.putInt("enable", enable);
        api().requestRootDevice(params, toCallback(listener));
    }

    /**
     * Switches the cloud phone between mobile and tablet mode (the params' "classify").
     */
    public static void switchTelriBexClassify(Bundle params, IRequestListener listener) {
        Bundle request = sessionParams(params);
        if ("tablet".equals(request.getString("classify"))) {
            api().requestSwitchTabletMode(request, toCallback(listener));
        } else {
            api().requestSwitchPhoneMode(request, toCallback(listener));
        }
    }

    /**
     * Sets the device's screenshot refresh (bundle: userPhoneId, screenshotInterval…); the reply's
     * screenshot URL is given to the listener.
     */
    public static void notifyScreenshot(Bundle bundle, IRequestListener listener) {
        api().requestScreenshotFrequency(sessionParams(bundle), new RequestCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (listener != null) {
                    JSONObject data = com.zallevan.client.request.cpc.CpcRequestHelper.dataOf(response.getBodyByteString());
                    listener.onSuccess(data.optString("url", response.getBodyByteString()));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (listener != null) {
                    listener.onError(message);
                }
            }
        });
    }

    public static void requestCaptureScreenshot(Bundle bundle, IRequestListener listener) {
        async("/clientapi/cp/v1/user/device/capture/screenshot", sessionParams(bundle), listener);
    }

    public static void pollingGetCaptureScreenshotUrl(IRequestListener listener) {
        async("/clientapi/cp/v1/user/device/capture/screenshot/url", sessionParams(null), listener);
    }

    public static void requestSdkLatestFixVersion(Bundle bundle, IRequestListener listener) {
        async("/clientapi/cp/v1/sdk/fix/latest", bundle, listener);
    }

    public static void requestReportSdkInstallFixResult(Bundle bundle, IRequestListener listener) {
        async("/clientapi/cp/v1/sdk/fix/report", bundle, listener);
    }

    public static void uploadFile(String phoneId, String filePath, FileMimeType mimeType, IRequestListener listener) {
        Bundle bundle = RequestManager.getPlayerRequest().getBundle();
        UploadHelper.uploadFile(filePath, phoneId, bundle.getString("instanceId"), bundle.getString("userId"), mimeType, true,
                new IRequestListener() {
                    @Override
                    public void onSuccess(String message) {
                        if (listener != null) {
                            listener.onSuccess(message);
                        }
                        if (uploadGlobalListener != null) {
                            uploadGlobalListener.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (listener != null) {
                            listener.onError(message);
                        }
                        if (uploadGlobalListener != null) {
                            uploadGlobalListener.onError(message);
                        }
                    }
                });
    }

    /**
     * Uploads the zipped SDK log; the listener gets the upload's reply.
     */
    public static void uploadSdkLogs(Bundle extra, IRequestListener listener) {
        String zip = LogHelper.zipLogfile();
        if (TextUtils.isEmpty(zip)) {
            if (listener != null) {
                listener.onError("no log to upload");
            }
            return;
        }
        Bundle bundle = RequestManager.getPlayerRequest().getBundle();
        UploadHelper.uploadFile(zip, "sdkLog", bundle.getString("instanceId"), bundle.getString("userId"), FileMimeType.FILE, true, listener);
    }
}
