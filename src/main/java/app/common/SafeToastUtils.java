/*
 * Wraps ToastUtils2 so callers can request a toast from any thread.
 */
package app.common;

import android.content.Context;
import android.os.Looper;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.utils.TaskUtils;

public class SafeToastUtils {
    public static void showToastDirect(Context context, String msg) {
        ToastUtils2.showToast(context, msg);
    }

    public static void showResToast(int resId) {
        // Resolves the string resource against the application context before routing it through
        // the thread check.
        showToastSafe(BTApp.getContext(), BTApp.getContext().getString(resId));
    }

    public static void showToastSafe(Context context, String msg) {
        // ToastUtils2 returns silently when called off the main thread, so background callers go
        // through TaskUtils.post2 instead of calling it directly.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (isMainThread) {
            ToastUtils2.showToast(context, msg);
        } else {
            TaskUtils.INSTANCE.post2(() -> showToastDirect(context, msg));
        }
    }

    public static void showAppToastSafe(String msg) {
        showToastSafe(BTApp.getContext(), msg);
    }

    public static void showToast(String msg) {
        showAppToastSafe(msg);
    }

    public static void showToast(Context context, String msg) {
        showToastSafe(context, msg);
    }

    public static void safeShowToast(String msg) {
        showAppToastSafe(msg);
    }
}
