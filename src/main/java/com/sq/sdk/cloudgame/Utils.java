/*
 * Static helpers used across the SDK: display size and pixel conversion, window flag setup, a
 * reflective lookup of the running activity, JSON result strings, zip archiving and a persisted
 * per-install identifier. Archiving runs through zipFiles, which opens one ZipOutputStream and
 * hands each source to addToZip. addToZip recurses into directories and streams file contents.
 * Both rethrow an IOException undeclared through sneakyThrow, so callers can receive it without a
 * throws clause. getScreenHeight depends on getRealMetrics for its numbers.
 */
package com.sq.sdk.cloudgame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

public class Utils {

    /**
     * Returns -1 for a null context; otherwise the height from getRealMetrics, which is 0 if the
     * reflective call there failed.
     */
    public static int getScreenHeight(Context ctx) {
        if (ctx == null) {
            return -1;
        }
        DisplayMetrics dm = getRealMetrics(ctx);
        return dm.heightPixels;
    }

    public static void hideSystemUi(Window onwer) {
        if (null == onwer) {
            return;
        }
        try {
            Window window = onwer;
            window.setFlags(1024, 1024);

            final View decorView = window.getDecorView();
            // Without a decor view only the first flag change is kept.
            if (decorView == null) {
                return;
            }
            decorView.setSystemUiVisibility(5894);

            // clearFlags drops value 8 and addFlags ORs in bit 27 alongside existing flags; any
            // exception is printed and swallowed, and flags already applied stay applied.
            window.clearFlags(8);

            window.addFlags(1 << 27);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Invokes Display.getRealMetrics by reflection to fill a new DisplayMetrics, and returns null
     * only for a null context.
     */
    public static final DisplayMetrics getRealMetrics(Context context) {
        if (null == context) {
            return null;
        }
        WindowManager windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = windowService.getDefaultDisplay();
        // 屏幕分辨率
        DisplayMetrics mOutMetrics = new DisplayMetrics();
        try {
            Class c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(mDisplay, mOutMetrics);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mOutMetrics;
    }

    /**
     * Rounds to nearest by adding 0.5 before truncating: 10 dp at density 2.75 gives 27.5 + 0.5 =
     * 28.0, so 28.
     */
    public static int dip2px(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);

    }

    /**
     * Reads ActivityThread's mActivities map and returns the activity of the first record whose
     * paused field is false; with several unpaused records the map's iteration order decides which
     * one is returned.
     */
    public static Activity getCurrentActivity() {
        try {
            @SuppressLint("PrivateApi") Class mActivityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = mActivityThreadClass.getMethod("currentActivityThread");
            Object mActivityThreadObject = currentActivityThread.invoke(null);

            Field mActivitiesField = mActivityThreadClass.getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Map mActivitiesMapObject = (Map) mActivitiesField.get(mActivityThreadObject);

            Object mActivityRecordObject;
            Iterator iterator = mActivitiesMapObject.values().iterator();
            while (iterator.hasNext()) {
                mActivityRecordObject = iterator.next();

                Class activityRecordClass = mActivityRecordObject.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);

                if (!pausedField.getBoolean(mActivityRecordObject)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(mActivityRecordObject);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Reached when no record is unpaused or one of the caught reflection exceptions occurred;
        // other runtime exceptions propagate.
        return null;
    }

    /**
     * Builds action, status and message, plus a nested bundle object for a non-null bundle whose
     * values pass through JSONObject.wrap; any exception yields an empty string.
     */
    public static String buildResultJson(String action, int status, String message, Bundle bundle) {
        try {
            JSONObject resultJson = new JSONObject();
            resultJson.put("action", action);
            resultJson.put("status", status);
            resultJson.put("message", message);
            if (bundle != null) {
                JSONObject bundleJson = new JSONObject();
                for (String key : bundle.keySet()) {
                    bundleJson.put(key, JSONObject.wrap(bundle.get(key)));
                }
                resultJson.put("bundle", bundleJson);
            }
            return resultJson.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Null arguments give false, and null or empty paths are skipped. The stream is finished and
     * closed in finally on every exit, including the early false return.
     */
    public static boolean zipFiles(Collection<String> srcFiles, String zipFilePath) {
        if ((srcFiles == null) || (zipFilePath == null)) {
            return false;
        }
        try {
            ZipOutputStream zipOutputStream = null;
            try {
                zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFilePath));
                for (String filePath : srcFiles) {
                    File srcFile = null;
                    if (!TextUtils.isEmpty(filePath)) {
                        srcFile = new File(filePath);
                    }
                    if (srcFile == null) {
                        continue;
                    }
                    boolean res = addToZip(srcFile, "", zipOutputStream, null);
                    if (!res) {
                        return false;
                    }
                }
            } finally {
                if (zipOutputStream != null) {
                    zipOutputStream.finish();
                    zipOutputStream.close();
                }
            }
            return true;
        } catch (IOException e) {
            // A failing write or unreadable source therefore ends in an exception rather than
            // false.
            throw sneakyThrow(e);
        }
    }

    /**
     * Entry names join rootPath and the file name, so a top-level call with an empty root gives
     * bare names: a directory logs holding a.txt yields the entry logs/a.txt.
     */
    public static boolean addToZip(File srcFile, String rootPath, ZipOutputStream zipOutputStream, String zipComment) {
        try {
            String zipEntryName;
            BufferedInputStream bufferedInputStream = null;
            try {
                zipEntryName = rootPath + (TextUtils.isEmpty(rootPath) ? "" : File.separator) + srcFile.getName();
                if (srcFile.isDirectory()) {
                    File[] files = srcFile.listFiles();
                    if ((files != null) && (files.length > 0)) {
                        for (File file : files) {
                            boolean res = addToZip(file, zipEntryName, zipOutputStream, zipComment);
                            if (!res) {
                                return false;
                            }
                        }
                    } else {
                        // An empty or unlistable directory still gets an entry, marked as a
                        // directory by its trailing slash.
                        ZipEntry zipEntry = new ZipEntry(zipEntryName + "/");
                        zipEntry.setComment(zipComment);
                        zipOutputStream.putNextEntry(zipEntry);
                        zipOutputStream.closeEntry();
                    }
                } else {
                    bufferedInputStream = new BufferedInputStream(new FileInputStream(srcFile));
                    ZipEntry zipEntry = new ZipEntry(zipEntryName);
                    zipEntry.setComment(zipComment);
                    zipOutputStream.putNextEntry(zipEntry);
                    int len = 0;
                    byte[] buffer = new byte[8192];
                    while ((len = bufferedInputStream.read(buffer, 0, buffer.length)) != -1) {
                        zipOutputStream.write(buffer, 0, len);
                    }
                    zipOutputStream.closeEntry();
                }
            } finally {
                // Only the file input is closed here; the zip stream stays open for the caller.
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
            }
            return true;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the value stored under sq_app_client_unique_code, creating and saving a random UUID
     * when it is empty; returns null if reading the preferences throws before a value exists.
     */
    public static String getUniqueCode(Context context) {
        String uniqueCode = null;
        try {
            SharedPreferences sp = SpConst.getSharedPreferences(context);
            uniqueCode = sp.getString("sq_app_client_unique_code", null);
            if (TextUtils.isEmpty(uniqueCode)) {
                uniqueCode = UUID.randomUUID().toString();
                sp.edit().putString("sq_app_client_unique_code", uniqueCode).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uniqueCode;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
