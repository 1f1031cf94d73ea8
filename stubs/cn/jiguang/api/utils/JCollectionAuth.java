// Stand-in for JCore (cn.jiguang.sdk:jcore, not served): the privacy switches the app sets before JPush
// starts. JPushInterface.init only starts when collection is authorised.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static volatile boolean auth;
    private static volatile boolean autoWakeup = true;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }

    public static boolean isAutoWakeup() {
        return autoWakeup;
    }
}
