package route;

import android.app.Activity;

import support.ToastUtils2;

/**
 * Opens the customer-service page for a named request (e.g. account appeal), through the app's
 * customer-service helper.
 */
public class PageRouter {

    /** Called from the login page, where nobody is logged in: the page opens without the user's token and data. */
    public static void open(Activity activity, String source) {
        ToastUtils2.openKefuWebUrl(source, 0, "", activity, "[]");
    }
}
