/*
 * Installs a process-wide uncaught-exception handler that writes each crash to a timestamped log
 * under the app's external files directory and decides whether the crash came from the hot fix. It
 * then passes the crash to the registered listeners and to the handler that was installed before
 * it. Call init first: it records the previous handler, registers this one, and loads the saved
 * clean flag and package list on a background thread. A crash that arrives before that task
 * finishes sees prefs as null and those fields at their defaults. For a crash blamed on an active
 * fix, the report is also copied to hotFixCrash.log, the failing fix version is saved to prefs,
 * and the fix may be cleaned. Any other crash clears those saved markers.
 */
package com.sq.libhotfix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.sq.libhotfix.HotFixUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 崩溃总管理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * object to other threads.
     */
    public static volatile CrashHandler instance;
    public Context context;
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public Thread.UncaughtExceptionHandler defaultHandler;//系统默认的UncaughtExceptionHandler
    public SharedPreferences prefs;
    /**
     * Loaded from prefs in init; when true, a crash blamed on the hot fix calls cleanHotFix after
     * the log is written.
     */
    public boolean isHotFixErrorClean = false;
    /**
     * Split from a comma-separated prefs value, e.g. "com.a,com.b" becomes ["com.a","com.b"]. It
     * stays null when nothing is saved, and then every qualifying error in isHotFixError counts as
     * a hot-fix error.
     */
    public String[] sdkPackageList;
    public final ArrayList<CrashListener> listeners = new ArrayList<>();

    /**
     * A single worker thread, so the prefs reads in init run off the caller's thread, one task at
     * a time.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * 获取实例
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) instance = new CrashHandler();
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // The previous handler is captured before this one replaces it, so that uncaughtException
        // can still forward the crash to it at the end.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        executor.execute(() -> {
            try {
                prefs = context.getSharedPreferences("sq_crash_config", Context.MODE_PRIVATE);
                isHotFixErrorClean = prefs.getBoolean("isHotFixErrorClean", false);
                String packageList = prefs.getString("sdkPackageList", null);
                if (packageList != null) sdkPackageList = packageList.split(",");
                HotFixUtil.d("isHotFixErrorClean = " + isHotFixErrorClean);
                HotFixUtil.d("mSdkPackageList = " + Arrays.toString(sdkPackageList));
            } catch (Exception e) {
                HotFixUtil.e("init error" + e.getMessage());
            }
        });
    }


    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable ex) {
        if (ex == null) {
            HotFixUtil.w("CrashHandlerhandleException--- ex==null");
        } else {
            //补丁更新后的异常处理
            boolean isHotFixError = false;
            // The crash is only examined when a fix version code is positive; otherwise
            // isHotFixError stays false and the else branch below clears the saved markers.
            if (FixInfo.getSdkFixVersionCode() > 0) {
                isHotFixError = isHotFixError(ex, 0);
            }
            try {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                ex.printStackTrace(pw);
                // printStackTrace already includes the cause chain, so each cause printed here
                // appears again in result.
                Throwable tempEx = ex.getCause();
                while (tempEx != null) {
                    tempEx.printStackTrace(pw);
                    tempEx = tempEx.getCause();
                }
                String result = sw.toString();
                pw.close();
                StringBuilder sb = new StringBuilder();
                String time = dateFormat.format(new Date());

                // The name has one-second resolution, so two crashes in the same second share a
                // file: the device header is written only when the file is new, and later entries
                // are appended.
                File file = new File(getCrashDir(context) + time + ".log");
                if (!file.exists()) {
                    // If this lookup throws, the catch below skips the whole log, but the hot-fix
                    // cleanup, the listeners and the previous handler still run.
                    PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

                    file.createNewFile();
                /* 相关应用信息 */
                    sb.append("APPLICATION_ID:").append(context.getPackageName());
                    sb.append("\nVERSION_CODE:").append(pi.versionCode);
                    sb.append("\nVERSION_NAME:").append(pi.versionName);
                    sb.append("\nsdkVersion:").append(FixInfo.getSdkVersion());
                    sb.append("\nsdkVersionCode:").append(FixInfo.getSdkVersionCode());
                    sb.append("\nsdkFixVersion:").append(FixInfo.getSdkFixVersion());
                    sb.append("\nsdkFixVersionCode:").append(FixInfo.getSdkFixVersionCode());
                    sb.append("\nsdkFixJniLibs:").append(Arrays.toString(FixInfo.getSdkFixJniLibs()));
                    sb.append("\nsdkFixJar:").append(FixInfo.getSdkFixJar());
                    sb.append("\nsdkSkinActivityList:").append(Arrays.toString(FixInfo.getSdkSkinActivityList()));
                    sb.append("\nisHotFixError:").append(isHotFixError);
                    sb.append("\n");
                    sb.append("\nMODEL:").append(Build.MODEL);
                    sb.append("\nMANUFACTURER:").append(Build.MANUFACTURER);
                    sb.append("\nRELEASE:").append(Build.VERSION.RELEASE);
                    sb.append("\nSDK:").append(Build.VERSION.SDK_INT);
                    sb.append("\n");
                }

            /* 错误信息 */
                sb.append("\nTIME:").append(time);
                sb.append("\nEXCEPTION:").append(Log.getStackTraceString(ex));//用 Log.getStackTraceString 打印异常堆栈
                sb.append("\nSTACK_TRACE:").append(result);
                sb.append("\n");
                // Appends, so earlier entries in a same-second file are kept.
                writeFile(file.getAbsolutePath(), sb.toString(), true);
                if (isHotFixError) {
                    // Overwrites, so this file holds only the latest hot-fix crash report.
                    writeFile(getCrashDir(context) + "hotFixCrash.log", sb.toString(), false);
                    // 错误
                    if (FixInfo.getSdkFixVersionCode() > 0 && prefs != null)
                        prefs.edit()
                                .putBoolean("isHotFixError", true)
                                .putString("hotFixErrorVersion", FixInfo.getSdkFixVersion())
                                .putInt("hotFixErrorVersionCode", FixInfo.getSdkFixVersionCode())
                                .commit();
                } else if (prefs != null) {
                    // A crash not blamed on the fix wipes the markers, so they only ever describe
                    // the most recent crash; commit writes synchronously before the process goes
                    // on to die.
                    prefs.edit()
                            .remove("isHotFixError")
                            .remove("hotFixErrorVersion")
                            .remove("hotFixErrorVersionCode")
                            .commit();
                }
            } catch (Exception e) {
                HotFixUtil.e("saveCrashInfoToFile error" + e.getMessage());
            }
            if (isHotFixError) {
                HotFixUtil.e("CrashHandlerhandleException --- isHotFixError isHotFixErrorClean = " + isHotFixErrorClean);
                if (isHotFixErrorClean) {
                    HotFixUtil.e("CrashHandlerhandleException --- isHotFixError");
                    HotFixManager.getInstance().cleanHotFix();
                }
            }
            // Listeners run in insertion order on the crashing thread, before the previous handler
            // is called.
            for (final CrashListener listener : listeners) {
                listener.onCrash(ex);
            }
        }
        // Forwarding keeps the platform's normal crash handling, which runs after all of the steps
        // above.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }

    }

    /**
     * 是否是热更新引起的错误
     *
     * @param which 防止可能的堆栈循环, 3层后就忽略本层判断
     */
    public final boolean isHotFixError(Throwable ex, int which) {
        try {
            String errorThrowableName = ex.getClass().getName();
            String errorMessage = ex.getMessage();
            HotFixUtil.i("isHotFixError --- errorMessage: " + errorThrowableName + " : " + errorMessage);
            // Only NoSuchMethodError, NoClassDefFoundError and InternalError with a non-null
            // message are checked directly. Anything else recurses into its cause: starting from
            // which 0, the thrown error and at most two causes are examined, and the third level
            // returns false.
            if (errorMessage == null || !((ex instanceof NoSuchMethodError || ex instanceof NoClassDefFoundError || ex instanceof InternalError))) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    which++;
                    HotFixUtil.i("isHotFixError --- plies:" + which + " cause:" + cause.getClass().getName() + " : " + cause.getMessage());
                    if (which < 3) {
                        return isHotFixError(cause, which);
                    }
                } else if (errorThrowableName.contains("com.sq.libhotfix")) {
                    return true;
                }
                return false;
            }
            HotFixUtil.d("mSdkPackageList = " + Arrays.toString(sdkPackageList));
            // With no package list, any qualifying error is blamed on the fix without further
            // checks.
            if (sdkPackageList == null || sdkPackageList.length == 0) {
                return true;
            }
            if (errorThrowableName.contains("java.lang.NoSuchMethodError")) {
                HotFixUtil.d("isHotFixError --- NoSuchMethodError");
                if (!errorMessage.contains("in class")) {
                    HotFixUtil.d("isHotFixError --- NoSuchMethodError, but not contains in class");
                    return false;
                }
                // Example: "No virtual method f()V in class Lcom/x/Y; or its super classes" gives
                // "in class Lcom/x/Y;…", which is cut at ';' to "in class Lcom/x/Y". Because the
                // substring starts with "in class", index is never 0, and -1 keeps the whole
                // string.
                String className = errorMessage.substring(errorMessage.indexOf("in class"));
                int index = className.indexOf(";");
                className = className.substring(0, index > 0 ? index : className.length());
                HotFixUtil.d("isHotFixError --- NoSuchMethodError, className:" + className);
                for (String sdkPackage : sdkPackageList) {
                    // Package "com.x" becomes "Lcom/x", a plain substring test, so it also matches
                    // a class such as "Lcom/xyz/Z".
                    if (className.contains("L" + sdkPackage.replace(".", "/"))) {
                        HotFixUtil.d("isHotFixError --- NoSuchMethodError, contains in class:" + className);
                        return true;
                    }
                }
            }

            // A NoSuchMethodError whose class matched no package falls through to here and,
            // failing the later checks, reaches the final return false.
            if (errorThrowableName.contains("java.lang.NoClassDefFoundError")) {
                HotFixUtil.d("isHotFixError --- NoClassDefFoundError");
                if (!errorMessage.contains("Failed resolution of:")) {
                    HotFixUtil.d("isHotFixError --- NoClassDefFoundError, but not contains Failed resolution of:");
                    return false;
                }
                // Example: "Failed resolution of: Lcom/x/Y;" is trimmed to "Failed resolution of:
                // Lcom/x/Y" and then matched the same way as above.
                String className = errorMessage.substring(errorMessage.indexOf("Failed resolution of:"));
                int index = className.indexOf(";");
                className = className.substring(0, index > 0 ? index : className.length());
                HotFixUtil.d("isHotFixError --- NoClassDefFoundError, className:" + className);
                for (String sdkPackage : sdkPackageList) {
                    if (className.contains("L" + sdkPackage.replace(".", "/"))) {
                        HotFixUtil.d("isHotFixError --- NoClassDefFoundError, contains in class:" + className);
                        return true;
                    }
                }
            }

            if (errorThrowableName.contains("java.lang.InternalError")) {
                HotFixUtil.d("isHotFixError --- InternalError");
                // Uses the fix jar name when one is set, otherwise a fixed default name; the error
                // counts only if its message contains that name.
                String jarName = TextUtils.isEmpty(FixInfo.getSdkFixJar()) ? "libUnionCloud" : FixInfo.getSdkFixJar();
                if (errorMessage.contains(jarName)) {
                    HotFixUtil.d("isHotFixError --- InternalError, jarName:" + jarName);
                    return true;
                }
                return false;
            }
            // Reached by a NoSuchMethodError or NoClassDefFoundError whose class name matched none
            // of the packages, so it is not attributed to the hot fix.
            return false;
        } catch (Exception e) {
            // Any exception raised while inspecting messages makes the crash count as not hot-fix
            // related.
            HotFixUtil.e("isHotFixError Exception " + e.getMessage());
        }
        return false;
    }

    /**
     * Returns the directory path with a trailing slash, so callers append a file name directly;
     * the directory is created on first use.
     */
    public String getCrashDir(Context context) {
        //存放crashLog的文件目录
        String crashDirectory = context.getExternalFilesDir(null) + "/Crash/";
        File file = new File(crashDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }
        return crashDirectory;
    }

    /**
     * The append flag chooses between adding to the file and replacing it. Write errors are only
     * printed, so the crash handling that calls this keeps going.
     */
    public final void writeFile(String crashFileName, String text, boolean append) {
        try {
            File file = new File(crashFileName);
            FileWriter out = new FileWriter(file.getAbsolutePath(), append);
            out.write(text);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Notified with the original throwable after the log and any cleanup; add implementations to
     * the public listeners list.
     */
    public interface CrashListener {
        void onCrash(Throwable e);
    }

}
