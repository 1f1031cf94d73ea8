// Stand-in for Xiaomi MiPush (vendor jar, not served): registration with Xiaomi's push servers never
// happens here, so there is no registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private MiPushClient() {
    }

    /** Null until the device is registered with MiPush, as in the SDK; here it never is. */
    public static String getRegId(Context context) {
        return null;
    }
}
