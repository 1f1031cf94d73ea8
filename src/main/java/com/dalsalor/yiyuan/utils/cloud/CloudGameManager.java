/*
 * Starts, resumes and tracks cloud game sessions through CloudSdk. startCloudGame checks login,
 * then fetchTokenAndStart requests a cloud-game token on an io thread and handles the reply on the
 * main thread. startWithToken accepts only code 0, and requestCloudStart sends unverified users to
 * VerifyIDActivity, otherwise letting CloudConfig build a CloudBean. startCloudSdk records that
 * bean by device id, starts the SDK and saves a CloudScreenBean to preferences. Returning to a
 * game, restoreCloudListener uses the in-memory bean or the saved screen info to re-enable
 * screenshots with a refreshed message listener.
 */
package com.dalsalor.yiyuan.utils.cloud;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.cloud.CloudBean;
import com.dalsalor.yiyuan.bean.cloud.CloudGameBean;
import com.dalsalor.yiyuan.bean.cloud.CloudScreenBean;
import com.dalsalor.yiyuan.bean.cloud.CloudTypeBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.sdklogin.TokenBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.cloudGame.CloudConfigHelper;
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.PreferenceUtils;
import com.sq.sdk.cloudgame.CloudSdk;
import com.sq.sdk.cloudgame.ICloudSdkApi;
import com.sq.sdk.cloudgame.ICloudSdkListener;
import com.sq.sdk.cloudgame.ISdkInitListener;
import com.sq.sdk.cloudgame.SPlatform;
import com.sq.sdk.cloudgame.SdkConfig;
import com.sq.sdk.cloudgame.StartConfig;

import app.callback.OnStringPairCallback;
import app.callback2.ExitCallback;

import app.common.SafeToastUtils;

