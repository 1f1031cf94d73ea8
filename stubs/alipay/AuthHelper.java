// Stand-in for Alipay SDK internals (the SDK's H5 authorisation page, copied into the in-tree alipay package
// without this class): the page's activity and whether the user chose to continue past an SSL error.
// runCheck is the page's delayed hook that hides its loading view; the stand-in shows none.
package alipay;

import android.app.Activity;

public final class AuthHelper {
    private final Activity activity;
    private boolean sslErrorAccepted;

    public AuthHelper(Activity activity) {
        this.activity = activity;
    }

    public static Activity getActivity(AuthHelper helper) {
        return helper.activity;
    }

    public static void setSslErrorAccepted(AuthHelper helper, boolean accepted) {
        helper.sslErrorAccepted = accepted;
    }

    public static boolean isSslErrorAccepted(AuthHelper helper) {
        return helper.sslErrorAccepted;
    }

    public static void runCheck(AuthHelper helper) {
    }
}
