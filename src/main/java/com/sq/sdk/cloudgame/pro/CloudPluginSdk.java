/*
 * Exposes one shared facade that forwards host-app requests for a cloud phone session to two
 * backends. The first is the CloudSdk singleton, which holds the SdkConfig and StartConfig. The
 * second is the static CloudAppClient API. init must run before start, because start checks
 * CloudSdk's SdkConfig and refuses to start when it is null. Most methods only delegate. The class
 * adds its own logic in start (built-in player or host fragment), adjustPlayerResolution (frame
 * aspect, stretch and navigation-bar margins), uploadSdkLogs (result code mapping) and
 * startSdkLinkScreenshot (conditional connect).
 */
package com.sq.sdk.cloudgame.pro;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zallevan.client.api.CloudAppClient;
import com.zallevan.client.api.FileMimeType;
import com.zallevan.client.api.IRequestListener;
import com.zallevan.client.utils.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.cylara.acsdk.widget.PlayerFragment;
import com.sq.sdk.cloudgame.CloudSdk;
import com.sq.sdk.cloudgame.FrameAspectType;
import com.sq.sdk.cloudgame.ICloudSdkListener;
import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.ScreenshotDevice;
import com.sq.sdk.cloudgame.SdkConfig;
import com.sq.sdk.cloudgame.SpConst;
import com.sq.sdk.cloudgame.StartConfig;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class CloudPluginSdk implements ICloudPluginSdk {
    /**
     * Log tag shared by every log call in this class.
     */
    public static final String TAG = "CloudPluginSdk";

    /**
     * Returns the instance held by InnerClass; that holder is initialised on its first access, so
     * the object is built once, when this method is first called.
     */
    public static ICloudPluginSdk getInstance() {
        return InnerClass.cloudSdk;
    }

    /**
     * Only logs and delegates; the meaning of the boolean and the effect of a repeated call are
     * decided by CloudSdk.initImpl.
     */
    @Override
    public boolean init(Context context, SdkConfig sdkConfig, CloudAppClient.Callback sdkCallback) {
        Log.d(TAG, "init begin ===== ");
        return CloudSdk.getInstance().initImpl(context, sdkConfig, sdkCallback);
    }

    /**
     * Returns false and starts nothing when init has not stored an SdkConfig. Otherwise the
     * customize-activity flag of SdkConfig chooses the path: false lets CloudSdk.start open its
     * own player and ignores playerFragment; true runs the host's fragment through startImpl.
     */
    @Override
    public boolean start(Context context, StartConfig startConfig, PlayerFragment playerFragment) {
        Log.i(TAG, "start BEGIN ====");
        boolean started;
        if (CloudSdk.getInstance().getSdkConfig() == null) {
            // The toast tells the user the SDK is not initialised and asks for an app restart; the
            // same toast is also passed to VdsAgent.showToast after show().
            Toast toast = Toast.makeText(context, "未初始化SDK，请重启app再试！", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            started = false;
        } else {
            // In the custom-activity branch the steps run in a fixed order: disconnect existing
            // devices, bind the host fragment to CloudAppClient with a null second argument, then
            // call startImpl with that same fragment.
            if (!CloudSdk.getInstance().getSdkConfig().isCustomizeActivity()) {
                Log.i(TAG, "start BEGIN NOT customize activity use CloudPlayerActivity");
                //没有设置自定义activity，使用sdk自带的打开手机player
                started = CloudSdk.getInstance().start(context, startConfig);
            } else {
                //用户自定义交互activity，直接调用sdk的实现
                Log.i(TAG, "start BEGIN with customize activity in uplayer ====");

                //去除与sdk绑定的联系
                CloudAppClient.disconnectDevices();

                //绑定上层带过来的fragment到sdk中的client
                CloudAppClient.bindFragment(playerFragment, null);
                //start sdk start
                started = CloudSdk.getInstance().startImpl(context, startConfig, playerFragment);
            }
        }
        return started;
    }

    @Override
    public boolean isPlaying() {
        return CloudAppClient.isPlaying();
    }

    @Override
    public boolean fini() {
        Log.d(TAG, "fini begin ===== ");
        return CloudSdk.getInstance().fini();
    }

    @Override
    public String getVersion() {
        return CloudSdk.getInstance().getVersion();
    }

    @Override
    public void stop() {
        // Passes null as the single argument of CloudSdk.stop.
        CloudSdk.getInstance().stop(null);
    }

    @Override
    public void reboot(Bundle bundle) {
        // A null bundle selects the no-argument reboot overload; otherwise the bundle is passed
        // through unchanged.
        if (bundle == null) {
            CloudAppClient.reboot();
        } else {
            CloudAppClient.reboot(bundle);
        }
    }

    @Override
    public int getPlayerOrientation() {
        return CloudAppClient.getPlayerOrientation();
    }

    @Override
    public void setSdkCallback(CloudAppClient.Callback sdkCallback) {
        CloudAppClient.setCallBack(sdkCallback);
    }

    /**
     * Returns silently when the fragment or its view is null. Otherwise it reads the saved
     * resolution state for phoneId, sets stretch and the frame aspect from it, and then sets the
     * view's margins. Any exception is only logged, so some of these settings may already be
     * applied when it stops.
     */
    @Override
    public void adjustPlayerResolution(String phoneId, PlayerFragment mPlayerFragment, boolean isOpenNavBar, int orientation, int navbarHeight) {
        if (mPlayerFragment == null) {
            return;
        }
        View itemView = mPlayerFragment.getView();
        if (itemView == null) {
            return;
        }

        try {
            Log.i(TAG, "adjustPlayerResolution userPhoneId " + phoneId
                    + ", isOpenNavBar " + isOpenNavBar
                    + " mOrientation " + orientation
                    + " navBarHeight " + navbarHeight);
            //这里其实应该再设置一遍云手机分辨率的大小。比如是全面屏的话。
            int resolutionState = SpConst.getResolutionState(itemView.getContext().getApplicationContext()
                    .getApplicationContext(), phoneId);
            // Saved state 1 is used directly: the FrameAspectType at ordinal 1 drives stretch, and
            // aspect 1 goes to CloudAppClient. Any other state, such as 0 or 2, disables the 16:9
            // early exit and asks Utils.calRealSupportAspect for the aspect.
            if (resolutionState == 1) {
                //打开导航栏的默认设置
                enableStretchScreenInOpenNavBar(FrameAspectType.values()[resolutionState], mPlayerFragment, isOpenNavBar);
                CloudAppClient.setSpecifyFrameAspect(true, resolutionState);
            } else {
                //打开导航栏的默认设置
                enableStretchScreenInOpenNavBar(FrameAspectType.FRAME_ASPECT_NON, mPlayerFragment, isOpenNavBar);
                FrameAspectType frameAspectType = FrameAspectType.FRAME_ASPECT_NON;
                // Here the aspect comes from the orientation and navbarHeight arguments, not from
                // the saved state.
                int supportAspectType = Utils.calRealSupportAspect(orientation, navbarHeight);
                Log.i(TAG, " adjustPlayerResolution full " + supportAspectType + ", navbarHeight " + navbarHeight);
                CloudAppClient.setSpecifyFrameAspect(true, supportAspectType);
            }

            // 更改拉伸后的fragment属性
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Margins change only for margin-based layout params; other types are set back
            // unchanged. For example, with orientation 1, nav bar open and navbarHeight 120,
            // bottomMargin is 120 and rightMargin is 0. Any other orientation value gives
            // bottomMargin 0 and rightMargin 120. With the nav bar closed, both margins are 0.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                if (1 == orientation) {
                    //竖屏，需要底部预留空间
                    ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = !isOpenNavBar ? 0 : navbarHeight;
                    ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = 0;
                } else {
                    //横屏情况下，需要右边预留空间（相对于导航栏是左右位置）
                    ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = 0;
                    ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = !isOpenNavBar ? 0 : navbarHeight;
                }
            }
            // Setting the params again is what makes the view lay itself out with the edited
            // margins.
            mPlayerFragment.getView().setLayoutParams(layoutParams);
        } catch (Exception e) {
            // Failures are only logged at info level; the caller gets no signal.
            Log.i(TAG, "adjustPlayerResolution " + e.getMessage());
        }
    }

    @Override
    public void setPlayerResolution(boolean enable, int frameAspectType, int exactValue) {
        // Passes straight through; unlike adjustPlayerResolution it leaves stretch and margins
        // untouched.
        CloudAppClient.setSpecifyFrameAspect(enable, frameAspectType, exactValue);
    }

    /**
     * 拉伸屏幕显示全屏的时候内部自已做适配
     */
    private void enableStretchScreenInOpenNavBar(FrameAspectType frameAspectType, PlayerFragment mPlayerFragment, boolean isOpenNavBar) {
        // FRAME_ASPECT_16_9 always turns stretch off and returns. Any other type changes stretch
        // only when the current StartConfig exists and has openSysBarByStretchScreen set: on when
        // the nav bar is open, off when it is not. With no StartConfig or the flag off, the
        // fragment keeps its stretch setting. Exceptions, for example from a null fragment, are
        // logged and swallowed.
        try {
            if (FrameAspectType.FRAME_ASPECT_16_9 == frameAspectType) {
                Log.d(TAG, "enableStretch false");
                mPlayerFragment.enableStretch(false);
                return;
            }
            StartConfig mStartConfig = CloudSdk.getInstance().getStartConfig();
            if (mStartConfig != null && mStartConfig.isOpenSysBarByStretchScreen() == true) {
                if (isOpenNavBar) {
                    //如果启动了拉伸屏幕选项的话，主动控制拉伸屏幕一次
                    Log.d(TAG, "enableStretch true");
                    mPlayerFragment.enableStretch(true);
                } else {
                    //如果没有系统导航栏的话，全屏拉伸的选项默认关闭
                    Log.d(TAG, "enableStretch false");
                    mPlayerFragment.enableStretch(false);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "enableStretchScreenInOpenNavBar error " + e.getMessage());
        }

    }

    @Override
    public void setProfile(int profile) {
        CloudAppClient.setProfile(profile);
    }

    @Override
    public void requestNotifyScreenshot(Bundle bundle, IRequestListener listener) {
        CloudAppClient.notifyScreenshot(bundle, listener);
    }

    @Override
    public void sendKeyEvent(int keyCode) {
        CloudAppClient.sendKeyEvent(keyCode);
    }

    @Override
    public void launchApp(String packageName) {
        Log.d(TAG, "launchApp " + packageName);
        CloudAppClient.startGame(packageName);
    }

    @Override
    public void sendExtMessageToCloudapp(String message) {
        CloudSdk.getInstance().sendMsgToCloud(message);
    }

    @Override
    public void saveExtMessageToCloud(String key, String value) {
        CloudSdk.getInstance().saveExtMessageToCloud(key, value);
    }

    @Override
    public void updateTopDomainNames(String topDomainNames, boolean enableVhost) {
        CloudSdk.getInstance().updateTopDomainNames(topDomainNames, enableVhost);
    }

    /**
     * Both uploadApps overloads differ only in the reserved bundle passed on to requestUploadApps.
     */
    @Override
    public void uploadApps(String phoneId, Map<String, String> appList) {
        CloudSdk.getInstance().requestUploadApps(phoneId, appList);
    }

    @Override
    public void uploadApps(String phoneId, Map<String, String> appList, Bundle reserved) {
        CloudSdk.getInstance().requestUploadApps(phoneId, appList, reserved);
    }

    /**
     * Both uploadFiles overloads forward to uploadFileToTelriBex; the listener receives the upload
     * result.
     */
    @Override
    public void uploadFiles(String phoneId, String filePath, FileMimeType mimeType, IRequestListener listener) {
        CloudSdk.getInstance().uploadFileToTelriBex(phoneId, filePath, mimeType, listener);
    }

    @Override
    public void uploadFiles(String phoneId, String filePath, FileMimeType mimeType, Bundle reserved, IRequestListener listener) {
        CloudSdk.getInstance().uploadFileToTelriBex(phoneId, filePath, mimeType, reserved, listener);
    }

    @Override
    public Set<String> getUploadingFiles() {
        return CloudSdk.getInstance().getUploadingFiles();
    }

    @Override
    public void cancelUploadFile(String phoneId, String filePath, IRequestListener listener) {
        CloudSdk.getInstance().cancelUploadFile(phoneId, filePath, listener);
    }

    @Override
    public void setUploadGlobalListener(IRequestListener listener) {
        CloudAppClient.setUploadGlobalListener(listener);
    }

    @Override
    public void uploadSdkLogs(Bundle extra, IRequestListener callBackLog) {
        // Adapts the CloudSdk listener to IRequestListener. Code 200 calls onSuccess and any other
        // code calls onError, both with the same message. With a null callBackLog the result is
        // dropped.
        CloudSdk.getInstance().requestUploadSdkLogs(extra, new ICloudSdkListener() {
            @Override
            public boolean onMessage(int code, String message) {
                if (callBackLog != null) {
                    if (code == 200) {
                        callBackLog.onSuccess(message);
                    } else {
                        callBackLog.onError(message);
                    }
                }
                // Returns true for every code, whether or not a listener was given.
                return true;
            }
        });
    }

    @Override
    public boolean cleanCloudSdkCache(String userPhoneId) {
        return CloudSdk.getInstance().cleanCloudSdkCache(userPhoneId);
    }

    @Override
    public void setDeviceList(List<String> deviceList) {
        CloudSdk.getInstance().setDeviceList(deviceList);
    }

    @Override
    public void startSdkLinkScreenshot() {
        StartConfig mStartConfig = CloudSdk.getInstance().getStartConfig();
        // Connects only when a StartConfig exists and its screenshot URL is null or empty. It then
        // passes false, an empty string, and the token, interval and width/height from
        // StartConfig. When a URL is set, or no StartConfig exists, nothing happens.
        if (mStartConfig != null && TextUtils.isEmpty(mStartConfig.getScreenShotUrl())) {
            CloudSdk.getInstance().connectScreenShotDevices(false, "", mStartConfig.getuToken()
                    , mStartConfig.getScreenshotInterval(), mStartConfig.getScreenShotWH());
        }
    }

    @Override
    public void startSdkLinkScreenshot(List<String> deviceList) {
        // The device list reaches CloudSdk before the connect step runs.
        setDeviceList(deviceList);
        startSdkLinkScreenshot();
    }

    @Override
    public void initSdkLineScreenshot(Bundle bundle, List<ScreenshotDevice> mScreenshotDevices) {
        CloudSdk.getInstance().initSdkLineScreenshot(bundle, mScreenshotDevices);
    }

    @Override
    public void onSdkLinkScreenshotFailed(String message) {
        CloudSdk.getInstance().notifyScreenshotConnectFailed(message);
    }

    @Override
    public void root(int enable, IRequestListener listener) {
        CloudAppClient.root(enable, listener);
    }

    @Override
    public void muteVoice(boolean isMute) {
        CloudAppClient.muteVoice(isMute);
    }

    @Override
    public void onSdkLinkScreenshotUpdate(String fileCloudUrl, String screenshotPath) {
        // Passes null as the third argument of the up-layer update.
        CloudSdk.getInstance().notifyToUpLayerScreenshotUpdate(fileCloudUrl, screenshotPath, null);
    }

    @Override
    public void refreshSdkLinkScreenshot(Bundle bundle, ICloudSdkListener mOnStartListener) {
        CloudSdk.getInstance().notifyScreenshot(bundle, mOnStartListener);
    }

    @Override
    public long getCurrentDeviceRegionId() {
        return CloudSdk.getInstance().getCurrentDeviceRegionId();
    }

    /**
     * Holder for the single instance returned by getInstance; its field is created when the class
     * is first used.
     */
    public static class InnerClass {
        public static final CloudPluginSdk cloudSdk = new CloudPluginSdk();
    }

}
