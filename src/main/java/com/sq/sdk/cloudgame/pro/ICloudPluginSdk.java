/*
 * Declares the calls a host app makes to run a cloud phone session: setup and teardown, playback
 * control, display settings, uploads, messaging and screenshot links; CloudPluginSdk is the
 * implementation. init must come before start. Most methods forward to the session backend.
 */
package com.sq.sdk.cloudgame.pro;

import android.content.Context;
import android.os.Bundle;

import com.zallevan.client.api.CloudAppClient;
import com.zallevan.client.api.FileMimeType;
import com.zallevan.client.api.IRequestListener;
import com.cylara.acsdk.widget.PlayerFragment;
import com.sq.sdk.cloudgame.ICloudSdkListener;
import com.sq.sdk.cloudgame.ScreenshotDevice;
import com.sq.sdk.cloudgame.SdkConfig;
import com.sq.sdk.cloudgame.StartConfig;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ICloudPluginSdk {

    boolean init(Context mContext, SdkConfig sdkConfig, CloudAppClient.Callback sdkCallback);

    /**
     * Returns false when init has not run. The fragment is used only when SdkConfig asks for a
     * customized activity.
     */
    boolean start(Context mContext, StartConfig startConfig, PlayerFragment playerFragment);

    boolean isPlaying();

    void stop();

    /**
     * A null bundle requests a plain reboot.
     */
    void reboot(Bundle bundle);

    int getPlayerOrientation();

    void setPlayerResolution(boolean enable, int frameAspectType, int exactValue);

    void setProfile(int profile);

    void requestNotifyScreenshot(Bundle bundle, IRequestListener listener);

    boolean fini();

    void sendKeyEvent(int keyCode);

    void launchApp(String packageName);

    void sendExtMessageToCloudapp(String message);

    void setSdkCallback(CloudAppClient.Callback callback);

    /**
     * Returns without effect on a null fragment or fragment view; sets aspect, stretch and
     * navigation-bar margins.
     */
    void adjustPlayerResolution(String phoneId, PlayerFragment fragment, boolean isOpenNavBar, int orientation, int navbarHeight);

    void saveExtMessageToCloud(String key, String value);

    String getVersion();

    void updateTopDomainNames(String topDomainNames, boolean enableVhost);

    void uploadApps(String phoneId, Map<String, String> appPkgMap);

    void uploadApps(String phoneId, Map<String, String> appPkgMap, Bundle bundle);

    void uploadFiles(String phoneId, String filePath, FileMimeType fileMimeType, IRequestListener listener);

    void uploadFiles(String phoneId, String filePath, FileMimeType fileMimeType, Bundle bundle, IRequestListener listener);

    Set<String> getUploadingFiles();

    void cancelUploadFile(String phoneId, String filePath, IRequestListener listener);

    void setUploadGlobalListener(IRequestListener listener);

    /**
     * The listener receives onSuccess for result code 200 and onError for any other code.
     */
    void uploadSdkLogs(Bundle bundle, IRequestListener listener);

    boolean cleanCloudSdkCache(String userPhoneId);

    void setDeviceList(List<String> list);

    void initSdkLineScreenshot(Bundle bundle, List<ScreenshotDevice> list);

    void startSdkLinkScreenshot();

    /**
     * Stores the list, then runs the no-argument form.
     */
    void startSdkLinkScreenshot(List<String> list);

    void onSdkLinkScreenshotFailed(String message);

    void root(int enable, IRequestListener listener);

    void muteVoice(boolean isMute);

    void onSdkLinkScreenshotUpdate(String fileCloudUrl, String screenshotPath);

    /**
     * Forwards the bundle and listener to CloudSdk's screenshot notify.
     */
    void refreshSdkLinkScreenshot(Bundle bundle, ICloudSdkListener listener);

    long getCurrentDeviceRegionId();
}
