package sdk;

import android.content.Context;

/**
 * Whether the attribution SDK may run: it is switched on by {@link #init} once the user has accepted
 * the privacy terms (the splash calls it from initSdks), and stays off before that.
 */
public class SdkSwitchUtils {

    private static volatile boolean enabled;

    public static void init(Context context) {
        enabled = context != null;
    }

    public static boolean isSdkEnabled() {
        return enabled;
    }
}
