package route;

import android.app.Activity;

import support.ToastUtils2;

/**
 * Opens the customer-service page for a named request (e.g. account appeal), through the app's
 * customer-service helper.
 */
public class PageRouter {

    public static void open(Activity activity, String source) {
        ToastUtils2.openKefuFromActivity(activity, source);
    }
}
