/*
 * Builds JSON snapshots of device, app, window, permission and system-setting state for an applet
 * host activity. The constructor reads fixed values once (density, status bar height in dp, brand,
 * model, system version, app version), and later methods combine them with live lookups of the
 * current page, navigation bar, screen size and app context. Pixel sizes become dp by dividing by
 * density and rounding up. getWindowInfo and getSystemInfo build on getScreenSize, getTopOffset
 * and getNavBarHeight, and the safe-area builders on getWindowHeight and getNavBarHeight. Most
 * builders log or print failures and return null instead of throwing.
 */
package com.syvonix.lib.applet.api.system;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.syvonix.lib.applet.main.FinAppContext;
import com.syvonix.lib.applet.main.FinAppHomeActivity;
import com.syvonix.lib.applet.modules.common.CommonKt;
import com.syvonix.lib.applet.modules.common.DeviceManager;
import com.syvonix.lib.applet.modules.log.FLog;
import com.syvonix.lib.applet.page.PageView;
import com.syvonix.lib.applet.support.ActivityWindowKt;
import com.syvonix.lib.applet.support.ContextUtilsKt;
import com.syvonix.lib.applet.utils.AppPackageUtils;
import com.syvonix.lib.applet.utils.RegisterPresenter;
import com.syvonix.lib.applet.utils.ThemeUtils;

