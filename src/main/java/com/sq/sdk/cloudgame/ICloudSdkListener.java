package com.sq.sdk.cloudgame;

import android.content.Context;
import android.view.View;

/**
 * Messages from a running cloud session to the host app. Return true when the event was handled.
 */
public interface ICloudSdkListener {
    boolean onMessage(int code, String message);

    default boolean onMenuClick(Context context, View view) {
        return ListenerDefaults.menuClick(this, context, view);
    }

    default boolean onMemberCtrlPermissions(String permission) {
        return ListenerDefaults.memberCtrlPermissions(this, permission);
    }

    default boolean onPayment(Context context, String payParams) {
        return ListenerDefaults.payment(this, context, payParams);
    }
}
