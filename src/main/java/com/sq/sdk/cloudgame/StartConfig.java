/*
 * Holds everything needed to start one cloud session, filled through the nested Builder. The
 * Builder's constructor takes the client token, secret key and package name, and its chained
 * setters fill the rest. The class's only public setter is setDevicePosition. toBundle flattens
 * the launch fields into an Android Bundle of string, long, int and boolean extras. Listeners, UI
 * configs and the display flags stay reachable only through the getters.
 */
package com.sq.sdk.cloudgame;

import android.os.Bundle;

import com.sq.sdk.cloudgame.widget.ILifecycleListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One cloud session to start: the client token and key, the app and device to run it on, and how
 * the player screen behaves. uToken is the client token, uKey its secret key.
 */
public class StartConfig {
    private String uToken;
    private String uKey;
    private String pkgName;
    /**
     * originalToken is set to the same client token as uToken in the Builder constructor; toBundle
     * sends only uToken.
     */
    private String originalToken;
    private boolean queue;
    /**
     * Orientation starts at 1 and is sent as "orientation" in the launch bundle unless
     * setOrientation changes it.
     */
    private int orientation = 1;
    private String userId;
    private String userPhoneId;
    /**
     * Holds the Builder's own copy of the caller's list, or null when none was given; the getter
     * returns that copy itself.
     */
    private List<String> deviceNameList;
    private int deviceSize;
    /**
     * Platform is CPC when setPlatform is never called; setPlatform(null) stores null.
     */
    private SPlatform.PlatformType platform = SPlatform.PlatformType.CPC;
    /**
     * devicePosition is the one field with a setter on the built object, and toBundle sends it as
     * "position".
     */
    private int devicePosition;
    private int bindStatus;
    private String instanceId;
    private String deviceId;
    private long regionId;
    private String domainName;
    private boolean doubleClickOpenFloatMenu;
    private String screenShotUrl;
    /**
     * Kept as the string given; nothing in this class parses it into width and height.
     */
    private String screenShotWH;
    private ICloudSdkListener listener;
    private FloatUIConfig floatUIConfig;
    private LoadingUIConfig loadingUIConfig;
    private DialogUIConfig dialogUIConfig;
    private boolean switchTelriBex;
    /**
     * idleTime goes into the bundle as "idleTime" with no range check here, and is 0 unless set.
     */
    private int idleTime;
    /**
     * Screenshot interval starts at 60 and floatNavigatorBarKeepTime at 5; the other numeric
     * fields start at 0 and the booleans at false.
     */
    private int screenshotInterval = 60;
    private boolean openSysBarInDefault;
    private boolean openSysBarByStretchScreen;
    private boolean enableFloatButtonRTTMs;
    private boolean enableFloatNavigatorBar;
    private int floatNavigatorBarKeepTime = 5;
    private boolean disableBackKey;
    private boolean enableUploadAppTest;
    private boolean enableAuoRefreshToken;
    private boolean disableTphdAuthCtrlInSdk;
    /**
     * Unlike deviceNameList, osAppConfigs is stored by reference, so later changes to the caller's
     * map show through getOsAppConfigs.
     */
    private Map<String, String> osAppConfigs;
    private String secPkgName;
    private ILifecycleListener lifecycleListener;
    private String gameConfig;

    public String getuToken() {
        return uToken;
    }