import com.syvonix.lib.applet.api.debug.DebugChecker;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemInfoHandler {
    public final FinAppHomeActivity activity;
    public FinAppContext appContext;
    public final String brand;
    public final String model;
    public final String system;
    public final String platform;
    /**
     * Display density scale factor; every px-to-dp conversion in this class divides by it.
     */
    public final float density;
    public final String appVersion;
    /**
     * Status bar height in dp, fixed at construction: a 75 px bar at density 3.0 gives ceil(25.0)
     * = 25.
     */
    public final int statusBarHeight;
    /**
     * Not final: getAppBaseInfo, getSystemInfoSync and getSystemInfo each overwrite it from the
     * app context before reporting it.
     */
    public String frameworkVersion;
    public final String runtimeSdkVersion;
    public final Resources resources;
    /**
     * Maps JSON keys to manifest permission names; filled once by the constructor with the same
     * four pairs that getAuthorizeSetting queries.
     */
    public HashMap<String, String> permissionMap;

    public SystemInfoHandler(@NonNull FinAppHomeActivity activity) {
        this.activity = activity;
        this.appContext = activity.getAppContext();
        this.resources = activity.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        density = metrics.density;
        // The pixel height is divided as a float and rounded up, so a fractional dp result never
        // shrinks the reported bar.
        statusBarHeight = (int) Math.ceil(ContextUtilsKt.getStatusBarHeightInPixel(activity) / density);
        brand = Build.BRAND;
        model = Build.MODEL;
        system = CommonKt.getAndroidSystemVersion();
        platform = "android";
        appVersion = AppPackageUtils.getAppVersionName(activity);
        runtimeSdkVersion = "2.41.11-fix20230921v01";

        permissionMap = new HashMap<>();
        fillPermissionMap(permissionMap);
    }

    /**
     * True when either the GPS or the network provider is enabled; it expects the location service
     * to be available, since the manager is used without a null check.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps_enabled || network_enabled;
    }

    /**
     * Returns the bare language code, except for Chinese, which gets a region suffix. A null
     * locale gives zh_CN and en_US gives "en". A zh locale with country CN gives zh_CN and TW
     * gives zh_TW. Any other country, including an empty one, gives zh_HK.
     */
    public final String localeToString(Locale locale) {
        if (locale == null) {
            return "zh_CN";
        }
        String languageCode = locale.getLanguage();
        if (languageCode.equals("zh")) {
            if (locale.getCountry().equalsIgnoreCase("CN")) {
                languageCode = "zh_CN";
            } else {
                languageCode = locale.getCountry().equalsIgnoreCase("TW") ? "zh_TW" : "zh_HK";
            }
        }

        return languageCode;
    }

    /**
     * Notification state comes from NotificationManagerCompat, and keys this code cannot determine
     * are fixed to "undefined". The four runtime permissions go through putPermissionStatus. Any
     * Throwable is printed and the method returns null.
     */
    public JSONObject getAuthorizeSetting() {
        try {
            JSONObject jsonObject = new JSONObject();

            boolean enabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
            if (enabled) {
                jsonObject.put("notificationAuthorized", "authorized");
            } else {
                jsonObject.put("notificationAuthorized", "denied");
            }

            jsonObject.put("albumAuthorized", "undefined");
            jsonObject.put("bluetoothAuthorized", "undefined");
            jsonObject.put("locationReducedAccuracy", "undefined");
            jsonObject.put("notificationAlertAuthorized", "undefined");
            jsonObject.put("notificationBadgeAuthorized", "undefined");
            jsonObject.put("notificationSoundAuthorized", "undefined");

            //检查是否申请过权限
            putPermissionStatus("cameraAuthorized", Manifest.permission.CAMERA, jsonObject);
            putPermissionStatus("locationAuthorized", Manifest.permission.ACCESS_FINE_LOCATION, jsonObject);
            putPermissionStatus("microphoneAuthorized", Manifest.permission.RECORD_AUDIO, jsonObject);
            putPermissionStatus("phoneCalendarAuthorized", Manifest.permission.READ_CALENDAR, jsonObject);

            return jsonObject;
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return null;
    }

    /**
     * Checks the permission against this app's own package. Any result other than granted or
     * denied falls to the third branch. A failing put is only printed, so the key is then absent
     * from the object.
     */
    public final void putPermissionStatus(String jsonKey, String permission, JSONObject jsonObject) {
        int permissionStatus = activity.getPackageManager().checkPermission(permission, activity.getPackageName());
        try {
            if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                jsonObject.put(jsonKey, "authorized");
            } else if (permissionStatus == PackageManager.PERMISSION_DENIED) {
                jsonObject.put(jsonKey, "denied");
            } else {
                jsonObject.put(jsonKey, "not_determinded");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void fillPermissionMap(HashMap<String, String> map) {
        map.put("cameraAuthorized", Manifest.permission.CAMERA);
        map.put("locationAuthorized", Manifest.permission.ACCESS_FINE_LOCATION);
        map.put("microphoneAuthorized", Manifest.permission.RECORD_AUDIO);
        map.put("phoneCalendarAuthorized", Manifest.permission.READ_CALENDAR);
    }

    /**
     * Window width always equals screen width, and window height comes from getWindowHeight.
     * Example: a 1080x2340 px app screen at density 2.75 gives width ceil(392.7) = 393 and height
     * ceil(850.9) = 851. On JSONException it returns null.
     */
    public JSONObject getScreenSize(int orientation) {
        int screenHeight = ActivityWindowKt.getFloatAppScreenHeight(activity);
        int screenWidth = ActivityWindowKt.getFloatAppScreenWidth(activity);
        int screenHeightDp = (int) Math.ceil(screenHeight / density);
        int screenWidthDp = (int) Math.ceil(screenWidth / density);
        int windowHeight = getWindowHeight(screenHeightDp);
        JSONObject sizeInfo = null;

        try {
            sizeInfo = new JSONObject()
                    .put("screenWidth", screenWidthDp)
                    .put("screenHeight", screenHeightDp)
                    .put("windowWidth", screenWidthDp)
                    .put("windowHeight", windowHeight);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return sizeInfo;
    }

    /**
     * Landscape always yields 0. In portrait the status bar height is used when there is no
     * current page or the page shows the default navigation; a page with non-default navigation
     * yields 0.
     */
    public final int getTopOffset(int orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return 0;
        }
        PageView pageView = activity.getCurrentPage();
        int topOffset = 0;
        if (pageView == null) {
            topOffset = statusBarHeight;
        } else if (pageView.isDefaultNavigationNow()) {
            topOffset = statusBarHeight;
        }
        return topOffset;
    }

    /**
     * With no current page, or a page using the default navigation, returns the container's
     * navigation bar height unconverted; a page with non-default navigation yields 0.
     */
    public final int getNavBarHeight() {
        PageView pageView = activity.getCurrentPage();
        int navigationBarHeightDp = 0;
        if (pageView == null) {
            return  activity.finAppletContainer.getNavigationBarHeight();
        } else if (!pageView.isDefaultNavigationNow()) {
            navigationBarHeightDp = 0;
        } else {
            navigationBarHeightDp = activity.finAppletContainer.getNavigationBarHeight();
        }
        return  navigationBarHeightDp;
    }

    /**
     * Converts the raw tab bar height to dp, rounding up: 150 px at density 3.0 gives 50. With no
     * page the raw height is 0, so this is 0.
     */
    public final int getTabBarHeight() {
        return (int) Math.ceil(getRawTabBarHeight() / density);
    }

    public final int getRawTabBarHeight() {
        PageView pageView = activity.getCurrentPage();
        int tabBarHeight = 0;
        if (pageView == null) {
            return tabBarHeight;
        }
        tabBarHeight = pageView.getTabBarHeight();
        return tabBarHeight;
    }

    public final JSONObject getCustomNavBarInfo() {
        return activity.finAppletContainer.getCustomNavBarInfo();
    }

    /**
     * Refreshes frameworkVersion, takes the debug flag from DebugChecker and the language from
     * localeToString of the default locale, and nests appId under "host". Theme is read only when
     * the app config enables dark mode, otherwise it is "undefined". Any exception is logged and
     * null returned.
     */
    public JSONObject getAppBaseInfo() {
        try {
            frameworkVersion = appContext.getFrameworkVersion();
            String appId = appContext.getAppId();
            boolean enableDebug = DebugChecker.isDebugEnabled(activity, appContext.getFinAppConfig(), appContext.getFinAppInfo());
            String language = localeToString(Locale.getDefault());
            JSONObject host = new JSONObject();
            host.put("appId", appId);
            JSONObject json = new JSONObject();
            json.put("SDKVersion", frameworkVersion);
            json.put("enableDebug", enableDebug);
            json.put("host", host);
            json.put("language", language);
            json.put("version", appVersion);
            if (appContext.getAppConfig().getDarkMode()) {
                json.put("theme", ThemeUtils.getTheme(activity));
            } else {
                json.put("theme", "undefined");
            }
            return json;
        } catch (Exception e) {
            FLog.e("SystemInfoHandler", "appBaseInfo assemble result exception!");
        }

        return null;
    }

    /**
     * Only the landscape constant maps to "landscape"; portrait and every other value map to
     * "portrait".
     */
    public final String getDeviceOrientation(int orientation) {
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
    }

    /**
     * Collects ABI, CPU, brand, model, system, platform and memory size. Any exception yields null
     * instead of a partial object.
     */
    public JSONObject getDeviceInfo() {
        try {
            JSONObject deviceInfo = new JSONObject();
            String deviceAbi = RegisterPresenter.getDeviceAbi();
            long totalMem = AppPackageUtils.getMemoryInfo(activity).totalMem;
            // Integer division to MiB truncates: 8,000,000,000 bytes gives 7629.
            long memorySize = totalMem / (1024 * 1024);
            String cpuAbi = AppPackageUtils.getCpuAbi();
            String cpuType = RegisterPresenter.getCpuType();
            // An empty cpuType, or one shorter than two characters, is reported as "undefined".
            if (TextUtils.isEmpty(cpuType) || cpuType.length() < 2) {
                cpuType = "undefined";
            }

            deviceInfo.put("abi", cpuAbi);
            deviceInfo.put("deviceAbi", deviceAbi);
            deviceInfo.put("brand", brand);
            deviceInfo.put("model", model);
            deviceInfo.put("system", system);
            deviceInfo.put("platform", platform);
            deviceInfo.put("memorySize", memorySize);
            deviceInfo.put("cpuType", cpuType);
            return deviceInfo;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Passes the activity's current WebView user-agent object through as is.
     */
    public JSONObject getUserAgent() {
        JSONObject json = activity.getCurrentWebViewUserAgent();
        return json;
    }

    /**
     * Always reports portrait-shaped sizes. In landscape the pixel width and height are swapped
     * before conversion. The safe area starts below the status bar, and each JSONException is only
     * printed, so the result can be partly filled.
     */
    public final JSONObject getVerticalSafeArea(int orientation) {
        int screenHeight = ActivityWindowKt.getFloatAppScreenHeight(activity);
        int screenWidth = ActivityWindowKt.getFloatAppScreenWidth(activity);
        int screenHeightDp;
        int screenWidthDp;
        // Example: landscape 2340x1080 px at density 2.75 gives screenHeightDp = ceil(850.9) = 851
        // and screenWidthDp = ceil(392.7) = 393.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenHeightDp = (int) Math.ceil(screenWidth / density);
            screenWidthDp = (int) Math.ceil(screenHeight / density);
        } else {
            screenHeightDp = (int) Math.ceil(screenHeight / density);
            screenWidthDp = (int) Math.ceil(screenWidth / density);
        }

        // The dp height passed in is only the fallback used when the current page has no core
        // view.
        int windowHeight = getWindowHeight(screenHeightDp);

        JSONObject safeArea = new JSONObject();
        try {
            safeArea.put("left", 0);
            safeArea.put("right", screenWidthDp);
            safeArea.put("top", statusBarHeight);
            safeArea.put("bottom", screenHeightDp);
            safeArea.put("width", screenWidthDp);
            // Safe-area height is the screen height minus the status bar: 851 - 25 = 826.
            safeArea.put("height", screenHeightDp - statusBarHeight);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int navBarHeight = getNavBarHeight();
        JSONObject verticalJson = new JSONObject();
        try {
            verticalJson.put("windowHeight", windowHeight);
            verticalJson.put("windowWidth", screenWidthDp);
            verticalJson.put("safeArea", safeArea);
            verticalJson.put("screenHeight", screenHeightDp);
            verticalJson.put("screenWidth", screenWidthDp);
            verticalJson.put("tabBarHeight", getCustomNavBarInfo());
            verticalJson.put("statusBarHeight", statusBarHeight);
            verticalJson.put("navBarHeight", navBarHeight);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return verticalJson;
    }

    /**
     * Mirror of getVerticalSafeArea that always reports landscape-shaped sizes. Here the swap
     * happens in portrait, so 1080x2340 px at density 2.75 gives width 851 and height 393. The
     * safe area still subtracts the status bar height.
     */
    public final JSONObject getHorizontalSafeArea(int orientation) {
        int screenHeight = ActivityWindowKt.getFloatAppScreenHeight(activity);
        int screenWidth = ActivityWindowKt.getFloatAppScreenWidth(activity);
        int screenHeightDp;
        int screenWidthDp;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenHeightDp = (int) Math.ceil(screenHeight / density);
            screenWidthDp = (int) Math.ceil(screenWidth / density);
        } else {
            screenHeightDp = (int) Math.ceil(screenWidth / density);
            screenWidthDp = (int) Math.ceil(screenHeight / density);
        }
        int windowHeight = getWindowHeight(screenHeightDp);
        JSONObject safeArea = new JSONObject();
        try {
            safeArea.put("left", 0);
            safeArea.put("right", screenWidthDp);
            safeArea.put("top", statusBarHeight);
            safeArea.put("bottom", screenHeightDp);
            safeArea.put("width", screenWidthDp);
            safeArea.put("height", screenHeightDp - statusBarHeight);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int navBarHeight = getNavBarHeight();
        JSONObject horizontalJson = new JSONObject();
        try {
            horizontalJson.put("windowHeight", windowHeight);
            horizontalJson.put("windowWidth", screenWidthDp);
            horizontalJson.put("safeArea", safeArea);
            horizontalJson.put("screenHeight", screenHeightDp);
            horizontalJson.put("screenWidth", screenWidthDp);
            horizontalJson.put("tabBarHeight", getCustomNavBarInfo());
            horizontalJson.put("statusBarHeight", statusBarHeight);
            horizontalJson.put("navBarHeight", navBarHeight);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return horizontalJson;
    }

    /**
     * Uses the measured height of the current page's core view in dp, rounded up. It falls back to
     * the given screen height when there is no page or no core. A core view not yet measured
     * reports 0.
     */
    public final int getWindowHeight(int screenHeightDp) {
        int windowHeight = screenHeightDp;
        PageView pageView = activity.getCurrentPage();
        if (pageView != null) {
            View core = pageView.getCurrentPageCore();
            if (core != null) {
                windowHeight = (int) Math.ceil(core.getMeasuredHeight() / density);
            }
        }

        return windowHeight;
    }

    /**
     * Bluetooth counts as enabled only when a default adapter exists and this package holds the
     * BLUETOOTH permission; otherwise it stays false. Wi-Fi and location use the application
     * context. Any Throwable, such as a null system service, is logged and null returned.
     */
    public JSONObject getSystemSetting() {
        JSONObject result = new JSONObject();
        try {
            int bluetoothAuthorizeStatus = activity.getPackageManager().checkPermission(Manifest.permission.BLUETOOTH, activity.getPackageName());
            boolean bluetoothEnabled = false;
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null && bluetoothAuthorizeStatus == PackageManager.PERMISSION_GRANTED) {
                bluetoothEnabled = bluetoothAdapter.isEnabled();
            }
            result.put("bluetoothEnabled", bluetoothEnabled);
            int orientation = ContextUtilsKt.getScreenOrientation(activity);
            WifiManager wifi = (WifiManager) activity.getApplicationContext().
                    getSystemService(Context.WIFI_SERVICE);

            boolean wifiEnabled = wifi.isWifiEnabled();
            boolean locationEnabled = isLocationEnabled(activity.getApplicationContext());
            result.put("locationEnabled", locationEnabled);
            result.put("wifiEnabled", wifiEnabled);
            result.put("deviceOrientation", getDeviceOrientation(orientation));
        } catch (Throwable t) {
            FLog.e("SystemInfoHandler", "assemble system setting info failed.");
            return null;
        }

        return result;
    }

    /**
     * Combines getScreenSize with the top offset and navigation bar height for the current
     * orientation. The safe area starts at topOffset, which is 0 in landscape. Any exception while
     * building the JSON is logged and null returned.
     */
    public JSONObject getWindowInfo() {
        int orientation = ContextUtilsKt.getScreenOrientation(activity);

        int topOffset = getTopOffset(orientation);
        int navigationBarHeightDp = getNavBarHeight();
        JSONObject sizeInfo = getScreenSize(orientation);
        // The locals are named crosswise: screenHeightDp holds the screen width and screenWidthDp
        // the screen height. Each is written back under its matching key, so the output keys stay
        // correct.
        int screenHeightDp = sizeInfo.optInt("screenWidth");
        int screenWidthDp = sizeInfo.optInt("screenHeight");
        int windowWidthDp = sizeInfo.optInt("windowWidth");
        int windowHeightDp = sizeInfo.optInt("windowHeight");

        JSONObject safeArea = null;
        try {
            safeArea = new JSONObject();
            safeArea.put("left", 0);
            safeArea.put("right", screenHeightDp);
            safeArea.put("top", topOffset);
            safeArea.put("bottom", screenWidthDp);
            safeArea.put("width", screenHeightDp);
            // Safe-area height is the screen height minus the top offset: 851 - 25 = 826 in
            // portrait, 851 - 0 in landscape.
            safeArea.put("height", screenWidthDp - topOffset);

            JSONObject info = new JSONObject();
            info.put("pixelRatio", density);
            info.put("screenWidth", screenHeightDp);
            info.put("screenHeight", screenWidthDp);
            info.put("windowWidth", windowWidthDp);
            info.put("windowHeight", windowHeightDp);
            info.put("statusBarHeight", statusBarHeight);
            info.put("safeArea", safeArea);
            // screenTop stacks the status bar and navigation bar heights, e.g. 25 + 44 = 69.
            info.put("screenTop", statusBarHeight + navigationBarHeightDp);

            return info;
        } catch (Exception e) {
            FLog.e("SystemInfoHandler", "windowInfo assemble result exception!");
        }

        return null;
    }

    /**
     * Reports both the horizontal and the vertical layout at once instead of the current window
     * only. Theme is added only in dark mode, with no "undefined" fallback. Only JSONException is
     * caught, logged and turned into null; other exceptions propagate.
     */
    public JSONObject getSystemInfoSync() {
        try {
            frameworkVersion = appContext.getFrameworkVersion();
            Configuration config = resources.getConfiguration();
            // Below Android N only config.locale exists. From N on the first entry of the locale
            // list is used, falling back to config.locale when the list is empty.
            Locale locale = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? config.locale : config.getLocales().isEmpty() ? config.locale : config.getLocales().get(0);
            // Unlike localeToString, this keeps only the bare language code, so zh_TW reports
            // "zh", and a null locale gives "zh-CN" with a hyphen.
            String language = ((locale == null) ? "zh-CN" : locale.getLanguage());

            // Font size setting is 16 scaled by the user's font scale and rounded up: fontScale
            // 1.15 gives ceil(18.4) = 19.
            int scaledDensity = (int) Math.ceil(16f * config.fontScale);
            int orientation = ContextUtilsKt.getScreenOrientation(activity);

            JSONObject result = new JSONObject();
            result.put("bundleId", activity.getPackageName());
            result.put("deviceId", new DeviceManager(activity).getDeviceId());
            result.put("brand", brand);
            result.put("model", model);
            result.put("pixelRatio", density);
            result.put("language", language);
            result.put("version", appVersion);
            result.put("system", system);
            result.put("platform", platform);
            result.put("fontSizeSetting", scaledDensity);
            result.put("SDKVersion", frameworkVersion);
            result.put("runtimeSDKVersion", runtimeSdkVersion);
            result.put("inFinChat", true);
            result.put("horizontal", getHorizontalSafeArea(orientation));
            result.put("vertical", getVerticalSafeArea(orientation));
            if (appContext.getAppConfig().getDarkMode()) {
                result.put("theme", ThemeUtils.getTheme(activity));
            }
            result.put("deviceOrientation", getDeviceOrientation(orientation));
            String appId = appContext.getAppId();
            boolean enableDebug = DebugChecker.isDebugEnabled(activity, appContext.getFinAppConfig(), appContext.getFinAppInfo());
            result.put("enableDebug", enableDebug);
            FLog.d("SystemInfoHandler", "getSystemInfoSync:" + result);
            return result;
        } catch (JSONException e) {
            FLog.e("SystemInfoHandler", "systemInfo assemble result exception!");
        }

        return null;
    }

    /**
     * Flat, current-orientation variant of getSystemInfoSync. It uses localeToString for the
     * language, the tab bar height in dp, and the same screen and safe-area values as
     * getWindowInfo. It also reports appVersion alongside version. Only JSONException is caught,
     * logged and turned into null.
     */
    public JSONObject getSystemInfo() {
        try {
            frameworkVersion = appContext.getFrameworkVersion();
            Configuration config = resources.getConfiguration();
            String language = localeToString(Locale.getDefault());
            int scaledDensity = (int) Math.ceil(16f * config.fontScale);

            int orientation = ContextUtilsKt.getScreenOrientation(activity);
            int paddingTop = getTopOffset(orientation);
            int tabBarHeight = getTabBarHeight();
            int navigationBarHeightDp = getNavBarHeight();

            JSONObject sizeInfo = getScreenSize(orientation);
            // Same crosswise naming as in getWindowInfo; the values land under their matching keys
            // below.
            int screenHeightDp = sizeInfo.optInt("screenWidth");
            int screenWidthDp = sizeInfo.optInt("screenHeight");
            int windowWidthDp = sizeInfo.optInt("windowWidth");
            int windowHeightDp = sizeInfo.optInt("windowHeight");

            JSONObject safeArea = new JSONObject();
            safeArea.put("left", 0);
            safeArea.put("right", screenHeightDp);
            safeArea.put("top", paddingTop);
            safeArea.put("bottom", screenWidthDp);
            safeArea.put("width", screenHeightDp);
            safeArea.put("height", screenWidthDp - paddingTop);

            JSONObject result = new JSONObject();
            result.put("bundleId", activity.getPackageName());
            result.put("deviceId", new DeviceManager(activity).getDeviceId());
            result.put("brand", brand);
            result.put("model", model);
            result.put("pixelRatio", density);
            result.put("language", language);
            result.put("version", appVersion);
            result.put("appVersion", appVersion);
            result.put("system", system);
            result.put("platform", platform);
            result.put("fontSizeSetting", scaledDensity);
            result.put("SDKVersion", frameworkVersion);
            result.put("runtimeSDKVersion", runtimeSdkVersion);
            result.put("inFinChat", true);
            result.put("windowHeight", windowHeightDp);
            result.put("windowWidth", windowWidthDp);
            result.put("safeArea", safeArea);
            result.put("screenHeight", screenWidthDp);
            result.put("screenWidth", screenHeightDp);
            result.put("tabBarHeight", tabBarHeight);
            // This orientation check reads the resources configuration directly, not the
            // orientation from getScreenOrientation that drives paddingTop. In landscape the
            // status bar height is reported as 0.
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                result.put("statusBarHeight", 0);
            } else {
                result.put("statusBarHeight", statusBarHeight);
            }
            result.put("navBarHeight", navigationBarHeightDp);
            if (appContext.getAppConfig().getDarkMode()) {
                result.put("theme", ThemeUtils.getTheme(activity));
            } else {
                result.put("theme", "undefined");
            }
            result.put("deviceOrientation", getDeviceOrientation(orientation));
            String appId = appContext.getAppId();
            boolean enableDebug = DebugChecker.isDebugEnabled(activity, appContext.getFinAppConfig(), appContext.getFinAppInfo());
            result.put("enableDebug", enableDebug);
            FLog.d("SystemInfoHandler", "getSystemInfo:" + result);

            return result;
        } catch (JSONException e) {
            FLog.e("SystemInfoHandler", "systemInfo assemble result exception!");
        }
        return null;
    }

}
