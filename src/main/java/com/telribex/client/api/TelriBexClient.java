package com.telribex.client.api;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;

import com.zallevan.client.api.CloudAppClient;
import com.zallevan.client.api.CloudAppEnv;
import com.zallevan.client.api.IRequestListener;
import com.zallevan.client.player.CloudAppClientInternal;
import com.zallevan.client.player.PlayerType;
import com.zallevan.client.player.StreamPlayer;
import com.zallevan.client.utils.Utils;
import com.cylara.acsdk.adapter.PlayerAdapter;
import com.cylara.acsdk.adapter.ProfileAdapter;
import com.cylara.acsdk.core.AcsConfig;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.helper.LogHelper;
import com.cylara.acsdk.helper.PlayerHelper;
import com.cylara.acsdk.widget.PlayerFragment;
import com.cylara.utils.Log;

import java.io.File;

import org.json.JSONObject;

/**
 * Static facade over CloudAppClient; all state lives in static fields and singletons, so one
 * instance serves the whole process.
 */
public final class TelriBexClient {

    public static final String TAG = "TelriBexClient";

    /**
     * Set only by bindFragment; stop() detaches the player from it but leaves the reference in
     * place.
     */
    public static PlayerFragment mPlayerFragment;

    /**
     * 初始化实例
     * @param context Application
     * @param callback 回调
     */
    public static void init(Context context, CloudAppClient.Callback callback) {
        init(context, callback, false);
    }

    public static File zipLogfile() {
        return LogHelper.zipLogfile();
    }

    /**
     * 初始化实例
     * @param context Application
     * @param callback 回调
     * @param enableLog 是否开启 log
     */
    public static void init(Context context, final CloudAppClient.Callback callback, boolean enableLog) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("enableLog", enableLog);
        init(context, callback, bundle);
    }

    /**
     * Empty body: the call returns at once and the callback is never invoked.
     */
    public static final void uploadFile(String url, String filePath, IRequestListener callback) {
    }

    /**
     * 发送扩展消息
     * @param text 消息
     */
    public static void sendExtMessageToCloud(String text) {
        sendExtMessageToCloud(text, null);
    }

    /**
     * <p>
     *     发送带 extensionID 的扩展消息
     * </p>
     * @param text 消息
     * @param extensionID 消息ID
     */
    public static void sendExtMessageToCloud(String text, String extensionID) {

        Log.info(TAG, "=======sendExtMessageToCloud=======" + text);
        CloudAppClientInternal.sendExtMessage(text, extensionID);
    }

    /**
     * 启动云手机，返回值不代表结果
     * @param playerFragment 播放界面
     * @param params 启动参数
     * @return 总是 true
     */
    public static synchronized boolean start(PlayerFragment playerFragment, Bundle params) {

        boolean ret = true;
        Log.info(TAG, "=======start=======");

        params.putBoolean("direct", true);
        CloudAppClient.directStart(playerFragment, params);
        return ret;
    }


    /**
     * 停止云手机
     */
    public static synchronized void stop() {
        Log.info(TAG, "=======stop=======");

        // 停止流
        StreamPlayer.getInstance().stopStream();

        // 释放重试Timer
        StreamPlayer.getInstance().stopRetry();
        // 释放Player
        if (null != mPlayerFragment) {
            mPlayerFragment.bindPlayer(null);
        }

    }

    /**
     * <p>
     *     销毁实例
     * <p/>
     */
    public static void fini() {
        Log.info(TAG, "==== fini ===== ");
        CloudAppClient.fini();
    }


    /**
     * 是否播放
     * @return true 播放中
     */
    public static boolean isPlaying() {
        return CloudAppClientInternal.isPlaying();
    }

    /**
     * 连接设备
     * @param json data
     * @param type 设备类型
     */
    public static void connectDevices(JSONObject json, int type) {
        CloudAppClientInternal.connectDevices(json, type);
    }

    /**
     * 断开设备
     */
    public static void disconnectDevices() {
        CloudAppClientInternal.disconnectDevices();
    }

    /**
     * 发送 keycode
     * @param keyCode key code value
     */
    public static void sendKeyEvent(int keyCode) {
        CloudAppClientInternal.sendKeyEvent(keyCode);
    }

    /**
     * 设置播放模式
     * @param type PlayerType
     */
    public static void setPlayerType(final PlayerType type) {
        // 只有序号为 1 的类型使用播放器 1，其余都使用播放器 0
        switch (type.ordinal()) {
            case 1:
                PlayerAdapter.setPlayerType(1);
                break;
            default:
                PlayerAdapter.setPlayerType(0);
                break;
        }
    }

    /**
     * 更新截屏信息
     * @param enable 是否允许
     */
    public static void updateScreenShot(boolean enable) {
        CloudAppClientInternal.updateScreenShot(enable, null);
    }

    /**
     * 更新截屏信息
     * @param enable 是否允许
     * @param userID userID
     */
    public static void updateScreenShot(boolean enable, String userID) {
        CloudAppClientInternal.updateScreenShot(enable, userID);
    }

    /**
     * SDK版本号
     * @return Version
     */
    public static String version() {
        // Combines this SDK's fixed version with the core's version, separated by a comma, for
        // example "9.1.4,<core version>".
        return "9.1.4" + "," + AcsConfig.getVersion();
    }

    public static void setInputIdle(int idleTime) {
        CloudAppClientInternal.setInputIdle(idleTime);
    }

    /**
     * 设置是否支持云手机拉伸播放
     * @param canZoon 是否允许拉伸
     */
    public static void enablePlayerStretch(boolean canZoon){
        // Only the third flag varies; the other four flags are fixed on every call, whatever they
        // were set to before.
        PlayerFragment.initialize(true, false, canZoon,
                false, false);
    }

    /**
     * 设置云手机画面比例
     * @param aspect 画面比例
     */
    public static void setCloudScreenAspect(TelriBexAspect aspect) {
        int value = aspect.getAspect();
        Log.info(TAG, "setCloudScreenAspect == " + value);
        PlayerHelper.setScreenAspect(value);
    }

    /**
     * The ratio is reduced to a single int by MediaInfo.calculateAspect before it is stored, the
     * same form as TelriBexAspect.getAspect().
     */
    public static void setCloudScreenAspect(int width, int height) {
        int value = MediaInfo.calculateAspect(width, height);
        Log.info(TAG, "setCloudScreenAspect == " + value);
        PlayerHelper.setScreenAspect(value);
    }

    /**
     * 绑定UI层Fragment回调
     * @param fragment PlayerFragment
     */
    public static void bindFragment(PlayerFragment fragment) {
        Log.info(TAG, "bindFragment == " + fragment);
        mPlayerFragment = fragment;

        if (mPlayerFragment != null) {
            mPlayerFragment.setCallback(CloudAppClientInternal.getPlayerCallback());
            mPlayerFragment.bindPlayer(StreamPlayer.getInstance());
        }
    }

    public static void setProfile(int profile) {
        CloudAppClientInternal.setProfile(profile);
    }

    public static void pauseStreaming(boolean pause) {
        Log.info(TAG, "=======pauseStreaming=======" + pause);
        CloudAppClientInternal.pauseStreaming(pause);
    }

    public static String getDeviceId() {
        return Utils.getDeviceId();
    }

    /**
     * @deprecated 总是返回 {@link Surface#ROTATION_90}
     * @return int
     */
    @Deprecated
    public static int  getPlayerOrientation() {
        return Surface.ROTATION_90;
    }

    /**
     * 设置回调
     * @param callback CloudAppClient.Callback
     */
    public static void setCallBack(CloudAppClient.Callback callback) {
        Log.info(TAG, "setCallBack == " + callback);
        CloudAppClientInternal.setCallback(callback);
    }


