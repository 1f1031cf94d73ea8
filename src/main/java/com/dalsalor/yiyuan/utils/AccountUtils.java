/*
 * Static helpers for the user account and the device. Login state is read from UserManager, and
 * login and logout carry side effects. Token and profile getters fall back to empty strings. Other
 * helpers check permissions, keep a registration marker and a backup file on external storage, and
 * detect emulators. login and logout reach the analytics user id, push alias, NimManager, the
 * Unicorn session, the heartbeat and two event buses. login saves data before it posts events.
 * init must run with the Application before any method that calls getAppContext.
 */
package com.dalsalor.yiyuan.utils;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.common.AppConstants;
import app.holder.LoginEvent;
import app.holder.LogoutEvent;

import cn.jpush.android.api.JPushInterface;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.help.EmojiTagManager;
import com.dalsalor.yiyuan.main.game.view.HintInstallTipViewManager;
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity;
import com.dalsalor.yiyuan.manager.AppHeartBeatManager;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.GlobalDataManager;
import com.dalsalor.yiyuan.manager.GuestIdManager;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.NewUserGiftManager;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.web.H5GameJumpHelper;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.qiyukf.unicorn.api.Unicorn;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Random;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class AccountUtils {

    /**
     * Set once by init; it is null until then, and the register-marker methods depend on it.
     */
    public static Context appContext;


    /**
     * Lazily filled caches; an empty string means the value has not been read yet.
     */
    public static String osVersion = "";
    public static String deviceModel = "";

    public static Object tag;

    /**
     * Set only after a backup file is written. backupLocalData therefore writes once per process
     * but retries after a failure.
     */
    public static boolean backupWritten;

    /** The home template flag last pushed by a web page; the home screen reloads when it changes. */
    public static Object cachedObject;

    /**
     * 是否已经登录
     * @return
     */
    public static boolean isLoggedIn() {
        return UserManager.Companion.getInstance().hasToken();
    }

    public static boolean requireLogin(Context context) {
       return checkLogin(context, false);
    }

    public static boolean checkLogin(Context context) {
        return checkLogin(context, false);
    }

    /**
     * Redirects to phone auth when logged out and returns the state from before the redirect, so
     * false tells the caller to stop its own action.
     */
    public static boolean checkLogin(Context context, boolean newTask) {
        boolean isLoggedIn = isLoggedIn();
        if (!isLoggedIn) {
            jumpToPhoneAuth(context, newTask);
        }
        return isLoggedIn;
    }

    /**
     * 是否已经登录
     * @return
     */
    public static boolean isLoggedInNow() {
        if (UserManager.Companion.getInstance().hasToken()) {
          return true;
        }
        return false;
    }

    public static boolean isConnected(Context context) {
        // Returns a flag kept by the application; the context is not used.
        return BTApp.isConnect;
    }

    public static void logout(Context context) {
        // The analytics id, events, Unicorn logout and heartbeat stop all happen even with a null
        // context; only the stored session needs one.
        AbstractGrowingIO.getInstance().clearUserId();
        if (context != null) {
            clearUserSession(context);
        }

        // Posted under the "login_out" tag on the simple bus; the LogoutEvent below goes to the
        // greenrobot bus, so listeners on either bus are told.
        EventBus.getDefault().post("login_out", "login_out");

        Unicorn.logout();

        AppHeartBeatManager.INSTANCE.stop();

        org.greenrobot.eventbus.EventBus.getDefault().post(new LogoutEvent());

    }



    public static void login(@NonNull Context context, @NonNull UserData data) {

        AbstractGrowingIO.getInstance().setUserId(data.getId());

        // Saved before the events are posted, so subscribers reading UserManager see the new user.
        UserManager.Companion.getInstance().saveUserData(data);
        // 发送登陆事件
        EventBus.getDefault().post(data, "login_result_data");
        // 属于user级别的登录
        JPushInterface.setAlias(context, 0, data.getUsername());
        PreferenceUtils.putBoolean(BTApp.getContext(), AppConstants.isLoginKey, true);

        // IM login needs both an account id and an IM token. It is skipped while NimManager
        // reports being in the foreground.
        if (!TextUtils.isEmpty(data.getAccid()) && !TextUtils.isEmpty(data.getImToken())) {
            if (!NimManager.Companion.getInstance().isForeground()) {
                NimManager.Companion.getInstance().loginWithAccount(data.getAccid(), data.getImToken());
            }
        }
        // Started here and stopped in logout.
        AppHeartBeatManager.INSTANCE.start();


        H5GameJumpHelper.getInstance().checkAuthAndJump(false);
        EmojiTagManager.getInstance2().reloadCommonEmojis();
        // The new-user offer is per user: fetched again for the one now logged in.
        NewUserGiftManager.getInstance().refreshNewUserGift();

        PageStatistics.getInstance().reset();

        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent());

        HintInstallTipViewManager.getInstance().postTipTextRequest();
    }

    public static void updateUserData(@NonNull UserData data) {
        UserManager.Companion.getInstance().saveUserData(data);
    }

    public static void saveLoginData(@NonNull Context context, @NonNull LoginData data) {
        // The marker is written before the login data is stored.
        saveRegisterMarker(data);
        UserManager.Companion.getInstance().saveLoginData(data);
    }

    /**
     * 保存注册唯一标识
     * @param data
     */
    public static void saveRegisterMarker(@NonNull LoginData data) {
        // Only a fresh registration (isRegiest 1) writes the marker. Without storage permission it
        // returns without writing. The file holds the current time in milliseconds.
        if (data.getIsRegiest() == 1) {
            if (ContextCompat.checkSelfPermission(getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/yxFan/", "abaaba");
            FileUtils2.writeText(file, System.currentTimeMillis() + "");
        }

    }

    public static void backupLocalData(Context context) {
        if (backupWritten) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The channel string must parse as a JSON object. If it does not, or the write fails, the
        // exception is caught and backupWritten stays false.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/yxFan/", "yiyuan_backup");
        try {
            String channel = ChannelManager.getInstance().getCurrentChannel();
            JSONObject jsonObject = new JSONObject(channel);
            jsonObject.put("guestId", GuestIdManager.getInstance().getGuestId());
            jsonObject.put("packageName", "com.mixiyou.xunwang7");
            FileUtils2.writeText(file, jsonObject.toString());
            backupWritten = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 接口返回 1001 时清除登录信息
     */
    public static void checkTokenInvalid(String json) {
        // A response that does not parse gives null and leaves the session in place.
        ApiResponse2 response = GsonUtils.Companion.fromJson(json, ApiResponse2.class);
        if (response != null && response.getCode() == 1001) {
            clearUserSession(BTApp.getContext());
        }
    }

    /**
     * 是否存在注册唯一标识
     */
    public static boolean hasRegisterMarker() {
        // True only with storage permission, an existing marker file and non-empty content; every
        // other case returns false.
        if (ContextCompat.checkSelfPermission(getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/yxFan/", "abaaba");
            if (!file.exists()) {
                return false;
            }
            return !TextUtils.isEmpty(FileUtils2.readText(file.getAbsolutePath()));
        }
        return false;
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static boolean isLoginValid() {
        return isLoggedIn();
    }

    /** Logged in with the user data loaded. */
    public static boolean isAccountReady() {
        // False when a token exists but no user data has been stored yet.
        return isLoggedIn() && getUserData() != null;
    }

    public static boolean isPasswordSet() {
        UserData userData = getUserData();
        return userData != null && userData.hasPWD();
    }

    /** A new-user gift is drawn at once for a logged-in user with a bound phone. */
    public static boolean canDrawGiftDirectly() {
        return isLoggedIn() && hasBoundPhone();
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context, a missing service or no active network all give false.
        if (context == null) return false;
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static UserData getUserInfo() {
        return getUserData();
    }

    public static String getUserName() {
        return getUsername();
    }

    public static UserData getUserData() {
        return UserManager.Companion.getInstance().getUserData();
    }

    public static LoginData getLoginData() {
        return UserManager.Companion.getInstance().getLoginData();
    }


    public static boolean isAuthed() {
        final UserData userData = getUserData();
        if (userData != null) {
            return userData.isAuth();
        }
        return false;
    }

    public static boolean hasBoundPhone() {
        final UserData userData = getUserData();
        if (userData != null) {
            return userData.bindPhone();
        }
        return false;
    }

    public static String getToken() {
        final LoginData loginData = getLoginData();
        // Missing login data or an empty token both give an empty string, never null.
        if (loginData != null && !TextUtils.isEmpty(loginData.getToken())) {
            return loginData.getToken();
        }
        return "";
    }

    public static String getYyToken() {
        final LoginData loginData = getLoginData();
        if (loginData != null && !TextUtils.isEmpty(loginData.getYyToken())) {
            return loginData.getYyToken();
        }
        return "";
    }

    public static String getUserId() {
        final UserData userData = getUserData();
        if (userData != null && !TextUtils.isEmpty(userData.getId())) {
            return userData.getId();
        }
        return "";
    }

    public static String getUsername() {
        final UserData userData = getUserData();
        // Returns an empty string when there is no user data or its id is empty; otherwise it
        // returns the stored username as is.
        if (userData != null && !TextUtils.isEmpty(userData.getId())) {
            return userData.getUsername();
        }
        return "";
    }

    public static String getMobile() {
        final UserData userData = getUserData();
        if (userData != null) {
            // Only missing user data gives an empty string; otherwise the stored mobile is
            // returned unchanged.
            return userData.getMobile();
        }
        return "";
    }

    public static String getAgent() {
        final LoginData loginData = getLoginData();
        if (loginData != null && !TextUtils.isEmpty(loginData.getAgent())) {
            return loginData.getAgent();
        }
        return "";
    }

    public static String getChannel(Context context) {
        return GlobalDataManager.getInstance().getAndroidId();
    }

    /**
     * 获取设备型号
     *
     * @return
     */
    public static String getDeviceModel() {
        // Build values are fixed while the app runs, so the first non-empty read is kept.
        if (TextUtils.isEmpty(deviceModel)) {
            deviceModel = android.os.Build.MODEL; // 设备型号
        }
        return deviceModel;
    }

    /**
     * 获取设备系统版本  例如：4.4.4
     *
     * @return
     */
    public static String getOsVersion() {
        if (TextUtils.isEmpty(osVersion)) {
            osVersion = android.os.Build.VERSION.RELEASE; // 设备系统版本
        }
        return osVersion;
    }

    public static void clearUserSession(Context context) {
        // 清除用户数据
        UserManager.Companion.getInstance().clearUserData();
        NimManager.Companion.getInstance().logoutIfNotSynced();
        JPushInterface.deleteAlias(context, 0);
    }

    public static void jumpToPhoneAuth(Context context, boolean newTask) {
        if (context == null) {
            return;
        }

        PhoneAuthActivity.jump(context, newTask);
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPhonePermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
                        == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermissions(Context context) {
        // From Android 13 (TIRAMISU) the media read permissions replace the storage pair, and both
        // images and video must be granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_VIDEO)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void init(@NonNull Application application) {
        // The first call wins; later calls with another Application are ignored.
        if (appContext == null) {
            appContext = application;
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String generateUniqueId(int gameId) {
        // nextInt(900000) + 100000 gives six digits, from 100000 to 999999.
        Integer devId = new Random().nextInt(900000) + 100000;
        // The parts are joined with no separator: user id (empty when logged out), game id,
        // current milliseconds, then the random digits. For example, no user and game 12 give
        // "12", then the time, then six digits.
        return AccountUtils.getUserId() + gameId + System.currentTimeMillis() + devId;
    }

    public static boolean isEmulator(Context context) {
        // An x86 ABI alone counts as an emulator. Otherwise any one match among the build
        // fingerprint, model, serial, manufacturer, brand, product and network operator name is
        // enough.
        if (isX86Cpu()) {
            return true;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Intent dialIntent = new Intent();
        dialIntent.setData(Uri.parse("tel:" + "123456"));
        dialIntent.setAction(Intent.ACTION_DIAL);
        // A device with no activity able to handle a dial intent is treated as an emulator.
        boolean canPhone = dialIntent.resolveActivity(context.getPackageManager()) != null;
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("MuMu")
                || Build.MODEL.contains("virtual")
                || Build.SERIAL.equalsIgnoreCase("android")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || tm.getNetworkOperatorName().toLowerCase().equals("android")
                || !canPhone;
    }

    public static boolean isX86Cpu() {
        boolean isEmulator = false;
        try {
            Class clazz = Build.class;
            // Build.getString is private, so reflection reads the ro.product.cpu.abi property; any
            // failure is logged and the method returns false.
            Method method = clazz.getDeclaredMethod("getString", new Class[]{String.class});
            method.setAccessible(true);
            String value = (String) method.invoke(new Build(), new Object[]{"ro.product.cpu.abi"});
            if (value != null && value.contains("x86")) {
                isEmulator = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isEmulator;
    }
}
