package qiyu;

import android.app.Activity;
import android.content.Context;

import support.ToastUtils2;

/**
 * Opens customer service (Qiyu) for web pages; the work is done by {@link ToastUtils2}, the app's
 * customer-service helper.
 */
public class QiYuHelper {

    /** The in-app Qiyu chat, with the page source in params. */
    public static void jumpQiYu(Activity activity, String params) {
        ToastUtils2.openUnicornChat(activity, params);
    }

    public static void open(Activity activity, String params) {
        jumpQiYu(activity, params);
    }

    /** The customer-service web page, with the page source name and entry type. */
    public static void openCustomerService(Context context, String source, int enterType) {
        ToastUtils2.openKefuWithSource(context, source, enterType);
    }
}
