/*
 * Finds the name of the current process and compares it with the app's package name to tell
 * whether code runs in the main process. Above API 28 it uses Application.getProcessName; on older
 * versions it calls ActivityThread.currentProcessName through reflection.
 */
package com.dalsalor.yiyuan.utils;

import android.app.Application;
import android.os.Build;

import com.dalsalor.yiyuan.app.BTApp;

import java.lang.reflect.Method;

public final class ProcessUtils {
    public static String tag="ProcessUtils";

    public static String getProcessName() {
        if (android.os.Build.VERSION.SDK_INT > 28) {
            return Application.getProcessName();
        } else {
            return getProcessNameLegacy();
        }
    }

    //通过反射调用 ActivityThread.currentProcessName 获取进程名
    public static String getProcessNameLegacy() {
        String processName = "";
        String methodName = "currentProcessName";

        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method method = activityThread.getDeclaredMethod(methodName);   // Get the private method
            method.setAccessible(true);                                     // Make it public
            Object o = method.invoke(null);
            // Any reflection failure or a non-String result leaves the name empty, which makes
            // isMainProcess return false.
            if (o instanceof String) processName = (String) o;
        } catch (Throwable e) {
        }
        LogUtils.logDebug(tag," getLowPlatformProcessName processName :"+processName);
        return processName;
    }

    /**
     * 是否是主进程
     */
    public static Boolean isMainProcess(){
        String packageName= BTApp.getInstances().getPackageName();
        // True only when the process name equals the package name exactly.
        return packageName.equals(getProcessName());
    }

}