public static void setDefaultProfile(int profile) {
        Log.info(TAG, "=======setDefaultProfile=======" + profile);
        // Resets the code to 0 before the default profile is set, on every call.
        PlayerAdapter.getInstance().setSqCode(0);
        ProfileAdapter.setDefaultGFProfile(profile);
    }

    /**
     * Copies options so that the caller's bundle is not modified. The channel and the cpc flag are
     * fixed before the core init.
     */
    public static synchronized void init(Context context, final CloudAppClient.Callback callback, Bundle options) {
        CloudAppClient.setChannel("tanwansqcapp");
        CloudAppClient.useCpcApi(false);
        Bundle bundle2 = new Bundle(options);
        boolean enableLog = bundle2.getBoolean("enableLog", false);
        bundle2.putBoolean("integrate_use_direct_no_http", true);
        String workspace = options.getString("workspace", "");
        // An empty or missing workspace falls back to the app's external "qcom" directory;
        // getExternalFilesDir can return null when external storage is not available, and then
        // the internal "qcom" directory is used instead.
        String tempWorkSpace = workspace;
        if (TextUtils.isEmpty(workspace)) {
            File dir = context.getExternalFilesDir("qcom");
            if (dir == null) {
                dir = new File(context.getFilesDir(), "qcom");
                dir.mkdirs();
            }
            tempWorkSpace = dir.getAbsolutePath();
        }
        bundle2.putString("workspace", tempWorkSpace);
        bundle2.putBoolean("enableStretch", true);
        CloudAppClient.init(context, callback, CloudAppEnv.PRO_CLUSTER, enableLog,  bundle2);
        // Logs through android.util.Log directly, not the SDK's own Log wrapper.
        android.util.Log.i(TAG, "init VERSION=" + version());
    }
}
