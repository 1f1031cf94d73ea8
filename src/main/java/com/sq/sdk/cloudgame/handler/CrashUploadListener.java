/*
 * Callback for crash-log uploads: menu, payment and permission events fall through to
 * ListenerDefaults and return false, while onMessage passes its code and text to
 * CrashHandler.onUploadResult as upload status and message.
 */
package com.sq.sdk.cloudgame.handler;

import android.content.Context;
import android.view.View;

import com.sq.sdk.cloudgame.ICloudSdkListener;
import com.sq.sdk.cloudgame.ListenerDefaults;

public final class CrashUploadListener implements ICloudSdkListener {

    @Override
    public boolean onMenuClick(Context context, View view) {
        return ListenerDefaults.menuClick(this, context, view);
    }

    @Override
    public boolean onPayment(Context context, String payParams) {
        return ListenerDefaults.payment(this, context, payParams);
    }

    @Override
    public boolean onMemberCtrlPermissions(String action) {
        return ListenerDefaults.memberCtrlPermissions(this, action);
    }

    @Override
    public final boolean onMessage(int what, String message) {
        return CrashHandler.onUploadResult(what, message);
    }
}
