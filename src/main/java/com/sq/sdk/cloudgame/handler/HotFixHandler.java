/*
 * Facade over the libhotfix library. Most methods forward to HotFixApi or FixInfo for version
 * data, patch updates, skin views and skinned resources. The guarded ones catch Throwable, so
 * exceptions and linkage errors alike end in a log warning and a default value. It also packages
 * crash logs: zipCrashLogs gathers the hot fix crash log and crash report files into one archive
 * under filesDir/Crash and deletes the sources after a successful zip, and getCrashZipFiles runs
 * that step before listing the archives.
 */
package com.sq.sdk.cloudgame.handler;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq.libhotfix.CrashHandler;
import com.sq.libhotfix.FixInfo;
import com.sq.libhotfix.HotFixApi;
import com.sq.libhotfix.HotFixManager;
import com.sq.libhotfix.bean.GetPatchParam;
import com.sq.libhotfix.skin.SkinManager;
import com.sq.libhotfix.skin.entity.SkinAttr;
import com.sq.sdk.cloudgame.CloudSdkSuper;
import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.Utils;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HotFixHandler {
    private static final String TAG = "HotFixHandler";
    /**
     * Bundle key under which uploadHotFixError stores FixInfo's sign.
     */
    private static final String KEY_FIX_INFO_SIGN = "fixInfoSign";
    /**
     * Package prefixes passed to HotFixApi.setSdkPackageList by autoCleanHotFixError.
     */
    public static final String sdkPackages[] = new String[] {
            "com.sq.sdk.cloudgame",
            "com.zallevan.client",
            "com.sq.",
            "com.cylara.acsdk",
            "com.cylara.utils",
            "com.cylara.https",
            "com.cylara.lfts"
    };

    public static void addCrashHandlerListener(CrashHandler.CrashListener listener) {
        try {
            HotFixApi.addCrashHandlerListener(listener);
        } catch (Throwable e) {
            Log.w(TAG, "addCrashHandlerListener error " + e.getMessage());
        }
    }

    public static String getVersion() {
        return HotFixApi.getVersion();
    }

    public static void startUpdate(GetPatchParam param, HotFixManager.Callback listener) {
        HotFixApi.startUpdate(param, listener);
    }

    public static void clearUpdate() {
        HotFixApi.clearUpdate();
    }

    /**
     * Collects signs, fix and SDK versions, the hotfix library version and device details into a
     * bundle, logs it and saves it as a fail trace, then marks the current fix version as failed
     * in HotFixApi before clearing the update.
     */
    public static void uploadHotFixError(Context context, String msg) {
        Bundle bundle = new Bundle();
        // FixInfo's sign and the local HotFixSign constant are stored side by side, so the report
        // shows both values.
        bundle.putString(KEY_FIX_INFO_SIGN, HotFixHandler.getHotFixSign());
        bundle.putString("SDK_HOT_FIX_SIGN", HotFixSign.getHotFixSign());
        bundle.putString("sdkFixVersion", FixInfo.getSdkFixVersion());
        bundle.putInt("sdkFixVersionCode", FixInfo.getSdkFixVersionCode());
        bundle.putString("sdkVersion", FixInfo.getSdkVersion());
        bundle.putInt("sdkVersionCode", FixInfo.getSdkVersionCode());
        bundle.putString("hotFixVersion", HotFixApi.getVersion());
        bundle.putString("androidApi", String.valueOf(Build.VERSION.SDK_INT));
        bundle.putString("androidVersion", Build.VERSION.RELEASE);
        bundle.putString("manufacturer", Build.MANUFACTURER);
        bundle.putString("model", Build.MODEL);
        Log.e(TAG, "uploadHotFixError bundle: " + msg + "\n" + bundle);
        CloudSdkSuper.saveTraceLog(context, "fail", msg + "\n" + bundle);
        HotFixApi.setHotFixError(true, FixInfo.getSdkFixVersion(), FixInfo.getSdkFixVersionCode());
        clearUpdate();
    }

    public static String getHotFixSign() {
        return FixInfo.getHotFixSign();
    }

    /**
     * True only when FixInfo's sign and the HotFixSign constant are both non-empty and equal; an
     * empty FixInfo sign returns false whatever the constant holds.
     */
    public static boolean checkHotFixSign() {
        String fixInfoSign = FixInfo.getHotFixSign();
        String sign = HotFixSign.getHotFixSign();
        Log.i(TAG, "checkHotFixSign fixInfoSign:" + fixInfoSign + " sign:" + sign);
        if (TextUtils.isEmpty(fixInfoSign)) {
            return false;
        } else if (TextUtils.isEmpty(sign)) {
            return false;
        } else {
            return fixInfoSign.equals(sign);
        }
    }

    public static int getSdkFixVersionCode() {
        return FixInfo.getSdkFixVersionCode();
    }

    public static String getSdkFixVersion() {
        return FixInfo.getSdkFixVersion();
    }

    public static String getSdkVersion() {
        return FixInfo.getSdkVersion();
    }

    public static int getSdkVersionCode() {
        return FixInfo.getSdkVersionCode();
    }

    public static String getSdkFixJar() {
        return FixInfo.getSdkFixJar();
    }

    public static String[] getSdkFixJniLibs() {
        return FixInfo.getSdkFixJniLibs();
    }

    public static String[] getSdkSkinActivityList() {
        return FixInfo.getSdkSkinActivityList();
    }

    /**
     * Both overloads hand a view and its skin attribute or attributes to HotFixApi for the given
     * activity.
     */
    public static void dynamicAddView(Activity activity, View view, SkinAttr crashLogInfo) {
        HotFixApi.dynamicAddView(activity, view, crashLogInfo);
    }

    public static void dynamicAddView(Activity activity, View view, List<SkinAttr> crashLogInfoList) {
        HotFixApi.dynamicAddView(activity, view, crashLogInfoList);
    }

    /**
     * The success line is logged only if the call returned, so it shows the linked library
     * accepted the call.
     */
    public static void setHotFixErrorClean(boolean enable) {
        try {
            HotFixApi.setHotFixErrorClean(enable);
            Log.i(TAG, "This version supported setHotFixErrorClean , fix version is " + FixInfo.getSdkFixVersion());
        } catch (Throwable e) {
            Log.w(TAG, "setHotFixErrorClean error " + e.getMessage());
        }
    }

    public static void setSdkPackageList(String packageList[]) {
        try {
            HotFixApi.setSdkPackageList(packageList);
        } catch (Throwable e) {
            Log.w(TAG, "setSdkPackageList error " + e.getMessage());
        }
    }

    /**
     * Enables error cleaning, then passes sdkPackages; each step catches its own Throwable, so a
     * failure in the first still lets the second run.
     */
    public static void autoCleanHotFixError() {
        try {
            setHotFixErrorClean(true);
            setSdkPackageList(sdkPackages);
        } catch (Throwable e) {
            Log.w(TAG, "autoCleanHotFixError error " + e.getMessage());
            Log.i(TAG, "This version not supported autoCleanHotFixError , fix version is " + getSdkFixVersion());
        }
    }

    public static void cleanHotFixErrorSp() {
        try {
            HotFixApi.cleanHotFixErrorSp();
        } catch (Throwable e) {
            Log.w(TAG, "cleanHotFixErrorSp error " + e.getMessage());
        }
    }

    /**
     * This and the next two getters return false, 0 and an empty string respectively when the
     * library call throws.
     */
    public static boolean getSpIsHotFixError() {
        try {
            return HotFixApi.getSpIsHotFixError();
        } catch (Throwable e) {
            Log.w(TAG, "getSpIsHotFixError error " + e.getMessage());
        }
        return false;
    }

    public static int getSpHotFixErrorVersionCode() {
        try {
            return HotFixApi.getSpHotFixErrorVersionCode();
        } catch (Throwable e) {
            Log.w(TAG, "getSpHotFixErrorVersionCode error " + e.getMessage());
        }
        return 0;
    }

    public static String getSpHotFixErrorVersion() {
        try {
            return HotFixApi.getSpHotFixErrorVersion();
        } catch (Throwable e) {
            Log.w(TAG, "getSpHotFixErrorVersion error " + e.getMessage());
        }
        return "";
    }

    /**
     * These resource getters pass ids straight to HotFixApi without a guard, so library errors
     * reach the caller.
     */
    public static View getLayoutView(int layoutId) {
        return HotFixApi.getLayoutView(layoutId);
    }

    public static Drawable getDrawable(int id) {
        return HotFixApi.getDrawable(id);
    }

    public static Drawable getMipmap(int id) {
        return HotFixApi.getMipmap(id);
    }

    /**
     * Looks the name up as a mipmap in the host package first; when SkinManager has skin resources
     * loaded, their lookup under com.sq.sdk.cloudgame replaces that result, even when it is 0 for
     * not found. Any Throwable gives 0.
     */
    public static int getMipmap(Context context, String resourceId) {
        try {
            int mIcon = context.getResources().getIdentifier(resourceId, "mipmap", context.getPackageName());
            Resources resources = SkinManager.getInstance().skinResources;
            if (resources != null) {
                mIcon = resources.getIdentifier(resourceId, "mipmap", "com.sq.sdk.cloudgame");
            }
            return mIcon;
        } catch (Throwable e) {
            Log.w(TAG, "getMipmap error " + e.getMessage());
        }
        return 0;
    }

    public static String getString(int id) {
        return HotFixApi.getString(id);
    }

    public static int getColor(int id) {
        return HotFixApi.getColor(id);
    }

    public static ColorStateList convertToColorStateList(int id) {
        return HotFixApi.convertToColorStateList(id);
    }

    public static String getHotFixCrashLog(Context context) {
        return HotFixApi.getHotFixCrashLog(context);
    }

    public static String[] getCrashReportFiles(Context context) {
        return HotFixApi.getCrashReportFiles(context);
    }

    /**
     * A null context only logs an error. Paths ending in .zip are left out, so earlier archives
     * are not packed again.
     */
    public static void zipCrashLogs(Context context) {
        if (context == null) {
            Log.e(TAG, "zipCrashLogs error context = null");
            return;
        }
        List<String> srcFiles = new ArrayList<>();
        String srcFile = getHotFixCrashLog(context);
        if (!TextUtils.isEmpty(srcFile)) {
            srcFiles.add(srcFile);
        }
        String[] files = getCrashReportFiles(context);
        if (files != null) {
            for (String file : files) {
                if ((!TextUtils.isEmpty(file)) && (!file.endsWith(".zip")) ) {
                    srcFiles.add(file);
                }
            }
        }
        if (!srcFiles.isEmpty()) {
            try {
                // The archive is named squnion_crash_ plus a 14-digit yyyyMMddHHmmss timestamp in
                // the default locale, and the directory is created when absent.
                File crashDir = new File(context.getFilesDir() + "/Crash/");
                if (!crashDir.exists()) {
                    crashDir.mkdirs();
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                String date = sdf.format(new Date());
                String zipFile = context.getFilesDir() + "/Crash/" + "squnion_crash_" + date + ".zip";
                // zipFiles can throw IOException undeclared; the catch below still handles it
                // because it catches Exception.
                boolean res = Utils.zipFiles(srcFiles, zipFile);
                if (res) {
                    Log.d(TAG, "zipCrashLogs zip success " + zipFile);
                    File srcFile_ = null;
                    // Sources are deleted only after a successful zip, and only regular files that
                    // still exist; on a failed zip every source stays for a later attempt.
                    for (String srcFile__ : srcFiles) {
                        srcFile_ = (TextUtils.isEmpty(srcFile__)) ? null : new File(srcFile__);
                        if (srcFile_ != null) {
                            if (srcFile_.exists()) {
                                if (srcFile_.isFile()) {
                                    srcFile_.delete();
                                }
                            }
                        }
                    }
                } else {
                    Log.e(TAG, "zipCrashLogs zip fail " + zipFile);
                }
            } catch (Exception e) {
                Log.e(TAG, "zipCrashLogs error " + e.getMessage());
            }
        }
    }

    /**
     * Archives pending logs first, then returns absolute paths of every entry in filesDir/Crash
     * whose name ends in .zip. Returns null, never an empty array, when the directory is missing
     * or holds no archive, and also on any exception such as a null context.
     */
    public static String[] getCrashZipFiles(Context context) {
        String[] fileArray = null;
        try {
            zipCrashLogs(context);
            File crashDir = new File(context.getFilesDir() + "/Crash/");
            if ((crashDir.exists()) && (crashDir.isDirectory())) {
                File[] files = crashDir.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name.endsWith(".zip");
                    }
                });
                if (files != null) {
                    if (files.length != 0) {
                        fileArray = new String[files.length];
                        for (int i = 0; i < files.length; i++) {
                            String file = files[i].getName();
                            fileArray[i] = crashDir.getAbsolutePath() + "/" + file;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileArray;
    }
}
