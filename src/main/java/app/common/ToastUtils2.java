/*
 * Shows a centred toast with a custom layout, first rewriting some network error texts into short
 * messages for the user.
 */
package app.common;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

public class ToastUtils2 {

    public static void showMessage(String msg) {
        showAppToast(msg);
    }


    public static void showToast(Context context, String msg) {
        showToastWithDuration(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        showToastWithDuration(context, msg, duration);
    }

    public static void showToastWithDuration(Context context, String msg, int duration) {
        // A null context or a call off the main thread shows nothing. The context is only
        // null-checked, because the toast itself is built from BTApp.getInstances().
        if (context == null)
            return;
        if (Looper.myLooper() != Looper.getMainLooper())
            return;

        // Hostname-resolution errors become a fixed network hint. msg must be non-null, or
        // contains throws.
        if (msg.contains("No address associated with hostnam")) {
            msg = "请检查网络状态";
        }
        // Any text mentioning HttpException is replaced: one that also contains "489" anywhere
        // gets a slow-down hint, and any other gets a generic network-error text.
        if (msg.contains("HttpException")) {
            if (msg.contains("489")) {
                msg = "操作太快了，缓一缓";
            } else {
                msg = "网络异常";
            }
        }

        View view = LayoutInflater.from(BTApp.getInstances()).inflate(R.layout.toast_text_layout, null);
        TextView message = view.findViewById(androidx.media.R.id.text);
        message.setText(msg);
        Toast toast = new Toast(BTApp.getInstances());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
        VdsAgent.showToast(toast);
    }

    public static void showAppToast(String msg) {
        showToast(BTApp.getInstances(), msg);
    }

    /**
     * Defers the toast through TaskUtils.post2; showMessage still applies the main-thread check
     * when it runs.
     */
    public static void showToastAsync(String msg) {
        TaskUtils.INSTANCE.post2(() -> showMessage(msg));
    }
}
