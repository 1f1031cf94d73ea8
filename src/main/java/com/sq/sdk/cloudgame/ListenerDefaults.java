/*
 * Shared fallback answers for ICloudSdkListener callbacks: each method ignores the listener and
 * its other arguments and returns false for menu clicks, permission checks and payments.
 */
package com.sq.sdk.cloudgame;

import android.content.Context;
import android.view.View;

public final class ListenerDefaults {
    public static boolean menuClick(ICloudSdkListener listener, Context context, View view) {
        return false;
    }

    public static boolean memberCtrlPermissions(ICloudSdkListener listener, String permission) {
        return false;
    }

    public static boolean payment(ICloudSdkListener listener, Context context, String payParams) {
        return false;
    }
}