import logging.DebugLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudGameManager {

    public CloudGameManager() {

    }

    /**
     * Volatile for the double-checked locking in getInstance; release resets it to null.
     */
    public static volatile CloudGameManager instance = null;

    public static CloudGameManager getInstance() {
        if (instance == null) {
            synchronized (CloudGameManager.class) {
                if (instance == null) {
                    instance = new CloudGameManager();
                }
            }
        }
        return instance;
    }

    /**
     * Keyed by the CloudBean device id; filled in startCloudSdk, where a repeat id replaces the
     * older bean, and read by the restore methods.
     */
    public final HashMap<String, CloudBean> cloudBeans = new HashMap<>();
    //已开始的云游戏截图信息
    public final HashMap<String, CloudScreenBean> screenBeans = new HashMap<>();
    //已开始的云游戏信息监听
    public final HashMap<String, CloudMessageListener> messageListeners = new HashMap<>();

    /**
     * Only cloudBeans is cleared, but the next getInstance builds a new manager with all maps
     * empty; the start info saved in preferences survives.
     */
    public void release() {
        cloudBeans.clear();
        instance = null;
    }

    public void destroySdk() {
        CloudSdk.getInstance().fini();
    }

    public void initCloudSdk(final Context context, final ISdkInitListener sdkInitListener) {
        // A null context or a logged-out user returns at once and the init listener is never
        // called.
        if (context == null) {
            return;
        }
        if (!UserManager.Companion.getInstance().isLogin()) {
            return;
        }
        // The hook cloud config is fetched by CloudConfigHelper first; initSdk runs in its
        // callback.
        CloudConfigHelper.INSTANCE.getHookCloudInitConfig(config -> initSdk(sdkInitListener, context, config));
    }

    /**
     * Returns Unit as null so the method can serve as the Kotlin callback's body. An exception
     * while building or initialising is only logged by its message.
     */
    public static Unit initSdk(ISdkInitListener sdkInitListener, Context context, CloudTypeBean config) {
        try {
            SdkConfig sdkConfig = new SdkConfig.Builder(SdkConfig.CloudEnv.SQC)
                    .setSupportH265(true)
                    .setEnableLog(true)
                    .enableStretch(true)
                    .setPermissionCheck(false)
                    .setCloudType(config.getSuQiCloudType())
                    .setBusinessInfo(config.getSuQiBusinessInfo())
                    .setPlatform(SPlatform.PlatformType.CPC)
                    .setSdkInitListener(sdkInitListener)
                    .create();
            CloudSdk.getInstance().init(context, sdkConfig);
        } catch (Exception e) {
            DebugLog.log("", e.getMessage());
        }
        return null;
    }

    /**
     * Declared to throw so it fits the RxJava error consumer; the throwable itself is not used.
     */
    public static void showStartFailed(Activity context, Throwable throwable) throws Exception {
        SafeToastUtils.showToastSafe(context,"启动失败，请重新启动~");
    }

    public void startCloudGame(Activity context, CloudGameBean gameBean, int playType) {
        if (AccountUtils.checkLogin(context)) {
            fetchTokenAndStart(context, gameBean, playType);
        }

    }

    @SuppressLint("CheckResult")
    public final void fetchTokenAndStart(Activity context, CloudGameBean gameBean, int playType) {
        // Without login data the method does nothing and no toast is shown.
        LoginData loginData = AccountUtils.getLoginData();
        if (loginData != null) {
            String yyToken = loginData.getYyToken();
            Map<String, Object> map = new HashMap<>();
            map.put("gameid", gameBean.getGameId());
            map.put("appToken", loginData.getToken());
            map.put("yyToken", yyToken);
            map.put("cloudSource",0);
            // subscribeOn(io) runs the request off the main thread and observeOn(mainThread)
            // brings the result back for UI work. The Disposable is not kept, hence CheckResult is
            // suppressed.
            BTApp.getInstances().getHttpServer().getCloudGameToken(BasePresenter.createParamMap(), BasePresenter.buildPostBody(map))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe((TokenBean tokenBean) ->
                                    startWithToken(context, yyToken, playType, gameBean, tokenBean)
                            , (Throwable error) -> showStartFailed(context, error));
        }

    }

    private void startWithToken(Activity context, String yyToken, int playType, CloudGameBean gameBean, TokenBean tokenBean) throws Exception {
        // Only code 0 counts as success, and then the token is read from getData(); any other
        // code, or a null bean, shows the start-failed toast.
        if (tokenBean != null && tokenBean.getCode() == 0) {
            requestCloudStart(context, tokenBean.getData().getToken(), yyToken, playType, gameBean);
        } else {
            SafeToastUtils.showToastSafe(context,"启动失败，请重新启动~");
        }
    }

    public final void requestCloudStart(Activity context, String gameToken, String yyToken, int playType, CloudGameBean gameBean) {
        // With no user data cached nothing happens.
        UserData userData = AccountUtils.getUserData();
        if (userData == null) {
            return;
        }
        // Verified users go on to CloudConfig, whose success callback starts the SDK with the
        // built bean.
        if (userData.isAuth()) {
            CloudConfig.getInstance().requestCloudStart(gameToken, yyToken, gameBean, playType, cloudBean -> startCloud(context, cloudBean));
            return;
        }
        //未实名认证时跳转认证页
        VerifyIDActivity.jump(context, 1);
    }

    private void startCloud(Activity context, CloudBean cloudBean) {
        startCloudSdk(context, cloudBean);
    }

    public void stopSdk(final Context context) {
        CloudSdk.getInstance().stop(context);
    }

    public void addExitListener(String deviceId, ExitCallback listener) {
        CloudConfig.getInstance().addListener(deviceId, listener);
    }

    /** Asks the server to end the cloud session of this device; the listener hears the result. */
    public void exitGame(String deviceId, ExitCallback listener) {
        // The request goes through addExitListener to CloudConfig.addListener, which calls the
        // view model's exitCloudGame.
        addExitListener(deviceId, listener);
    }

    /** Closes the running cloud game at once, without asking the user. */
    public void closeCloudGame(Context context) {
        stopSdk(context);
    }

    /** Leaves the cloud game page for the app; the cloud session keeps running. */
    public void returnToApp(Context context) {
        // Only an Activity can be finished; any other context is left as is.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Requests the exit for the bean's device and ignores both the error and the success outcome.
     */
    public final void exitOnStartError(CloudBean cloudBean) {
        addExitListener(cloudBean.getDeviceId(), new ExitCallback() {
            @Override
            public void onError(@NonNull String msg) {
            }

            @Override
            public void exitSuccess() {
            }
        });
    }

    public final void startCloudSdk(Context context, CloudBean cloudBean) {
        // The bean is stored before start, so resumeCloudListener can find it even if start
        // throws.
        cloudBeans.put(cloudBean.getDeviceId(), cloudBean);//构造开始云游戏的时候传进云游戏信息
        // regionId must be a decimal number string, e.g. "12" gives 12L; parseLong runs before the
        // try, so a non-number throws out of this method before the SDK is started.
        StartConfig startConfig = new StartConfig.Builder(cloudBean.getClientToken(), cloudBean.getClientSecretKey(), cloudBean.getPkgName())
                .setQueue(false)
                .setOrientation(cloudBean.getOrientation())
                .setUserId(cloudBean.getUserId())//填写云手机接口中返回的userId
                .setUserPhoneId(cloudBean.getUserDeviceId())
                .setDeviceNameList(cloudBean.getDeviceNameList())
                .setDeviceTotal(cloudBean.getDeviceSize())//所选设备总数
                .setPlatform(SPlatform.PlatformType.CPC)
                .setPosition(cloudBean.getDevicePosition())
                .setBindStatus(cloudBean.getBindStatus())
                .setInstanceId(cloudBean.getInstanceId())
                .setDeviceId(cloudBean.getSuQiDeviceId())
                .setRegionId(Long.parseLong(cloudBean.getRegionId()))
                .setDomainName(cloudBean.getEndpointDomain())
                .setDoubleClickOpenFloatMenu(cloudBean.getDoubleClickOpenFloatMenu())
                .setScreenshotUrl(cloudBean.getScreenShotUrl())
                .setListener(cloudBean.getListener())
                .customizeFloatUiConfig(cloudBean.getFloatUIConfig())
                .setLoadingUIConfig(cloudBean.getLoadingUIConfig())
                .switchTelriBex(cloudBean.getSwitchTelriBex())
                .setIdleTime(cloudBean.getMIdleTime())
                .setScreenshotInterval(cloudBean.getScreenshotInterval())
                .enableOpenSysBarDefault(cloudBean.getEnableOpenSysBarDefault())
                .enableFloatButtonRTTMs(cloudBean.getEnableFloatButtonRTTMs())
                .setLifecycleListener(cloudBean.getCloudLifecycleListener())
                .setGameConfig(cloudBean.getJsonConfig())
                .create();
        // A failed start triggers exitOnStartError, but execution then continues, so the device
        // list is still set and the start info still saved.
        try {
            CloudSdk.getInstance().start(context, startConfig);
        } catch (Exception e) {
            exitOnStartError(cloudBean);
        }
        // The SDK device list holds just this session's user device id.
        ArrayList<String> deviceList = new ArrayList<>();
        deviceList.add(cloudBean.getUserDeviceId());
        CloudSdk.getInstance().setDeviceList(deviceList);
        // Persisting the screen info lets restoreCloudFromCache rebuild the listener after this
        // manager or its maps are gone.
        saveStartInfo(new CloudScreenBean(cloudBean.getDeviceId(), cloudBean.getUserId(),cloudBean.getGameId(),cloudBean.getErrorCodeList(),cloudBean.getUserDeviceId(),cloudBean.getClientToken(),cloudBean.getClientSecretKey()));
    }

    public void sendMessage(String msg) {
        // Passes a text message to the running cloud game; NotifyHelper uses it for resume
        // notices.
        CloudSdk.getInstance().sendMsgToCloud(msg);
    }

    /**
     * The bundle keys are what CloudSdk.notifyScreenshot reads; the channel goes in as the ordinal
     * of the SDK enum constant, so it follows that enum's order.
     */
    public final void enableScreenshot(final String accessToken, final String secretKey, final String deviceId, final String userId, final String userPhoneId, ICloudSdkListener cloudSdkListener) {
        Bundle bundle = new Bundle();
        bundle.putString("accessToken", accessToken);
        bundle.putString("secretKey", secretKey);
        // 用户id
        bundle.putString("userId", userId);
        // 用户在某个机型下的id
        bundle.putString("userPhoneId", userPhoneId);
        bundle.putString("deviceId", deviceId);
        // 截图间隔
        bundle.putInt("screenshotInterval", 60);
        // 截图channel：使用SDK
        bundle.putInt("screenshotChannel", ICloudSdkApi.ScreenshotChannel.SDK.ordinal());
        // 截图不压缩
        bundle.putBoolean("compress", false);
        CloudSdk.getInstance().notifyScreenshot(bundle, cloudSdkListener);
    }


    /**
     * 返回云游戏时刷新监听
     */
    public void resumeCloudListener(String deviceId){
        // Nothing happens for an unknown device id. The bean's listener is refreshed with the
        // bean's ids, error codes and screenshot listener, or a new one is built from them, before
        // screenshots are enabled again.
        CloudBean cloudBean = cloudBeans.get(deviceId);
        if (cloudBean!=null){
            CloudMessageListener listener = cloudBean.getListener();
            if (listener == null) {
                listener = new CloudMessageListener(cloudBean.getUserDeviceId(),
                        cloudBean.getDeviceId(),
                        cloudBean.getGameId(),
                        cloudBean.getErrorCodeList(),
                        cloudBean.getCloudScreenShortListener());
            } else {
                listener.setUserDeviceId(cloudBean.getUserDeviceId());
                listener.setDeviceId(cloudBean.getDeviceId());
                listener.setGameId(cloudBean.getGameId());
                listener.setCloudErrorCodesList(cloudBean.getErrorCodeList());
                listener.setShortListener(cloudBean.getCloudScreenShortListener());
            }
            enableScreenshot(cloudBean.getClientToken(), cloudBean.getClientSecretKey(), cloudBean.getDeviceId(), cloudBean.getUserId(), cloudBean.getUserDeviceId(), listener);
        }
    }


    /**
     * 恢复监听：内存中有云游戏信息则刷新，否则从缓存恢复
     */
    public void restoreCloudListener(String deviceId, OnStringPairCallback listener) {
        // On a memory hit, resumeCloudListener uses the bean's own screenshot listener and the
        // given callback is not passed on; on a miss, the callback becomes the short listener in
        // the cache path.
        CloudBean cloudBean = cloudBeans.get(deviceId);
        if (cloudBean != null) {
            resumeCloudListener(deviceId);
        }else {
            restoreCloudFromCache(deviceId, listener);
        }
    }


    /**
     * 恢复云游戏监听
     */
    public void restoreCloudFromCache(String deviceId, OnStringPairCallback listener) {
        try {
            // The in-memory screen info is tried first, then the preference JSON. If nothing was
            // saved or the device id is not in it, JSONObject throws JSONException, which is
            // printed, and screenshots are not enabled.
            CloudScreenBean cloudBean = screenBeans.get(deviceId);
            if (cloudBean == null) {
                String object = PreferenceUtils.getString2(CLOUD_START_INFO, "");
                JSONObject jsonObject = new JSONObject(object);
                String detailObject = jsonObject.getString(deviceId);
                cloudBean = GsonUtils.Companion.fromJson(detailObject,CloudScreenBean.class);
            }
            // An existing listener for the device is updated in place; otherwise a new one is made
            // from the screen info and the callback.
            CloudMessageListener messageListener = messageListeners.get(deviceId);
            if (messageListener == null) {//监听为空的时候，重新赋实例
                messageListener = new CloudMessageListener(cloudBean.getUserDeviceId(),
                        cloudBean.getDeviceId(),
                        cloudBean.getGameId(),
                        cloudBean.getErrorCodeList(),
                        listener);
            } else {
                messageListener.setUserDeviceId(cloudBean.getUserDeviceId());
                messageListener.setDeviceId(cloudBean.getDeviceId());
                messageListener.setGameId(cloudBean.getGameId());
                messageListener.setCloudErrorCodesList(cloudBean.getErrorCodeList());
                messageListener.setShortListener(listener);
            }
            enableScreenshot(cloudBean.getClientToken(), cloudBean.getClientSecretKey(), cloudBean.getDeviceId(), cloudBean.getUserId(),cloudBean.getUserDeviceId(),messageListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The stored value is one JSON object mapping each device id to the bean's JSON text as a
     * string, e.g. {"<deviceId>":"<bean JSON>"}, which is why the restore path reads it back with
     * getString.
     */
    private static final String CLOUD_START_INFO = "saveCloudStartInfo";
    public final void saveStartInfo(CloudScreenBean cloudScreenBean){
        // A null bean is ignored and nothing is written.
        if (cloudScreenBean==null){
            return;
        }
        try {
            // Defaulting to "{}" lets the first save start from an empty object, where the restore
            // path's "" default would fail to parse.
            JSONObject jsonObject = new JSONObject(PreferenceUtils.getString2(CLOUD_START_INFO, "{}"));
            String detailObject = GsonUtils.Companion.toJson(cloudScreenBean);
            // A repeat device id replaces its entry; entries are never removed here.
            jsonObject.put(cloudScreenBean.getDeviceId(),detailObject);
            PreferenceUtils.putString(BTApp.getContext(),CLOUD_START_INFO, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