    public String getuKey() {
        return uKey;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getOriginalToken() {
        return originalToken;
    }

    public boolean isQueue() {
        return queue;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPhoneId() {
        return userPhoneId;
    }

    public List<String> getDeviceNameList() {
        return deviceNameList;
    }

    public int getDeviceSize() {
        return deviceSize;
    }

    public SPlatform.PlatformType getPlatform() {
        return platform;
    }

    public int getDevicePosition() {
        return devicePosition;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getRegionId() {
        return regionId;
    }

    public String getDomainName() {
        return domainName;
    }

    public boolean isDoubleClickOpenFloatMenu() {
        return doubleClickOpenFloatMenu;
    }

    public String getScreenShotUrl() {
        return screenShotUrl;
    }

    public String getScreenShotWH() {
        return screenShotWH;
    }

    public ICloudSdkListener getListener() {
        return listener;
    }

    public FloatUIConfig getFloatUIConfig() {
        return floatUIConfig;
    }

    public LoadingUIConfig getLoadingUIConfig() {
        return loadingUIConfig;
    }

    public DialogUIConfig getDialogUIConfig() {
        return dialogUIConfig;
    }

    public boolean isSwitchTelriBex() {
        return switchTelriBex;
    }

    public int getIdleTime() {
        return idleTime;
    }

    public int getScreenshotInterval() {
        return screenshotInterval;
    }

    public boolean isOpenSysBarInDefault() {
        return openSysBarInDefault;
    }

    public boolean isOpenSysBarByStretchScreen() {
        return openSysBarByStretchScreen;
    }

    public boolean isEnableFloatButtonRTTMs() {
        return enableFloatButtonRTTMs;
    }

    public boolean isEnableFloatNavigatorBar() {
        return enableFloatNavigatorBar;
    }

    public int getFloatNavigatorBarKeepTime() {
        return floatNavigatorBarKeepTime;
    }

    public boolean isDisableBackKey() {
        return disableBackKey;
    }

    public boolean isEnableUploadAppTest() {
        return enableUploadAppTest;
    }

    public boolean isEnableAuoRefreshToken() {
        return enableAuoRefreshToken;
    }

    public boolean isDisableTphdAuthCtrlInSdk() {
        return disableTphdAuthCtrlInSdk;
    }

    public Map<String, String> getOsAppConfigs() {
        return osAppConfigs;
    }

    public String getSecPkgName() {
        return secPkgName;
    }

    public ILifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    public String getGameConfig() {
        return gameConfig;
    }

    /**
     * A device switch moves the session to another position of the device list.
     */
    public void setDevicePosition(int devicePosition) {
        // Only the stored index changes; a Bundle already built by toBundle keeps the old
        // "position" value, so toBundle must be called again after a switch.
        this.devicePosition = devicePosition;
    }

    /**
     * The launch extras the player screen hands to CloudAppClient.
     */
    public Bundle toBundle() {
        // A new Bundle is built on every call, so it reflects the fields as they are at that
        // moment.
        Bundle bundle = new Bundle();
        bundle.putString("accessToken", uToken);
        // The secret key goes in under "secretKey", next to the token under "accessToken"; both
        // come from the Builder constructor.
        bundle.putString("secretKey", uKey);
        bundle.putString("pkgName", pkgName);
        bundle.putString("userId", userId);
        bundle.putString("userPhoneId", userPhoneId);
        bundle.putString("deviceId", deviceId);
        bundle.putString("instanceId", instanceId);
        // regionId is put as a long and the rest as strings, ints and booleans. A reader must use
        // the matching typed getter, because a Bundle getter of another type returns its default
        // instead.
        bundle.putLong("regionId", regionId);
        bundle.putString("domainName", domainName);
        bundle.putInt("bindStatus", bindStatus);
        bundle.putInt("orientation", orientation);
        bundle.putInt("idleTime", idleTime);
        bundle.putInt("position", devicePosition);
        bundle.putBoolean("queue", queue);
        bundle.putString("gameConfig", gameConfig);
        // cloud_type is derived from switchTelriBex: true gives "telribex", and false, the
        // default, gives "cloud".
        bundle.putString("cloud_type", switchTelriBex ? "telribex" : "cloud");
        return bundle;
    }

    /**
     * Builder fills one StartConfig that it creates up front; every setter writes straight into it
     * and returns this for chaining.
     */
    public static class Builder {
        private final StartConfig config = new StartConfig();

        /**
         * The three required values are passed here rather than through setters, so these fields
         * are assigned on every config, even if the values are null.
         */
        public Builder(String clientToken, String clientSecretKey, String pkgName) {
            config.uToken = clientToken;
            config.originalToken = clientToken;
            config.uKey = clientSecretKey;
            config.pkgName = pkgName;
        }

        public Builder setQueue(boolean queue) {
            config.queue = queue;
            return this;
        }

        public Builder setOrientation(int orientation) {
            config.orientation = orientation;
            return this;
        }

        public Builder setUserId(String userId) {
            config.userId = userId;
            return this;
        }

        public Builder setUserPhoneId(String userPhoneId) {
            config.userPhoneId = userPhoneId;
            return this;
        }

        public Builder setDeviceNameList(List<String> deviceNameList) {
            // The list is copied, so changes the caller makes to its own list after this call do
            // not reach the config; null stays null.
            config.deviceNameList = deviceNameList == null ? null : new ArrayList<>(deviceNameList);
            return this;
        }

        /**
         * setDeviceTotal writes deviceSize; the setter and field names differ.
         */
        public Builder setDeviceTotal(int deviceSize) {
            config.deviceSize = deviceSize;
            return this;
        }

        public Builder setPlatform(SPlatform.PlatformType platform) {
            config.platform = platform;
            return this;
        }

        /**
         * setPosition sets the starting devicePosition that toBundle sends as "position".
         */
        public Builder setPosition(int devicePosition) {
            config.devicePosition = devicePosition;
            return this;
        }

        public Builder setBindStatus(int bindStatus) {
            config.bindStatus = bindStatus;
            return this;
        }

        public Builder setInstanceId(String instanceId) {
            config.instanceId = instanceId;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            config.deviceId = deviceId;
            return this;
        }

        public Builder setRegionId(long regionId) {
            config.regionId = regionId;
            return this;
        }

        public Builder setDomainName(String domainName) {
            config.domainName = domainName;
            return this;
        }

        public Builder setDoubleClickOpenFloatMenu(boolean doubleClickOpenFloatMenu) {
            config.doubleClickOpenFloatMenu = doubleClickOpenFloatMenu;
            return this;
        }

        public Builder setScreenshotUrl(String screenShotUrl) {
            config.screenShotUrl = screenShotUrl;
            return this;
        }

        public Builder setScreenShotWH(String screenShotWH) {
            config.screenShotWH = screenShotWH;
            return this;
        }

        public Builder setListener(ICloudSdkListener listener) {
            config.listener = listener;
            return this;
        }

        public Builder customizeFloatUiConfig(FloatUIConfig floatUIConfig) {
            config.floatUIConfig = floatUIConfig;
            return this;
        }

        public Builder setLoadingUIConfig(LoadingUIConfig loadingUIConfig) {
            config.loadingUIConfig = loadingUIConfig;
            return this;
        }

        public Builder setDialogUIConfig(DialogUIConfig dialogUIConfig) {
            config.dialogUIConfig = dialogUIConfig;
            return this;
        }

        /**
         * The flag only chooses the cloud_type string that toBundle writes; this class reads it
         * nowhere else.
         */
        public Builder switchTelriBex(boolean switchTelriBex) {
            config.switchTelriBex = switchTelriBex;
            return this;
        }

        public Builder setIdleTime(int idleTime) {
            config.idleTime = idleTime;
            return this;
        }

        public Builder setScreenshotInterval(int screenshotInterval) {
            config.screenshotInterval = screenshotInterval;
            return this;
        }

        /**
         * The sys bar, float button and navigator bar flags are not put in the bundle, so
         * consumers must read them from the config through the getters.
         */
        public Builder enableOpenSysBarDefault(boolean openSysBarInDefault) {
            config.openSysBarInDefault = openSysBarInDefault;
            return this;
        }

        public Builder enableOpenSysBarByStretchScreen(boolean openSysBarByStretchScreen) {
            config.openSysBarByStretchScreen = openSysBarByStretchScreen;
            return this;
        }

        public Builder enableFloatButtonRTTMs(boolean enableFloatButtonRTTMs) {
            config.enableFloatButtonRTTMs = enableFloatButtonRTTMs;
            return this;
        }

        public Builder enableFloatNavigatorBar(boolean enableFloatNavigatorBar) {
            config.enableFloatNavigatorBar = enableFloatNavigatorBar;
            return this;
        }

        public Builder setFloatNavigatorBarKeepTime(int floatNavigatorBarKeepTime) {
            config.floatNavigatorBarKeepTime = floatNavigatorBarKeepTime;
            return this;
        }

        public Builder setDisableBackKey(boolean disableBackKey) {
            config.disableBackKey = disableBackKey;
            return this;
        }

        public Builder enableUploadAppTest(boolean enableUploadAppTest) {
            config.enableUploadAppTest = enableUploadAppTest;
            return this;
        }

        /**
         * Stores into the field spelled enableAuoRefreshToken, which is read back through
         * isEnableAuoRefreshToken.
         */
        public Builder enableAutoRefreshToken(boolean enableAuoRefreshToken) {
            config.enableAuoRefreshToken = enableAuoRefreshToken;
            return this;
        }

        public Builder setDisableTphdAuthCtrlInSdk(boolean disableTphdAuthCtrlInSdk) {
            config.disableTphdAuthCtrlInSdk = disableTphdAuthCtrlInSdk;
            return this;
        }

        public Builder setOsAppConfigs(Map<String, String> osAppConfigs) {
            config.osAppConfigs = osAppConfigs;
            return this;
        }

        public Builder setSecPkgName(String secPkgName) {
            config.secPkgName = secPkgName;
            return this;
        }

        public Builder setLifecycleListener(ILifecycleListener lifecycleListener) {
            config.lifecycleListener = lifecycleListener;
            return this;
        }

        public Builder setGameConfig(String gameConfig) {
            config.gameConfig = gameConfig;
            return this;
        }

        /**
         * Returns the builder's single instance rather than a copy. Setters called on the same
         * builder afterwards change the returned config too, and calling create twice returns the
         * same object.
         */
        public StartConfig create() {
            return config;
        }
    }
}
